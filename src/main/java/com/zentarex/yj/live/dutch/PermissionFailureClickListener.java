/*
 * Handles the button on the permission-denied dialog. When the request came from initial room
 * setup, the activity is finished. Otherwise only the click is tracked.
 */
package com.zentarex.yj.live.dutch;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PermissionFailureClickListener implements View.OnClickListener {
   public final PermissionCallback permissionCallback;

   public PermissionFailureClickListener(PermissionCallback permissionCallback) {
      this.permissionCallback = permissionCallback;
   }

   @SensorsDataInstrumented
   @Override
   public void onClick(View v) {
      if (permissionCallback.isInitialLoad) {
         permissionCallback.act.finish();
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
   }
}
