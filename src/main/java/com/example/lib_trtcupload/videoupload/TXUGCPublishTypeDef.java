/*
 * Declares the listener a video publisher reports to: bytes uploaded so far against the total,
 * then the finished result.
 */
package com.example.lib_trtcupload.videoupload;

import com.chuanglan.shanyan_sdk.SimpleInfoBean;

/**
 * Callback types of the video publisher.
 */
public class TXUGCPublishTypeDef {
    public interface ITXMediaPublishListener {
        void onMediaPublishProgress(long uploadBytes, long totalBytes);

        void onMediaPublishComplete(SimpleInfoBean result);
    }
}
