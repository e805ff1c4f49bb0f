/*
 * Provides a widget that lets the user record one video, upload it, and then preview or remove it.
 * Tapping the add icon asks for camera and storage permissions and starts recording with request
 * code 3, keeping the local file path in recordPath. The host must forward its activity result to
 * onActivityResult, which shows a thumbnail, reads the duration and uploads the file through
 * OssService. The upload result sets videoUrl and is passed on to the registered UpLoadCallBack,
 * which also gets (false, null) when the video is deleted. showVideo instead displays an existing
 * remote video without uploading.
 */
package com.zentarex.yj.realize.applyrealize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.MediaSystemHelper;
import com.chuanglan.shanyan_sdk.TwoButtonMessageDialog;
import com.chuanglan.shanyan_sdk.AppDetailsSettingsLauncher;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.AppExecutors;
import com.chuanglan.shanyan_sdk.TextEmptyChecker;
import com.example.commonlibrary.cusotomview.CustomDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.zentarex.yj.R;
import com.zentarex.yj.common.listener.UpLoadCallBack;
import com.zentarex.yj.main.PermissionLegacy;
import com.zentarex.yj.oss.OssService;
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.activity.AppreciateVideoPlayActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * addLayout and videoLayout are shown one at a time: addLayout while there is no video,
 * videoLayout once a video is recorded or shown.
 */
public class ApplyrealizeVideoView extends LinearLayout implements View.OnClickListener {
    public ImageView thumbImage, addIcon, playIcon, deleteIcon;
    public RelativeLayout videoLayout;
    public FragmentActivity activity;
    public LinearLayout addLayout;
    /**
     * Created lazily by showLoadingDialog and reused for every later upload.
     */
    public CustomDialog loadingDialog;
    /**
     * Replaced on each showConfirmDialog call, so the cancel and dismiss helpers only reach the
     * most recent dialog.
     */
    public TwoButtonMessageDialog confirmDialog;
    public UpLoadCallBack callback;
    /**
     * Remote address, set by showVideo or by a successful upload. It is null while an upload runs
     * or after one fails, and an empty string after delete.
     */
    public String videoUrl;
    /**
     * recordPath is the local file set when recording starts and read when its result arrives;
     * duration holds whole seconds as text, or "0" when the length cannot be read.
     */
    public String recordPath, duration;

    public ApplyrealizeVideoView(Context context) {
        this(context, null);
    }

    public ApplyrealizeVideoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ApplyrealizeVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // For any other context this stays null, yet the dialog, Glide, permission and upload code
        // all use it, so the view must sit in a FragmentActivity.
        if (context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
        }
        LayoutInflater.from(context).inflate(R.layout.view_applyrealize_video, this);
        addLayout = findViewById(R.id.id_video_add_layout);
        videoLayout = findViewById(R.id.id_video_layout);
        addIcon = findViewById(R.id.id_video_add);
        thumbImage = findViewById(R.id.id_video_img);
        playIcon = findViewById(R.id.id_video_play);
        deleteIcon = findViewById(R.id.delete_icon);
        addIcon.setOnClickListener(this);
        deleteIcon.setOnClickListener(this);
        playIcon.setOnClickListener(this);
    }

    public void cancelConfirmDialog() {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.cancel();
        }
    }

    public void dismissConfirmDialog() {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }

    public void dismissLoadingDialog() {
        // activity is dereferenced before the dialog is checked, so it must be non-null even when
        // no loading dialog was ever shown.
        if (!activity.isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public UpLoadCallBack getCallback() {
        return this.callback;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.id_video_add)
            requestCameraPermission();
        if (v.getId() == R.id.delete_icon) {
            // Deleting resets both the local and the remote path to empty strings and reports
            // (false, null) to the callback, the same shape a failed upload reports.
            this.recordPath = "";
            this.videoUrl = "";
            this.videoLayout.setVisibility(GONE);
            this.addLayout.setVisibility(VISIBLE);
            if (this.callback != null) {
                this.callback.onComplete(false, null);
            }
        }
        // A recording whose upload has not finished yet has no URL, so tapping play shows the
        // toast instead of opening the player.
        if (v.getId() == R.id.id_video_play) {
            if (!TextEmptyChecker.isEmpty(this.videoUrl)) {
                AppreciateVideoPlayActivity.startWithUrl(getContext(), this.videoUrl, 6);
            } else {
                ShortToastHelper.show("视频地址为空");
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // requestCode 3: video recording started in requestCameraPermission()
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Nothing changes when the result is not OK, the code differs, no path was stored or no
        // thumbnail can be made; the add layout then stays visible.
        if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            if (!TextUtils.isEmpty(this.recordPath)) {
                Bitmap bitmap = MediaSystemHelper.videoThumbnail(this.recordPath, 350, 175, 1);
                if (bitmap != null) {
                    this.addLayout.setVisibility(GONE);
                    this.videoLayout.setVisibility(VISIBLE);
                    // The thumbnail is re-encoded as lossless PNG bytes so that Glide can load it
                    // into thumbImage.
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] bytes = baos.toByteArray();
                    Glide.with(this.activity).load(bytes).into(this.thumbImage);
                    // The duration is read from the same local file before the upload starts.
                    this.duration = getVideoDuration(this.recordPath);
                    uploadVideo(this.recordPath);
                }
            }
        }
    }

    public void setCallback(UpLoadCallBack callback) {
        this.callback = callback;
    }

    public void setDeleteIconVisible(boolean visible) {
        if (visible) {
            this.deleteIcon.setVisibility(VISIBLE);
        } else {
            this.deleteIcon.setVisibility(GONE);
        }
    }

    public void showConfirmDialog(String title, String text, String leftBtnText, String rightBtnText, OnClickListener onCancelClickListener, OnClickListener onConfirmClickListener) {
        this.confirmDialog = new TwoButtonMessageDialog(this.activity);
        this.confirmDialog.setTitleText(title)
                .setMessage(text)
                .setCancelButton(leftBtnText, onCancelClickListener)
                .setConfirmButton(rightBtnText, onConfirmClickListener)
                .show();
    }

    public void showLoadingDialog(String dialogText) {
        if (!activity.isFinishing()) {
            // A dialog that is already showing keeps its old message. A new dialog is built only
            // once, and setCancelable(false) stops back presses and outside taps from closing it.
            if (this.loadingDialog == null || !this.loadingDialog.isShowing()) {
                if (this.loadingDialog == null) {
                    this.loadingDialog = new CustomDialog(this.activity, com.example.commonlibrary.R.style.CustomDialog);
                    this.loadingDialog.setCancelable(false);
                }
                this.loadingDialog.setMessage(dialogText);
                this.loadingDialog.show();
            }
        }
    }

    public void showVideo(String url, String coverImage) {
        // An empty url leaves the widget exactly as it was.
        if (!TextUtils.isEmpty(url)) {
            this.videoUrl = url;
            this.addLayout.setVisibility(GONE);
            this.videoLayout.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(coverImage)) {
                AppCommonUtils.loadImage(this.thumbImage, coverImage);
            } else {
                // no cover: extract the first frame off the main thread
                AppExecutors.getNetworkExecutor().execute(new Runnable() {
                    public void run() {
                        final Bitmap bitmap = ApplyrealizeVideoView.this.getVideoFrame(url);
                        if (bitmap != null) {
                            // The bitmap is posted back to the view's thread before it touches
                            // thumbImage; a null frame leaves the image unset.
                            ApplyrealizeVideoView.this.post(new Runnable() {
                                public void run() {
                                    ApplyrealizeVideoView.this.thumbImage.setImageBitmap(bitmap);
                                }
                            });
                        }
                    }
                });
            }
        }
    }

    public Bitmap getVideoFrame(String videoPath) {
        if (TextUtils.isEmpty(videoPath)) {
            return null;
        }
        Bitmap frame = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The overload that takes a header map also accepts network URLs as well as local
            // paths; the map here is empty.
            retriever.setDataSource(videoPath, new HashMap());
            // A RuntimeException from a bad source is swallowed and null is returned, while
            // release still runs in finally.
            frame = retriever.getFrameAtTime(0, 3);
        } catch (RuntimeException ex) {
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
            }
        }
        return frame;
    }

    public String getVideoDuration(String filePath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            // The metadata string is parsed as a long and integer-divided by 1000, so "12345"
            // becomes "12"; a missing or non-numeric value throws, and the method returns "0".
            return String.valueOf(Long.parseLong(retriever.extractMetadata(9)) / 1000);
        } catch (Exception e) {
            Log.e("TAG", "获取视频时长失败" + e);
            return "0";
        } finally {
            try {
                retriever.release();
            } catch (IOException e2) {
            }
        }
    }

    /**
     * Requests CAMERA plus external storage read and write through RxPermissions bound to
     * activity.
     */
    public final void requestCameraPermission() {
        // On denial, a toast is shown and then a dialog. Cancel closes it; confirm dismisses it
        // and passes activity to AppDetailsSettingsLauncher.openAppDetails.
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
            public void onRequestPermissionFailure() {
                ShortToastHelper.show("需要开启摄像头权限才能进行录像");
                showConfirmDialog("权限界面操作", "是否需要打开权限界面", "取消", "确定",
                        new OnClickListener() {
                            private void onCancelClick(View v) {
                                cancelConfirmDialog();
                            }

                            @SensorsDataInstrumented
                            public void onClick(View v) { 
                                onCancelClick(v);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }, new OnClickListener() {
                            private void onConfirmClick(View v) {
                                dismissConfirmDialog();
                                AppDetailsSettingsLauncher.openAppDetails(activity);
                            }

                            @SensorsDataInstrumented
                            public void onClick(View v) { 
                                onConfirmClick(v);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
            }

            public void onRequestPermissionSuccess() {
                // The returned value becomes recordPath, which onActivityResult later uses as the
                // recorded file.
                ApplyrealizeVideoView.this.recordPath = MediaSystemHelper.recordVideo(activity, 3);
            }
        }, new RxPermissions(this.activity), new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"});
    }

    public final void uploadVideo(String filePath) {
        // Cleared first, so getVideoUrl and the play button report no video until this upload
        // succeeds; after a failure it stays null.
        this.videoUrl = null;
        if (!TextUtils.isEmpty(filePath)) {
            // One file and its callback are passed as matching single-element lists.
            List<String> localMedias = new ArrayList();
            List<UpLoadCallBack> listCallBack = new ArrayList();
            localMedias.add(filePath);
            listCallBack.add(new UpLoadCallBack() {
                // Success stores the returned address. In either case the outer callback gets the
                // same result and the loading dialog is closed.
                public void onComplete(boolean isSuccess, String imgUrl) {
                    if (isSuccess) {
                        ApplyrealizeVideoView.this.videoUrl = imgUrl;
                    } else {
                        ShortToastHelper.show("视频无效请重新拍摄");
                    }
                    if (ApplyrealizeVideoView.this.getCallback() != null) {
                        ApplyrealizeVideoView.this.getCallback().onComplete(isSuccess, imgUrl);
                    }
                    ApplyrealizeVideoView.this.dismissLoadingDialog();
                }
            });
            OssService.getInstance(this.activity).upLoadFile(localMedias, listCallBack);
           
            // The loading dialog is shown with no message text, only after the upload has been
            // handed to OssService.
            showLoadingDialog(null);
        }
    }
}
