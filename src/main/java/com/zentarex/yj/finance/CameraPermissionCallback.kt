/*
 * Handles the result of the camera and storage permission request. When permission is granted it
 * starts the SDK's camera flow with the auth token. When it is refused it shows a dialog, and that
 * dialog's click listener opens the app details settings page.
 */
package com.zentarex.yj.finance

import android.app.Activity
import android.view.View
import com.chuanglan.shanyan_sdk.SdkPermissionHelper
import com.chuanglan.shanyan_sdk.AppDetailsSettingsLauncher
import com.zentarex.yj.common.dialog.MessageDialog
import com.zentarex.yj.main.PermissionLegacy

class CameraPermissionCallback(private val activity: Activity,
                               private val authToken: String,
                               private val viewModel : FinancialLoanViewModel)
    :
    PermissionLegacy.RequestPermissionCallBack {

    override fun onRequestPermissionFailure() {
        MessageDialog.newInstance()
            .setMsg("需要相机、文件存储权限，请到【设置】【应用】打开")
            .setButton("取消", "确认")
            .setOnClickListener(
                View.OnClickListener {
                    AppDetailsSettingsLauncher.openAppDetails(activity)
                })
            .show(viewModel)
    }

    override fun onRequestPermissionSuccess() {
        // The token passed here is the one FinancialLoanViewModel fetches just before it asks for
        // permissions.
        SdkPermissionHelper.startWithCameraPermission(activity, authToken)
    }
}
