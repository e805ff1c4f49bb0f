/*
 * Verifies the runtime environment before detection in a fixed order: app context, app id, camera
 * permission, storage permission, then network reachability. The first failing condition chooses
 * an ErrorCode, which AliveCallbackManager receives as a string code plus message before false is
 * returned.
 */
package com.chuanglan.alivedetected.check;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;

import com.chuanglan.alivedetected.AliveDetectorApplication;
import com.chuanglan.alivedetected.common.ErrorCode;
import com.chuanglan.alivedetected.manager.AliveCallbackManager;
import com.chuanglan.alivedetected.util.NetworkUtils;
import com.chuanglan.sdk.utils.PermissionUtils;

public class EnvChecker implements Checker {

  @Override
  public boolean check() {
    Context context = AliveDetectorApplication.getAppContext();
    String appId = AliveDetectorApplication.getAppId();
    ErrorCode errorCode = null;
    // The chain stops at the first failure, so only one error is reported; for example, with no
    // camera permission and no network, only the camera error is sent. A null context also skips
    // the permission and network calls that would need it.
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
    if (errorCode != null) {
      int code = errorCode.getCode();
      String errorMsg = errorCode.getMessage();
      AliveCallbackManager.notifyError(String.valueOf(code), errorMsg);
      return false;
    }
    return true;
  }
}
