/*
 * Receives the result of the camera and microphone request made by
 * DutchLiveAct.requestPermissions. On a grant it continues room setup with initData when
 * isInitialLoad is set, or retries requestLinkMic otherwise. On a denial it shows a dialog that
 * cannot be cancelled, and PermissionFailureClickListener handles its button.
 */
package com.zentarex.yj.live.dutch;

import com.chuanglan.shanyan_sdk.AlertDialogBuilder;
import com.zentarex.yj.main.PermissionLegacy;

public class PermissionCallback implements PermissionLegacy.RequestPermissionCallBack {
   public final boolean isInitialLoad;
   public final DutchLiveAct act;

   public PermissionCallback(DutchLiveAct act, boolean isInitialLoad) {
      this.act = act;
      this.isInitialLoad = isInitialLoad;
   }

   @Override
   public void onRequestPermissionSuccess() {

      if (isInitialLoad) {
         act.initData();
      } else {
         act.requestLinkMic();
      }
   }

   @Override
   public void onRequestPermissionFailure() {
      AlertDialogBuilder builder = new AlertDialogBuilder(act);
      builder.create().setTitle("操作提示").setMessage("需要录音和摄像头权限，请到【设置】【应用】打开")
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setOkButton("确认", new PermissionFailureClickListener(this)).show();
   }

}
