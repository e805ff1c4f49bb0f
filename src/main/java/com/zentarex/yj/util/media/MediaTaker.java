/*
 * Lets an activity or fragment pick images by camera, gallery, album or topic picker, optionally
 * crop them with UCrop, upload them through OssService, and fan the results out to registered
 * callbacks. Each entry point first requests permissions, then starts an activity under one of
 * five request codes derived from this instance's hash. The host must forward onActivityResult
 * here, which routes by request code to cropping, uploading or the pick listener. Results reach
 * both the UpLoadCallBack list and the UploadCallback2 set through dispatchUploadResult. filePath,
 * singlePick and the crop settings carry state from the launching call to the later result.
 */
package com.zentarex.yj.util.media;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.norvonor.data.loader.MediaStoreHelper;
import com.chuanglan.shanyan_sdk.MediaAddressHelper;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.FileCacheHelper;
import com.chuanglan.shanyan_sdk.MediaSystemHelper;
import com.chuanglan.shanyan_sdk.TwoButtonMessageDialog;
import com.chuanglan.shanyan_sdk.AppDetailsSettingsLauncher;
import com.chuanglan.shanyan_sdk.DialogManager;
import com.example.commonlibrary.BaseApplication;
import com.example.commonlibrary.cusotomview.CustomDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.listener.UpLoadCallBack;
import com.zentarex.yj.live.FloatVideoDialog;
import com.zentarex.yj.main.PermissionHelper;
import com.zentarex.yj.main.PermissionLegacy;
import com.zentarex.yj.oss.OssService;
import com.zentarex.yj.topic.publish.TopicPressSelectorActivity;
import com.zentarex.yj.widget.ActionSheetDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class MediaTaker {

    // 活动
    public final FragmentActivity activity;
    // 片段
    public final Fragment fragment;
    // 路径
    public final List<String> selectedPaths = new ArrayList<>();
    // 图片回调
    public final List<UpLoadCallBack> uploadCallbacks = new ArrayList<>();
    // 回调
    public final Set<UploadCallback2> picCallbacks = new HashSet<>();
    // 拍照请求代码，其余请求代码依次递增
    public final int cameraRequestCode;
    /**
     * Shared by openGallery and pickSingleImage; onActivityResult tells them apart through
     * singlePick.
     */
    public final int galleryRequestCode;
    /**
     * Result of UCrop; its output URI is read with UCrop.getOutput.
     */
    public final int cropRequestCode;
    // 话题请求代码
    public final int topicRequestCode;
    // 专辑请求代码
    public final int albumRequestCode;
    /**
     * Receives topic-picker results; while it is null those results are dropped.
     */
    public OnPickUpMediaListener pickUpMediaListener;
    // 是否启用裁剪
    public boolean cropEnabled;
    // 为 false 时选中的图片不上传，直接回调本地路径
    public boolean batchUpload = true;
    // pickSingleImage 打开的相册：选中的图片不上传，直接回调本地路径
    public boolean singlePick;
    // 话题模式下直接打开话题图片选择器
    public boolean topicMode;
    /**
     * Crop aspect terms, used only when both are positive; otherwise startCrop crops square.
     */
    public int aspectX;
    public int aspectY;
    // 拍照或选中的文件路径
    public String filePath;
    // 进度对话框
    public CustomDialog progressDialog;
    // 权限对话框
    public TwoButtonMessageDialog permissionDialog;

    public MediaTaker(@NonNull FragmentActivity activity, @Nullable Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        // Codes are the hash magnitude shifted right 16 bits plus 0 to 4. A hash of 0x12345678
        // gives 0x1234 = 4660, so camera through album get 4660 to 4664. The largest positive hash
        // gives 32767.
        cameraRequestCode = Math.abs(this.hashCode()) >> 16;
        galleryRequestCode = cameraRequestCode + 1;
        cropRequestCode = cameraRequestCode + 2;
        topicRequestCode = cameraRequestCode + 3;
        albumRequestCode = cameraRequestCode + 4;
    }

    /**
     * Same code derivation as the other constructor; with no fragment, every result returns
     * through the activity.
     */
    public MediaTaker(FragmentActivity activity, boolean topicMode) {
        this.activity = activity;
        this.fragment = null;
        this.topicMode = topicMode;
        cameraRequestCode = Math.abs(this.hashCode()) >> 16;
        galleryRequestCode = cameraRequestCode + 1;
        cropRequestCode = cameraRequestCode + 2;
        topicRequestCode = cameraRequestCode + 3;
        albumRequestCode = cameraRequestCode + 4;
    }

    /**
     * 处理回调方法
     *
     * @param requestCode 请求代码
     * @param resultCode  返回码
     * @param data        数据
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Filled only by the camera and crop branches.
        List<String> paths = new ArrayList<>();
        // Non-OK results, such as a cancelled picker, return here with no callback and no upload.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // 拍照
        if (requestCode == cameraRequestCode) {
            // filePath was set by openCamera; with cropping on, the photo uploads only after the
            // crop result arrives, otherwise at once.
            if (cropEnabled) {
                startCrop(MediaStoreHelper.parseUri(filePath));
            } else {
                paths.add(filePath);
                uploadFiles(paths);
            }
        } else if (requestCode == galleryRequestCode) {
            // 相册
            List<String> selectPath = data.getStringArrayListExtra("select_result");
            if (selectPath != null && selectPath.size() > 0) {
                // Cropping applies only to a single selection; with two or more paths cropEnabled
                // is ignored and all paths go on.
                if (selectPath.size() == 1 && cropEnabled) {
                    filePath = selectPath.get(0);
                    startCrop(MediaStoreHelper.parseUri(filePath));
                } else {
                    if (batchUpload && !singlePick) {
                        uploadFiles(selectPath);
                    } else {
                        // With batchUpload off, or after pickSingleImage, only the first path is
                        // dispatched, with an empty url and no upload. openGallery clears
                        // singlePick again.
                        dispatchUploadResult(true, "",
                                selectPath.get((0)));
                    }
                }
            }
        } else if (requestCode == albumRequestCode) {
            // Album results skip cropping and the singlePick and batchUpload checks, so every
            // selected path is uploaded.
            List<String> selectPath = data.getStringArrayListExtra("select_result");
            if (selectPath != null && selectPath.size() > 0) {
                uploadFiles(selectPath);
            }
        } else if (requestCode == cropRequestCode) {
            // 裁剪
            Uri resultUri = UCrop.getOutput(data);
            String path = MediaAddressHelper.
                    getFilePath(activity == null ? fragment.getContext() : activity,
                            resultUri);

            // If the crop output cannot be resolved to a path, the pre-crop filePath is used. If
            // both are empty, uploadFiles gets an empty list and does nothing.
            if (!TextUtils.isEmpty(path)) {
                paths.add(path);
            } else if (!TextUtils.isEmpty(filePath)) {
                paths.add(filePath);
            }
            uploadFiles(paths);
        } else if (requestCode == topicRequestCode) {
            // 话题图片回调
            ArrayList<LocalMedia> localMedia = data.getParcelableArrayListExtra("LocalMedia");
            // Topic results go only to the pick listener and are not uploaded.
            if (localMedia != null && !localMedia.isEmpty() && pickUpMediaListener != null) {
                pickUpMediaListener.onPickUpMedia(localMedia);
            }
        }
    }

    /**
     * 打开图片选择器
     */
    public void openPickDialog() {
        // The 1 becomes openGallery's maximum count through showPickDialog, so this picker allows
        // one image.
        showPickDialog(1);
    }

    /**
     * 选择单张图片，并下一步跳转
     */
    public void pickSingleImage(Intent intent) {

        // After storage permission, opens a one-image gallery that carries the given intent as
        // NextIntent.
        PermissionLegacy.RequestPermissionCallBack permissionCallBack = new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionFailure() {
                showCameraPermissionDialog(activity);
            }

            @Override
            public void onRequestPermissionSuccess() {
                Intent intent1 = new Intent(activity, MultiImageSelectorActivity.class);
                // 是否显示拍摄图片
                intent1.putExtra("show_camera", false);
                // 最大可选择图片数量
                intent1.putExtra("max_select_count", 1);
                // 选择模式
                intent1.putExtra("select_count_mode", 0);
                intent1.putExtra("NextIntent", intent);
                // Must be set before launching, since onActivityResult reads it when the gallery
                // result comes back and then dispatches the local path without upload.
                singlePick = true;
                if (fragment != null) {
                    fragment.startActivityForResult(intent1, galleryRequestCode);
                } else {
                    activity.startActivityForResult(intent1, galleryRequestCode);
                }
            }
        };
        PermissionLegacy.requestPermissionsWithCallback(permissionCallBack, new RxPermissions(activity), Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 删除回调
     *
     * @param callback 回调
     */
    public void removeUploadCallback(UpLoadCallBack callback) {
        uploadCallbacks.remove(callback);
    }

    /**
     * @param enabled 是否启用
     * @param aspectX x 1:1  x:y
     * @param aspectY y
     */
    public void setCropOptions(boolean enabled, int aspectX, int aspectY) {
        // Stored as given; startCrop normalises them, so (16, 9) and (32, 18) crop to the same
        // ratio.
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.cropEnabled = enabled;
    }

    /**
     * 显示上传中的提示框
     */
    public void showProgressDialog(String msg) {
        // Skips the dialog when the activity's lifecycle state is below CREATED, that is
        // INITIALIZED or DESTROYED.
        if (!activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            return;
        }
        // One dialog is created on first use and reused, so later calls only change the message;
        // both upload methods pass null.
        if (progressDialog == null) {
            progressDialog = new CustomDialog(activity, com.example.commonlibrary.R.style.CustomDialog);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    /**
     * 显示权限提示对话框
     */
    public final void showCameraPermissionDialog(Activity activity) {
        // Each call builds a new dialog and replaces the field, so both buttons act on the dialog
        // created last.
        ShortToastHelper.show("需要开启摄像头权限才能进行录像");
        permissionDialog = new TwoButtonMessageDialog(activity)
                .setTitleText("权限界面操作")
                .setMessage("是否需要打开权限界面").setCancelButton("取消", this::dismissPermissionDialog)
                .setConfirmButton("确定", (v) -> {
                    openAppSettings(activity, v);
                });
        permissionDialog.show();
    }

    /**
     * 打开app设置
     */
    @SensorsDataInstrumented
    private void openAppSettings(Activity activity, View v) {
        // Dismisses the dialog before leaving for the system settings screen, then records the
        // click for Sensors Data tracking.
        permissionDialog.dismiss();
        AppDetailsSettingsLauncher.openAppDetails(activity);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 关闭权限对话框
     */
    @SensorsDataInstrumented
    private void dismissPermissionDialog(View v) {
        permissionDialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 裁切
     */
    public final String startCrop(Uri uri) {
        // The crop writes to a new file in the app cache directory named after the current time in
        // milliseconds plus .jpg.
        File dir = BaseApplication.getInstance().getCacheDir();
        File path = null;
        if (dir != null) {
            path = FileCacheHelper.fileInDir(dir.getAbsolutePath(),
                    System.currentTimeMillis() + ".jpg");
        }

        UCrop crop = UCrop.of(uri, Uri.fromFile(path));
        UCrop.Options options = new UCrop.Options();
        // Per UCrop tab: the scale tab allows only scaling, the rotate tab no gestures, the aspect
        // tab all gestures.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE,
                UCropActivity.ALL);
        options.setHideBottomControls(true);
        crop.withOptions(options);
        // The larger term becomes 1: aspect 16:9 gives max 16.0 and ratio 1.0 : 0.5625, and 3:4
        // gives 0.75 : 1.0.
        if (aspectX > 0 && aspectY > 0) {
            float max = Math.max(aspectX, aspectY) * 1.0f;
            crop.withAspectRatio(aspectX / max, aspectY / max);
        } else {
            crop.withAspectRatio(1, 1);
        }
        // The crop result returns to the fragment when there is one, otherwise to the activity.
        if (fragment != null) {
            crop.start(fragment.getContext(), fragment, cropRequestCode);
        } else {
            crop.start(activity, cropRequestCode);
        }
        // onActivityResult does not use this return value; it reads the output URI from the crop
        // result intent.
        return path.getAbsolutePath();
    }

    /**
     * 打开话题图片选择器
     */
    public void openTopicPicker() {
        // Unlike the other pickers, the result always returns to the activity, even when a
        // fragment is set.
        PermissionLegacy.RequestPermissionCallBack permissionCallBack = new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionFailure() {
                showCameraPermissionDialog(activity);
            }

            @Override
            public void onRequestPermissionSuccess() {
                Intent intent1 = TopicPressSelectorActivity.createIntent(1);
                activity.startActivityForResult(intent1, topicRequestCode);
            }
        };
        PermissionLegacy.requestPermissionsWithCallback(permissionCallBack, new RxPermissions(activity), Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 上传文件
     */
    public final void uploadFiles(List<String> paths) {
        // A one-element array so the anonymous callbacks can share and decrement the remaining
        // count; the dialog closes when the last file in the batch reports. Three paths set it to
        // 3, and the third onComplete brings it to 0.
        final int[] count = {0};
        List<String> filePaths = new ArrayList<>();
        List<UpLoadCallBack> callbacks = new ArrayList<>();
        if (paths != null && paths.size() > 0) {
            for (String str : paths) {
                // Empty or null paths are skipped and not counted.
                if (!TextUtils.isEmpty(str)) {
                    UpLoadCallBack callback = new UpLoadCallBack() {
                        @Override
                        public void onComplete(boolean logOn, String url) {
                            // Each callback keeps its own local path, so the returned url is
                            // dispatched paired with the file it came from.
                            dispatchUploadResult(logOn, url, str);
                            if (--count[0] <= 0) {
                                dismissProgressDialog();
                            }
                        }
                    };
                    filePaths.add(str);
                    callbacks.add(callback);
                }
            }

            // If nothing remains after filtering, no dialog opens and no upload starts.
            if (filePaths.size() > 0) {
                // Set before the upload starts, so a callback that arrives right away still counts
                // down from the full total.
                count[0] = filePaths.size();
                showProgressDialog(null);
                OssService.getInstance(activity).upLoadFile(filePaths,
                        callbacks);
            }
        }
    }

    /**
     * 上传多媒体
     */
    public void uploadMedia(LocalMedia media, UpLoadCallBack callBack) {
        // Single-file upload whose result goes only to the given callback, after the dialog
        // closes, and not to the registered lists.
        showProgressDialog(null);
        List<String> filePaths = new ArrayList<>();
        List<UpLoadCallBack> callbacks = new ArrayList<>();
        UpLoadCallBack callback = new UpLoadCallBack() {
            @Override
            public void onComplete(boolean logOn, String url) {
                dismissProgressDialog();
                callBack.onComplete(logOn, url);
            }
        };
        filePaths.add(media.getPath());
        callbacks.add(callback);
        OssService.getInstance(activity).upLoadFile(filePaths, callbacks);
    }

    /**
     * 添加上传回调
     *
     * @param callback 回调
     */
    @Deprecated
    public void addUploadCallback(UpLoadCallBack callback) {
        uploadCallbacks.add(callback);
    }

    public void addPicCallback(UploadCallback2 callback) {
        // A set, so adding the same UploadCallback2 twice keeps one entry, unlike the
        // UpLoadCallBack list.
        picCallbacks.add(callback);
    }

    /**
     * 显示选择图片对话框
     */
    public void showPickDialog(final int requestCode) {

        // Topic mode skips the sheet and the camera and always opens the topic picker.
        if (topicMode) {
            openTopicPicker();
            return;
        }
        // If a FloatVideoDialog is registered and its live room role is a pusher, the camera
        // option is left out and the gallery opens directly; otherwise a sheet offers camera or
        // gallery.
        Dialog dialog = DialogManager.getInstance().getDialog(FloatVideoDialog.class.getSimpleName());
        if (!(dialog instanceof FloatVideoDialog) || !((FloatVideoDialog) dialog).getLiveRoom().getRole().isPusher()) {
            Resources res = activity.getResources();
            ActionSheetDialog dialog1 = new ActionSheetDialog(activity).build().setCancelable(true).setCanceledOnTouchOutside(true);
            dialog1.addItem(res.getString(R.string.photo), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    openCamera();
                }
            })
                    .addItem(res.getString(R.string.gallrey), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            // requestCode is passed on as the gallery's maximum selection count.
                            openGallery(activity, fragment, requestCode);
                        }
                    })
                    .show();
        } else {
            openImagePicker(requestCode);
        }
    }

    /**
     * 打开图片或视频选择 不会提供拍照或者录像选项
     */
    public void openImagePicker(final int requestCode) {
        if (topicMode) {
            openTopicPicker();
        } else {
            openGallery(activity, fragment, requestCode);
        }
    }

    /**
     * 打开专辑
     */
    public void openAlbum(int maxCount) {
        // Requests read-storage permission through PermissionHelper; denial shows a toast and a
        // settings dialog of its own.
        PermissionHelper.INSTANCE.requestPermissions(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionFailure() {
                ShortToastHelper.show("需要开启文件权限读取权限");
                permissionDialog = new TwoButtonMessageDialog(activity)
                        .setTitleText("权限界面操作")
                        .setMessage("是否需要打开权限界面").setCancelButton("取消", (v) -> {
                            onCancelClicked(v);
                        })
                        .setConfirmButton("确定", (v) -> {
                            onSettingsClicked(v);
                        });
                permissionDialog.show();
            }

            @Override
            public void onRequestPermissionSuccess() {
                // The intent comes from MultiImageSelectorActivity.Q with maxCount, and the result
                // returns under albumRequestCode to the fragment if set.
                Intent intent = MultiImageSelectorActivity.Q(BaseApplication.getInstance(), maxCount);
                if (fragment != null) {
                    fragment.startActivityForResult(intent, albumRequestCode);
                } else {
                    activity.startActivityForResult(intent, albumRequestCode);
                }
            }

            @SensorsDataInstrumented
            private void onSettingsClicked(View v) {
                permissionDialog.dismiss();
                AppDetailsSettingsLauncher.openAppDetails(activity);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

            @SensorsDataInstrumented
            private void onCancelClicked(View v) {
                permissionDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }, activity, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * 设置选择监听器
     */
    public void setPickUpMediaListener(OnPickUpMediaListener pickUpMediaListener) {
        this.pickUpMediaListener = pickUpMediaListener;
    }


    /**
     * 清除回调
     */
    public void clearCallbacks() {
        // The pick listener and the crop settings are kept.
        uploadCallbacks.clear();
        picCallbacks.clear();
    }

    /**
     * 打开相机
     */
    public void openCamera() {
        PermissionLegacy.RequestPermissionCallBack permissionCallBack = new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionFailure() {
                showCameraPermissionDialog(activity);
            }

            @Override
            public void onRequestPermissionSuccess() {
                // filePath keeps the photo destination that MediaSystemHelper returns, for use
                // when the camera result arrives.
                if (fragment != null) {
                    filePath = MediaSystemHelper.takePhotoForFragment(fragment,
                            cameraRequestCode);
                } else if (activity != null) {
                    filePath = MediaSystemHelper.takePhoto(activity, cameraRequestCode);
                }
            }
        };
        PermissionLegacy.requestPermissionsWithCallback(permissionCallBack, new RxPermissions(activity), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 打开相册
     */
    public void openGallery(FragmentActivity context, Fragment fragment, int maxCount1) {

        PermissionLegacy.RequestPermissionCallBack permissionCallBack = new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionSuccess() {
                // Paths already held in selectedPaths are subtracted: a maximum of 9 with 3 held
                // leaves 6 and multi-select, while 1 or less gives single-select mode.
                int maxCount2 = maxCount1;
                maxCount2 = maxCount2 - selectedPaths.size();
                Intent intent = new Intent(context, MultiImageSelectorActivity.class);
                // 是否显示拍摄图片
                intent.putExtra("show_camera", false);
                // 最大可选择图片数量
                intent.putExtra("max_select_count", maxCount2);

                if (maxCount2 > 1) {
                    // 选择模式：多选
                    intent.putExtra("select_count_mode", 1);
                } else {
                    // 选择模式：单选
                    intent.putExtra("select_count_mode", 0);
                }
                // Cleared so a gallery opened here uploads normally after an earlier
                // pickSingleImage.
                singlePick = false;
                if (fragment != null) {
                    fragment.startActivityForResult(intent, galleryRequestCode);
                } else {
                    context.startActivityForResult(intent, galleryRequestCode);
                }
            }

            @Override
            public void onRequestPermissionFailure() {
                showCameraPermissionDialog(context);
            }
        };
        PermissionLegacy.requestPermissionsWithCallback(permissionCallBack, new RxPermissions(context), Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 关闭进度对话框
     */
    public void dismissProgressDialog() {
        // Same lifecycle guard as showProgressDialog.
        if (!activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            return;
        }
        // Dismisses only a created dialog that is showing, so calls without a prior show do
        // nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 调度上传结果
     */
    public final void dispatchUploadResult(boolean logOn, String url, String str) {
        // On failure picBean stays null, so UploadCallback2 listeners get null while
        // UpLoadCallBack listeners still get the flag and url.
        PicBean picBean = null;
        if (logOn) {
            picBean = new PicBean();
            picBean.setPicPath(str);
            picBean.setUrl(url);
        }

        // UpLoadCallBack listeners get only the url; the local path reaches only the
        // UploadCallback2 set, inside PicBean.
        for (UpLoadCallBack callback : uploadCallbacks) {
            callback.onComplete(logOn, url);
        }
        for (UploadCallback2 callback : picCallbacks) {
            callback.onComplete(logOn, picBean);
        }
    }

    // 本地媒体回调选择器
    public interface OnPickUpMediaListener {
        void onPickUpMedia(List<LocalMedia> localMedia);
    }

    /**
     * 上传视频回调
     */
    public interface UploadVideoCallback {
        void onComplete(LocalMedia localMedia);
    }
}
