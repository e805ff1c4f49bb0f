/*
 * Lets a buyer record, upload, preview and remove one proof video for an order, in an inflated
 * layout that switches between an add button and a video tile. Tapping add requests camera and
 * storage permissions, then calls MediaSystemHelper.recordVideo with code 3 and keeps its returned
 * path in videoFilePath. The host must pass its activity result to handleRecordResult, which shows
 * a thumbnail and hands that path to uploadVideo. The upload result replaces videoUrl and is
 * forwarded to callback while a non-cancelable loading dialog covers the wait, and the play and
 * delete icons act on videoUrl.
 */
package com.zentarex.yj.order.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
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
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.zentarex.yj.R;
import com.zentarex.yj.common.listener.UpLoadCallBack;
import com.zentarex.yj.main.PermissionLegacy;
import com.zentarex.yj.oss.OssService;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderProofVideoView extends LinearLayout implements View.OnClickListener {

    //存放最新拍摄的视频地址
    public String videoFilePath;
    /**
     * Remote video address. It is set by showVideo or to the object key of a successful upload, is
     * null while an upload runs and is empty after delete; its emptiness drives refreshView and
     * the play icon.
     */
    public String videoUrl;
    public ImageView addIcon;
    public ImageView videoImage;
    public ImageView playIcon;
    public ImageView deleteIcon;

    public RelativeLayout addLayout;
    public RelativeLayout videoLayout;
    /**
     * Created on the first showLoading and reused afterwards, so each view has one loading dialog.
     */
    public CustomDialog loadingDialog;
    /**
     * Set only when the context is a FragmentActivity; permissions, Glide, dialogs, uploads and
     * intents all go through it.
     */
    public FragmentActivity activity;
    /**
     * Receives each upload result, and a (false, null) notice when the video is deleted.
     */
    public UpLoadCallBack callback;
    /**
     * Holds the most recent dialog from showAlertDialog, which dismissAlertDialog and
     * cancelAlertDialog act on.
     */
    public TwoButtonMessageDialog alertDialog;

    public UpLoadCallBack getCallback() {
        return callback;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Only toggles the icon; a later refreshView recomputes its visibility from videoUrl and
     * editable.
     */
    public void setDeleteIconVisible(boolean visible) {
        if (visible) {
            deleteIcon.setVisibility(VISIBLE);
        } else {
            deleteIcon.setVisibility(GONE);
        }
    }

    /**
     * Whether the buyer may add or delete the video; refreshView applies it.
     */
    public boolean editable;

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Shows the video when there is one, else the add button while editable; the delete icon only
     * for a video that may be edited.
     */
    public void refreshView() {
        boolean hasVideo = !TextUtils.isEmpty(videoUrl);
        videoLayout.setVisibility(hasVideo ? VISIBLE : GONE);
        addLayout.setVisibility(!hasVideo && editable ? VISIBLE : GONE);
        deleteIcon.setVisibility(hasVideo && editable ? VISIBLE : GONE);
    }

    public OrderProofVideoView(Context context) {
        this(context, null);
    }

    public OrderProofVideoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so every instance inflates the layout and wires the add,
     * delete and play clicks.
     */
    public OrderProofVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
        }
        LayoutInflater.from(context).inflate(R.layout.view_order_proofvideo, this);

        addLayout = findViewById(R.id.id_video_add_layout);
        videoLayout = findViewById(R.id.id_video_layout);

        //添加视频组件
        addIcon = findViewById(R.id.id_video_add);
        //视频图片
        videoImage = findViewById(R.id.id_video_img);
        //视频播放
        playIcon = findViewById(R.id.id_video_play);
        //视频删除
        deleteIcon = findViewById(R.id.delete_icon);

        addIcon.setOnClickListener(this);
        deleteIcon.setOnClickListener(this);
        playIcon.setOnClickListener(this);
    }

    public void setCallback(UpLoadCallBack callback) {
        this.callback = callback;
    }

    /**
     * 判断用户是否已经同意相关权限
     */
    public final void requestVideoPermissions() {
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionSuccess() {
                // The 3 matches the only case handled in handleRecordResult; the returned path is
                // kept so that method can build the thumbnail and upload the same file.
                String saveDir = MediaSystemHelper.recordVideo(activity, 3);
                videoFilePath = saveDir;
            }

            @Override
            public void onRequestPermissionFailure() {
                ShortToastHelper.show("需要开启摄像头权限才能进行录像");
                // Offers to open the app's system settings page so the user can grant the denied
                // permissions by hand.
                showAlertDialog("权限界面操作", "是否需要打开权限界面", "取消", "确定", this::onCancelClick, this::onConfirmClick);
            }

            /**
             * 取消
             */
            private void onCancelClick(View view) {
                cancelAlertDialog();
            }

            /**
             * 确定
             */
            private void onConfirmClick(View view) {
                dismissAlertDialog();
                AppDetailsSettingsLauncher.openAppDetails(activity);
            }
        }, new RxPermissions(activity), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE
        );
    }
    /**
     * The host's result handler must call this; anything but RESULT_OK with code 3 is ignored. If
     * no thumbnail can be made from videoFilePath, it returns with the layouts unchanged and
     * nothing is uploaded.
     */
    public void handleRecordResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 3:
                    Bitmap bitmap = MediaSystemHelper.videoThumbnail(videoFilePath, 350, 175, 1);
                    if (bitmap == null) return;
                    addLayout.setVisibility(GONE);
                    videoLayout.setVisibility(VISIBLE);
                    // The thumbnail is encoded to PNG bytes at quality 100 so Glide can load it
                    // from a byte array into the preview.
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] bArray = baos.toByteArray();
                    Glide.with(activity).load(bArray).into(videoImage);
                    uploadVideo(videoFilePath);
                    break;
            }
        }
    }
    /**
     * Returns the frame closest to time 0, or null when the source throws
     * RuntimeException; other exceptions propagate. The retriever is always released, and
     * errors from release are ignored.
     */
    public Bitmap getVideoFrame(String videoUrl){
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try{
            mmr.setDataSource(videoUrl,new HashMap<String,String>());
            return mmr.getFrameAtTime(0,MediaMetadataRetriever.OPTION_CLOSEST);
        }catch (RuntimeException e){
            return null;
        }finally {
            try {
                mmr.release();
            }catch (Exception e){
            }
        }
    }

    /**
     * Displays an existing video without uploading; an empty videoUrl leaves every field and view
     * as it was. The delete icon is not touched here, so callers use refreshView to apply
     * editable.
     */
    public void showVideo(String videoUrl,String coverUrl) {
        if(TextUtils.isEmpty(videoUrl)){
            return;
        }
        this.videoUrl = videoUrl;
        addLayout.setVisibility(GONE);
        videoLayout.setVisibility(VISIBLE);
        if(!TextUtils.isEmpty(coverUrl)){
            AppCommonUtils.loadImage(videoImage, coverUrl);
        }else{
            // Without a cover, the first frame is read on the network executor because
            // setDataSource on a remote address blocks. post() then sets the bitmap on the UI
            // thread, and a null frame leaves the image as it was.
            AppExecutors.getNetworkExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = getVideoFrame(videoUrl);
                    if (bitmap != null) {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                videoImage.setImageBitmap(bitmap);
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * 上传视频
     */
    public final void uploadVideo(String url) {
        // Cleared first so getVideoUrl reports no video until the upload answers; an empty path
        // stops here with videoUrl null and no dialog shown.
        videoUrl = null;
        if (!TextUtils.isEmpty(url)) {
            List<String> list = new ArrayList<>();
            List<UpLoadCallBack> callBacks = new ArrayList<>();
            list.add(url);
            callBacks.add(new UpLoadCallBack() {
                @Override
                public void onComplete(boolean isSuccess, String objectKey) {
                    // On success the object key, not the local path, becomes videoUrl; on failure
                    // videoUrl stays null and the user is asked to record again.
                    if (isSuccess) {
                        videoUrl = objectKey;
                    } else {
                        ShortToastHelper.show("视频无效请重新拍摄");
                    }
                    if (callback != null) {
                        callback.onComplete(isSuccess, objectKey);
                    }
                    dismissLoading();
                }
            });
            // One file and one callback are passed as parallel single-item lists.
            OssService.getInstance(activity).upLoadFile(list, callBacks);
            showLoading(null);
        }
    }

    /**
     * 显示加载中
     */
    public void showLoading(String message) {
        // Does nothing once the activity is finishing, and returns early if the dialog is already
        // up so repeated calls don't reshow it.
        if (!activity.isFinishing()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                return;
            }
            if (loadingDialog == null) {
                loadingDialog = new CustomDialog(activity, com.example.commonlibrary.R.style.CustomDialog);
                // Not cancelable, so the user can't close it with back while the upload runs; only
                // dismissLoading removes it.
                loadingDialog.setCancelable(false);
            }
            loadingDialog.setMessage(message);
            loadingDialog.show();
        }
    }

    /**
     * 隐藏加载中
     */
    public void dismissLoading() {
        if (!activity.isFinishing()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    public void showAlertDialog(String title, String subtitle, String negative, String positive, View.OnClickListener negativeListener, View.OnClickListener positiveListener) {
        // A new dialog is built on each call and replaces the stored reference.
        alertDialog = new TwoButtonMessageDialog(activity);
        alertDialog.setTitleText(title).setMessage(subtitle)
                .setCancelButton(negative, negativeListener)
                .setConfirmButton(positive, positiveListener).show();
    }

    /**
     * Does nothing when no dialog was created or it isn't showing; cancelAlertDialog below differs
     * only in calling cancel instead of dismiss.
     */
    public void dismissAlertDialog() {
        if (alertDialog != null) {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        }
    }

    public void cancelAlertDialog() {
        if (alertDialog != null) {
            if (alertDialog.isShowing()) {
                alertDialog.cancel();
            }
        }
    }

    /**
     * Hides the header if the inflated layout contains one; otherwise nothing happens.
     */
    public void hideHead() {
        View video_head = findViewById(R.id.videoproof_head);
        if (video_head != null) video_head.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // The three ids are checked independently, and a click matches at most one of them.
        if (v.getId() == R.id.id_video_add) {
            requestVideoPermissions();
        }
        if (v.getId() == R.id.delete_icon) {
            //视频地址置空
            videoFilePath = "";
            videoUrl = "";
            videoLayout.setVisibility(GONE);
            addLayout.setVisibility(VISIBLE);
            if (callback != null) {
                callback.onComplete(false, null);
            }
        }
        if(v.getId() == R.id.id_video_play){
            if(!TextEmptyChecker.isEmpty(videoUrl)){
                String extension = MimeTypeMap.getFileExtensionFromUrl(videoUrl);
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                if (TextUtils.isEmpty(mimeType)) {
                    mimeType = "video/*";
                }

                // 创建意图并设置动作为查看视频
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // 设置数据和类型
                intent.setDataAndType(Uri.parse(videoUrl), mimeType);
                // Starting the viewer fails when no app handles the intent; that failure becomes a
                // toast instead of a crash.
                try {
                    activity.startActivity(intent);
                } catch (Exception ex) {
                    ShortToastHelper.show("没有可以播放视频的应用");
                }
            }else{
                ShortToastHelper.show("视频地址为空");
            }
        }
    }
}
