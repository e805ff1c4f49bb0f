/*
 * Runs the same ordered checks as EnvChecker (context, app id, camera permission, storage
 * permission, network). A failure goes to the UserConfigManager singleton instead, with the error
 * code passed as an int.
 */
package com.chuanglan.alivedetected.check;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;

import com.chuanglan.alivedetected.AliveDetectorApplication;
import com.chuanglan.alivedetected.common.ErrorCode;
import com.chuanglan.alivedetected.manager.UserConfigManager;
import com.chuanglan.alivedetected.util.NetworkUtils;
import com.chuanglan.sdk.utils.PermissionUtils;

public class EnvCheckerAlt implements Checker {

    @Override
    public boolean check() {
        Context context =AliveDetectorApplication.getAppContext();
        String appId = AliveDetectorApplication.getAppId();
        ErrorCode errorCode = null;
        if (context == null) {
            errorCode = ErrorCode.CONTEXT_IS_NULL;
        } else if (TextUtils.isEmpty(appId)) {
            errorCode = ErrorCode.APP_ID_IS_NULL;
        } else if (!PermissionUtils.checkPermission(context, Manifest.permission.CAMERA)) {
            errorCode = ErrorCode.LACK_CAMERA_PERMISSION;
        } else if (!PermissionUtils.checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            errorCode = ErrorCode.LACK_STORAGE_PERMISSION;
        } else if (!NetworkUtils.isNetworkAvailable(context)) {
            errorCode = ErrorCode.NETWORK_EXCEPTION;
        }
        // errorCode stays null only when every check passed, which is the single path that returns
        // true.
        if (errorCode != null) {
            int code = errorCode.getCode();
            String errorMsg = errorCode.getMessage();
            // The int code is passed unchanged, whereas EnvChecker turns it into a string with
            // String.valueOf for AliveCallbackManager.
            UserConfigManager.getInstance().notifyFailed(code, errorMsg);
            return false;
        }
        return true;
    }
}
