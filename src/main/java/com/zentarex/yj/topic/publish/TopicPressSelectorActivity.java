/*
 * Opens the shared media picker for topic posts after getting camera, microphone and storage
 * permissions. createIntent fixes the picker settings and passes a topic id and a type as extras.
 * initData copies those into topicId and mode before the parent's initData runs, then asks for
 * permissions. Pages are built only when permission is granted, and refusal ends the screen.
 */
package com.zentarex.yj.topic.publish;

import android.Manifest;
import android.content.Intent;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.AppDetailsSettingsLauncher;
import com.chuanglan.shanyan_sdk.GlideImageEngine;
import com.example.commonlibrary.BaseApplication;
import com.example.lib_pressselector.PressSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.zentarex.yj.main.PermissionLegacy;

public class TopicPressSelectorActivity extends PressSelectorActivity {

    public int topicId;//话题id

    public static Intent createIntent(int type) {
        Intent starter = new Intent(BaseApplication.getInstance(), TopicPressSelectorActivity.class);

        PictureSelectionConfig selectionConfig = new PictureSelectionConfig();
        selectionConfig.maxSelectNum = 9;
        // imageEngine is static, so this sets the image engine for every picker config in the
        // process, not only this intent's.
        PictureSelectionConfig.imageEngine = GlideImageEngine.getInstance();
        selectionConfig.checkNumMode = true;
        selectionConfig.chooseMode = 0;
        selectionConfig.minimumCompressSize = 3072;
        selectionConfig.compressQuality = 60;
        // The album grid (ImageGridAdapter2) has no camera cell; the picker's 拍照 tab takes photos.
        selectionConfig.isCamera = false;
        starter.putExtra("config", selectionConfig);

        // This is always 0 here, so screens opened through this factory get topicId 0.
        starter.putExtra("topicBean", 0);
        starter.putExtra("type", type);
        return starter;
    }

    @Override
    public void initData() {
        // Both extras are read before super.initData, and each falls back to 0 when absent.
        topicId = getIntent().getIntExtra("topicBean", 0);
        mode = getIntent().getIntExtra("type", 0);
        super.initData();
        // With no selectionConfig no permission is requested, and the screen neither builds pages
        // nor finishes here.
        if (selectionConfig != null) {
            // 申请相机、录音和存储权限
            PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack2() {

                @Override
                public void onRequestPermissionDisagree() {
                    cancelMessageDialog();
                    finish();
                }

                @Override
                public void onRequestPermissionSuccess() {
                    // Pages are built only on this path.
                    setupPages();
                }

                @Override
                public void onRequestPermissionFailure() {
                    ShortToastHelper.show("需要开启摄像头、录音权限才能进行视频录制");

                    // Both dialog buttons finish the screen. Only the confirm button calls AppDetailsSettingsLauncher.openAppDetails
                    // first.
                    showMessageDialog("权限界面操作", "是否需要打开权限界面", "取消", "确定", v -> {
                        cancelMessageDialog();
                        finish();
                    }, v -> {
                        AppDetailsSettingsLauncher.openAppDetails(TopicPressSelectorActivity.this);
                        dismissMessageDialog();
                        finish();
                    });
                }
            },  new RxPermissions(this), Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO,Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }
}
