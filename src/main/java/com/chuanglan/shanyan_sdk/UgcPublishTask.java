/*
 * Publishes one user post in the background and reports progress through a single shared
 * IntHolder2 that is posted on the EventBus after each change. A value of -1 means failure and 100
 * means done. run picks the post data, then takes either the video path (upload sign, video
 * upload, cover upload) or the image path (upload of images still lacking a remote URL). Both
 * paths end in submitTopic, and each step starts the next from its own success callback, so the
 * steps run in sequence. The saved draft is removed only once progress reaches 100.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.commonlibrary.BaseApplication;
import com.example.lib_trtcupload.videoupload.TXUGCPublishTypeDef;
import com.luck.picture.lib.entity.LocalMedia;
import com.zentarex.yj.common.listener.UpLoadCallBack;
import com.zentarex.yj.oss.OssService;
import com.zentarex.yj.topic.UGCDate;
import com.zentarex.yj.topic.upload.IViewCallBack;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UgcPublishTask implements Runnable {

    public final int maxProgress = 100;

    public UGCDate ugcData;
    /**
     * Counts successful image uploads in the current batch; it is reset before each batch and
     * compared with the pending count to decide when to submit.
     */
    public int uploadedCount = 0;

    public UgcPublishTask(@NonNull UGCDate uGCDate) {
        this.ugcData = uGCDate;
    }

    public TxUgcPublisher publisher;

    /**
     * One holder is mutated and reposted for every update, so each event carries the same instance
     * holding the last value set.
     */
    public IntHolder2 progress = new IntHolder2();

    /**
     * Returns n/d rounded half up to the given decimal places, or 0 when either operand is 0 or
     * digits is negative, which also avoids dividing by zero. Example: safeRatio(2, 3, 2) gives
     * 0.67, which startVideoPublish turns into 58 points.
     */
    public static double safeRatio(long n, long d, int digits) {
        if (n == 0 || d == 0 || digits < 0) {
            return 0;
        }
        BigDecimal numerator = new BigDecimal(Double.toString(n));
        BigDecimal denominator = new BigDecimal(Double.toString(d));
        return numerator.divide(denominator, digits, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Sends the collected fields under request keys that differ from the UGCDate names: summary
     * becomes fileId, location and topicName become videoUrl and videoholdUrl, and city becomes
     * the joined image list imgListStr. Success sets 100 and clears the draft; failure sets -1.
     */
    public final void submitTopic() {
        HashMap<String, Object> topic = new HashMap<>();
        topic.put("title", ugcData.title);
        if (ugcData.summary != null) {
            topic.put("fileId", ugcData.summary);
        }
        topic.put("content", ugcData.getContent());
        // The video URL and cover URL are sent together, and only when location is non-empty, as
        // after a video upload.
        if (!TextUtils.isEmpty(ugcData.getLocation())) {
            topic.put("videoUrl", ugcData.getLocation());
            topic.put("videoholdUrl", ugcData.getTopicName());
        }
        if (!TextUtils.isEmpty(ugcData.getCity())) {
            topic.put("imgListStr", ugcData.getCity());
        }
        topic.put("specs", ugcData.getAddress());
        topic.put("classfyId", ugcData.getType());
        topic.put("topicIds", ugcData.tagIds);
        topic.put("ugcType", ugcData.viewCount);
        if (ugcData.createTime > 0) {
            topic.put("validityTime", ugcData.createTime);
        }
        if (ugcData.commentCount > 0) {
            topic.put("itemId", ugcData.commentCount);
        }
        UgcUploadService.getInstance().addUgcContent(topic, new IViewCallBack() {
            @Override
            public void fail(String code, String msg) {
                LogUtils.i("UploadVideoSercive", "发布不成功,服务停止");
                progress.setValue(-1);
                EventBus.getDefault().post(progress);
                LogUtils.i("发布进度" + progress.getValue());
                clearDraftIfComplete();
            }

            @Override
            public <T> void sucess(int imageType, T t) {
                LogUtils.i("UploadVideoSercive", "发布成功,服务停止");
                progress.setValue(maxProgress);
                EventBus.getDefault().post(progress);
                LogUtils.i("发布进度" + progress.getValue());
                clearDraftIfComplete();
            }
        });
    }

    /**
     * On success, adds 2 points (1 to 3 in the normal flow) and passes the result, cast to String,
     * to startVideoPublish as the publish key; failure ends the publish with -1.
     */
    public final void requestVideoUpload() {
        final String DEFAULT_VOD_CATEGORY = "695745";
        HashMap<String, Object> signParams = new HashMap<>();
        signParams.put("classId", DEFAULT_VOD_CATEGORY);
        UgcUploadService.getInstance().fetchUploadSign(1, signParams, new IViewCallBack() {
            @Override
            public void fail(String code, String msg) {
                progress.setValue(-1);
                EventBus.getDefault().post(progress);
                clearDraftIfComplete();
            }

            @Override
            public <T> void sucess(int flag, T t) {
                progress.setValue(progress.getValue() + 2);
                EventBus.getDefault().post(progress);
                LogUtils.i("发布进度" + progress.getValue());
                startVideoPublish((String) t);
            }
        });
    }

    /**
     * Adds one item's share of 95 by integer division over the whole media list, not just the
     * pending items. With 3 images, progress goes 1, 32, 63, 94; with 4 items of which 2 were
     * already uploaded, two steps of 23 reach only 47 before submitTopic sets 100.
     */
    public final void advanceImageProgressStep() {
        progress.setValue(progress.getValue() + 95 / ugcData.getMediaList().size());
        EventBus.getDefault().post(progress);
        LogUtils.i("发布进度" + progress.getValue());
    }

    /**
     * After a -1 failure this does nothing, so the draft stays saved for a later run.
     */
    public final void clearDraftIfComplete() {
        if (progress.getValue() >= maxProgress) {
            AppPreferences.getInstance().remove("ugcReleaseData");
        }
    }

    /**
     * Only items with an empty compressPath are uploaded; compressPath then holds the returned
     * URL, so items uploaded by an earlier run are not sent again.
     */
    public final void uploadImages() {
        List<UpLoadCallBack> upLoadCallBacks = new ArrayList<>();
        List<String> filePaths;
        final List<LocalMedia> pending = new ArrayList<>();
        for (LocalMedia media : ugcData.getMediaList()) {
            if (TextUtils.isEmpty(media.getCompressPath())) {
                pending.add(media);
            }
        }

        if (!pending.isEmpty()) {
            int index = 0;
            this.uploadedCount = 0;
            filePaths = new ArrayList<>();
            for (index = 0; index < pending.size(); index++) {
                final LocalMedia pendingMedia = pending.get(index);
                filePaths.add(pendingMedia.getPath());
                upLoadCallBacks.add(new UpLoadCallBack() {
                    @Override
                    public void onComplete(boolean isDone, String url) {
                        // Success needs both the done flag and a non-empty URL; anything else
                        // shows a toast and sets -1.
                        if (isDone && !TextUtils.isEmpty(url)) {
                            uploadedCount += 1;
                            pendingMedia.setCompressPath(url);
                            LogUtils.i("ugc发布 上传图片：" + url);
                            advanceImageProgressStep();
                            // Submission waits until every pending item has succeeded. It then
                            // joins all items' URLs with a trailing comma, so two items give
                            // "u1,u2,".
                            if (uploadedCount == pending.size()) {
                                List<LocalMedia> all = ugcData.getMediaList();
                                StringBuilder imageUrls = new StringBuilder();
                                for (LocalMedia localMedia : all) {
                                    imageUrls.append(localMedia.getCompressPath()).append(",");
                                }
                                ugcData.setCity(imageUrls.toString());
                                submitTopic();
                            }
                        } else {
                            ToastUtils.showShort("图片上传失败");
                            progress.setValue(-1);
                            EventBus.getDefault().post(progress);
                            clearDraftIfComplete();
                        }
                    }
                });
            }
            OssService.getInstance(BaseApplication.getInstance()).upLoadFile(filePaths, upLoadCallBacks);
        } else {

            List<LocalMedia> all = ugcData.getMediaList();
            StringBuilder imageUrls = new StringBuilder();
            for (LocalMedia localMedia : all) {
                imageUrls.append(localMedia.getCompressPath()).append(",");
            }
            ugcData.setCity(imageUrls.toString());
            submitTopic();
        }
    }

    /**
     * new Handler() binds to the calling thread's Looper, so the publish setup runs later on that
     * thread's queue; only the first media item is uploaded.
     */
    public final void startVideoPublish(final String key) {
        LogUtils.i("UploadVideoSercive", "开始上传");
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                publisher = new TxUgcPublisher(BaseApplication.getInstance());
                PublishParams publishParams = new PublishParams();
                publishParams.key = key;
                LogUtils.i("UploadVideoSercive", "开始上传Key" + key);
                publishParams.filePath = ugcData.getMediaList().get(0).getPath();
                publishParams.enabled = true;
                publisher.startPublish(publishParams);
                // Progress is 3 here in the normal flow, and upload progress adds up to 88 on top,
                // so a full upload reaches 91 and the cover's 5 points make 96.
                final int baseProgress = progress.getValue();
                publisher.setListener(new TXUGCPublishTypeDef.ITXMediaPublishListener() {
                    @Override
                    public void onMediaPublishComplete(SimpleInfoBean simpleInfoBean) {
                        // Code 0 is success: description is stored as the location sent as
                        // videoUrl, value as the summary sent as fileId, and then the cover upload
                        // follows.
                        if (simpleInfoBean.code == 0) {
                            ugcData.setLocation(simpleInfoBean.description);
                            ugcData.summary = simpleInfoBean.value;
                            uploadCoverImage();
                        } else {
                            LogUtils.i("UploadVideoSercive 上传报错" + simpleInfoBean.code);
                            progress.setValue(-1);
                            EventBus.getDefault().post(progress);
                            clearDraftIfComplete();
                        }

                    }

                    @Override
                    public void onMediaPublishProgress(long uploadBytes, long totalBytes) {
                        progress.setValue(baseProgress + (int) (safeRatio(uploadBytes, totalBytes, 2) * 88));
                        EventBus.getDefault().post(progress);
                        LogUtils.i("发布进度" + progress.getValue());
                    }
                });
            }
        });
    }

    /**
     * Uploads the first item's cut path as the cover; on success, stores its URL as topicName,
     * adds 5 points and submits.
     */
    public final void uploadCoverImage() {
        List<String> filePath = new ArrayList<>();
        List<UpLoadCallBack> upLoadCallBacks = new ArrayList<>();
        filePath.add(ugcData.getMediaList().get(0).getCutPath());
        upLoadCallBacks.add(new UpLoadCallBack() {
            @Override
            public void onComplete(boolean isDone, String url) {
                if (isDone) {
                    ugcData.setTopicName(url);
                    progress.setValue(progress.getValue() + 5);
                    EventBus.getDefault().post(progress);
                    LogUtils.i("发布进度" + progress.getValue());
                    submitTopic();
                } else {
                    progress.setValue(-1);
                    EventBus.getDefault().post(progress);
                    clearDraftIfComplete();
                }
            }
        });
        OssService.getInstance(BaseApplication.getInstance()).upLoadFile(filePath, upLoadCallBacks);
    }

    @Override
    public void run() {
        // Progress is posted before any check, so subscribers see the start even when no data is
        // found.
        progress.setValue(1);
        EventBus.getDefault().post(progress);
        LogUtils.i("发布进度" + progress.getValue());
        // When no data was given, the draft saved under ugcReleaseData is parsed; an empty draft
        // or a null parse result ends the run with -1.
        if (ugcData == null) {
            //获取发布缓存
            String ugcReleaseData = AppPreferences.getInstance().getString("ugcReleaseData");
            if (!TextUtils.isEmpty(ugcReleaseData)) {
                ugcData = JsonUtils.fromJsonOrNull(ugcReleaseData, UGCDate.class);
            }
        }
        if (ugcData == null) {
            progress.setValue(-1);
            EventBus.getDefault().post(progress);
            clearDraftIfComplete();
            return;
        }
        // The first item's mime type containing "video" selects the video path, which uploads only that
        // item. An empty list starts nothing, and progress stays at 1.
        List<LocalMedia> all = ugcData.getMediaList();
        if (all.size() > 0 && all.get(0).getMimeType().contains("video")) {
            requestVideoUpload();
        } else if (all.size() > 0) {
            uploadImages();
        }
    }
}
