/*
 * Base screen for live-stream pages that shows a header with a back button and the live title, and
 * reads two intent extras, a LiveCompetence bean and an int status, that the static launch helpers
 * set. It can also dial a fixed service number. Before dialing it asks for the call permission,
 * and it retries the call when the permission result comes back with the shared request code.
 */
package com.zentarex.yj.live;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.example.commonlibrary.BaseActivity;
import com.zentarex.yj.common.bean.LiveCompetence;

public class BaseLiveStatusActivity extends BaseActivity {

    /**
     * Stays -1 when the intent has no "status" extra, as with launchActivity and launchWithBean.
     */
    public int status = -1;
    public LiveCompetence liveCompetence;

    @Override
    public int getContentLayoutId() {
        return 0;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    @Override
    public void initView() {
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("直播");
        titleBar.setShowBack(true);
        applyHeaderConfig(titleBar);

        // Null when the launcher passed no bean, since the launch helpers skip the extra for a
        // null bean.
        liveCompetence = (LiveCompetence) getIntent().getSerializableExtra("liveBean");
        status = getIntent().getIntExtra("status", -1);
    }

    @Override
    public void initData() {

    }

    @Override
    public void updateData(Object data) {

    }

    public static void launchActivity(Activity context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        context.startActivity(intent);
    }

    public static void launchWithBean(Activity context, Class<?> cls, LiveCompetence bean) {
        Intent intent = new Intent(context, cls);
        if (bean != null) {
            intent.putExtra("liveBean", bean);
        }

        context.startActivity(intent);
    }

    public static void launchWithBeanAndStatus(Activity context, Class<?> cls, LiveCompetence bean,int status) {
        Intent intent = new Intent(context, cls);
        if (bean != null) {
            intent.putExtra("liveBean", bean);
        }
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    public void callService() {

        // When the permission is missing this only sends the request and returns; the call happens
        // later from onRequestPermissionsResult.
        if (ensurePermission(Manifest.permission.CALL_PHONE, 10111)) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "4000000000"));
            try {
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                ShortToastHelper.show("无法拨打电话");
            }
        }
    }

    /**
     * Returns true only when already granted; otherwise it asks asynchronously and returns false,
     * so callers must resume in onRequestPermissionsResult with the same requestCode.
     */
    public boolean ensurePermission(String permission, int requestCode) {
        boolean hasPermission = true;
        int granted = ContextCompat.checkSelfPermission(this, permission);

        if (granted != PackageManager.PERMISSION_GRANTED) {
            hasPermission = false;

            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);

        }
        return hasPermission;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 10111 matches the code callService passes, so only its request leads to a retry or the
        // denial toast.
        if (requestCode == 10111) {
            if (permissions.length == 0 || grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callService();
            } else {
                ShortToastHelper.show("请允许拨号权限后再试");
            }
        }
    }
}
