/*
 * Handles the answer to a real-name status request. It first hides the activity's loading dialog
 * when the activity is a BaseActivity, then acts only when errorCode is 0. A passed check marks
 * the cached login info as verified and runs onSuccess, and a pending review shows a toast. Any
 * other status shows a prompt whose click listener opens the photo authentication screen, preceded
 * by a toast when the status is failed.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.example.commonlibrary.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.RealNameStatusBean;
import com.zentarex.yj.common.dialog.MessageDialog;
import com.zentarex.yj.widget.authentication.PhotoAuthenticationActivity;

public class RealNameCheckCallback extends ResponseObserver<RealNameStatusBean> {
  public final FragmentActivity activity;

  public Runnable onSuccess;
  public String unverifiedMessage = "账号未完成实名认证，是否确认去实名？";

  public RealNameCheckCallback(FragmentActivity activity,ActivityHost host, Runnable onSuccess) {
    super(host);
    this.activity = activity;
    // Error display is turned off, so a non-zero errorCode ends after the loading dialog is
    // hidden.
    setShowError(false);
    this.onSuccess = onSuccess;
  }

  @Override
  public void onResult(RealNameStatusBean result, int errorCode) {

    if (activity instanceof BaseActivity) {
      ((BaseActivity) activity).hideLoadDialog();
    }


    if (errorCode == 0) {
      // Expects a non-null result whenever errorCode is 0.
      if (result.isPassed()) {
        UserCache.getInstance().getUserLoginInfo().setIsRealname(1);
        if (onSuccess != null) {
          onSuccess.run();
        }
      } else if (result.isInReview()) {
        ShortToastHelper.show("实名认证审核中！");
      } else {
        if (result.isFailed()) {
          ShortToastHelper.show("实名认证审核未通过！");
        }
        DialogFragment dialog = MessageDialog.newInstance().setMsg(unverifiedMessage)
            .setButton("取消", "去实名")
            .setOnClickListener( new View.OnClickListener() {
              @Override
              @SensorsDataInstrumented
              public void onClick(View v) {
                if (activity != null) {
                  activity.startActivity(PhotoAuthenticationActivity.newIntent());
                } else {
                  view.startActivity(PhotoAuthenticationActivity.newIntent());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
              }
            } );
        // Uses the inherited view to show the dialog when present, otherwise the activity's
        // fragment manager.
        if (view != null) {
          view.showFragment(dialog);
        } else {
          dialog.show(activity.getSupportFragmentManager(),  null);
        }
      }
    }
  }
}
