/*
 * Connects a single-file OssService upload to the ITXMediaPublishListener interface: startPublish
 * measures the file, hands one path and one callback to OssService, and the callback turns the
 * upload outcome into a SimpleInfoBean result.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.example.lib_trtcupload.videoupload.TXUGCPublishTypeDef;
import com.zentarex.yj.common.listener.UpLoadCallBack;
import com.zentarex.yj.oss.OssService;

import java.io.File;
import java.util.Collections;

/**
 * Uploads one video file through OssService and reports to the listener: progress once the file
 * is sent, then the result (code 0 with the URL in description, or -1).
 */
public class TxUgcPublisher {
    private final Context context;
    private TXUGCPublishTypeDef.ITXMediaPublishListener listener;

    public TxUgcPublisher(Context context) {
        this.context = context;
    }

    public void setListener(TXUGCPublishTypeDef.ITXMediaPublishListener listener) {
        this.listener = listener;
    }

    public void startPublish(final PublishParams params) {
        // The size is read before the upload; File.length gives 0 for a missing file, so progress
        // would then report 0 of 0.
        final long total = new File(params.filePath).length();
        UpLoadCallBack callBack = new UpLoadCallBack() {
            @Override
            public void onComplete(boolean isDone, String url) {
                // The listener is read at completion, not at start, so setting or clearing it
                // during an upload changes who is told.
                if (listener == null) {
                    return;
                }
                SimpleInfoBean result = new SimpleInfoBean();
                result.code = isDone ? 0 : -1;
                result.description = url;
                if (isDone) {
                    listener.onMediaPublishProgress(total, total);
                }
                listener.onMediaPublishComplete(result);
            }
        };
        OssService.getInstance().upLoadFile(Collections.singletonList(params.filePath), Collections.singletonList(callBack));
    }
}
