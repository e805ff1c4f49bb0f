/*
 * Dialog fragment that lets the host of a live room push the current broadcast to its followers.
 * On creation it asks LiveService for today's push status. The timer button then shows one of
 * three states: already pushed, ready to push, or a countdown until pushing is allowed. Clicking
 * it opens a confirmation MessageDialog, whose listener calls pushToFans. pushToFans sends the
 * room id and dismisses the dialog on success.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.norvonor.widget.TimerText;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.live.LivePushStatus;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.common.dialog.MessageDialog;
import com.zentarex.yj.config.LiveService;
import com.zentarex.yj.live.YJLiveRoomAcitivity;

public class FansPushDialog extends BaseDialogFragment<AdapterItems, AbstractTimerBinding> {

  @Override
  public int getLayout() {
    return R.layout.fans_push;
  }

  @Override
  public int getStyle() {
    return R.style.CompatDialog_FreeBid;
  }

  /**
   * Does nothing unless the hosting activity is YJLiveRoomAcitivity, because the room id comes
   * from that activity.
   */
  public final void pushToFans() {
    if (getActivity() instanceof YJLiveRoomAcitivity) {
      YJLiveRoomAcitivity liveRoomAcitivity = (YJLiveRoomAcitivity) getActivity();
      int roomId = liveRoomAcitivity.getCurrentRoomId();
      ServiceLocator.getService(LiveService.class)
          .pushLiveToFans(roomId)
          .subscribe(new ResponseObserver<JsonObject>() {
            @Override
            public void onResult(JsonObject data, int code) {
              // Only code 0 shows the toast and closes the dialog; other codes leave the dialog
              // open without feedback here.
              if (code == 0) {
                ShortToastHelper.show("推送成功");
                dismiss();
              }
            }
          });
    }
  }

  @Override
  public void onPageCreate(@Nullable Bundle savedInstanceState) {
    ServiceLocator.getService(LiveService.class)
        .reqLivePushStatus(new ReqEntity<>())
        .subscribe(new ResponseObserver<LivePushStatus>(mVM) {
          @Override
          public void onResult(LivePushStatus data, int code) {
            if (code == 0) {
              // The button is enabled only when pushing is allowed, so the countdown and "already
              // pushed" states are not clickable.
              mView.timerText.setEnabled(data.isPushable());
              if (data.isPushed()) {
                mView.timerText.setText("今日已推送");
              } else if (data.isPushable()) {
                mView.timerText.setText("推送本次直播");
              } else {
                // remainingTime is taken as seconds and turned into milliseconds, for example 90
                // becomes 90000.
                mView.timerText.setMillisInFuture(data.remainingTime * 1000L);
                mView.timerText.setFormatListener(new TimerText.FormatListener() {
                  @Override
                  public String getFmtString(long millisInFuture) {
                    // Slots 1, 2 and 3 are printed with hour, minute and second labels, and zero
                    // parts are left out. For example {_,1,0,5} gives "1小时5秒". When all three are
                    // zero the text is empty.
                    int[] times = FormatUtils2.splitDuration(millisInFuture);
                    String value = "";
                    if(times[1] > 0){
                      value += times[1] + "小时";
                    }
                    if(times[2] > 0){
                      value += times[2] + "分";
                    }
                    if(times[3] > 0){
                      value += times[3] + "秒";
                    }
                    return value;
                  }
                });
                mView.timerText.start();
              }
            }
          }
        }.setShowProgress(false));

    // The push happens only from the confirmation dialog's listener, not directly from this click.
    mView.timerText.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        MessageDialog.newInstance()
            .setMsg("是否将本场直播推送给关注用户？")
            .setButton("取消", "推送")
            .setStyle(R.style.CompatDialog_Fullscreen)
            .setOnClickListener(dialogView -> {
              pushToFans();
              SensorsDataAutoTrackHelper.trackViewOnClick(dialogView);
            })
            .show(getParentFragmentManager(), "");
        // Records the click for analytics after the dialog is shown.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
  }
}
