/*
 * Backs a live-room info screen: loadLiveInfo fetches the room info into liveInfo and coverUrl.
 * The cover flow runs from pickCoverListener through mediaTaker's pick-and-crop dialog to
 * uploadCallback, which sends the uploaded path to the service and then updates both fields.
 * mediaTaker is never assigned here, so the owner must set it before any cover click or activity
 * result arrives.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.common.bean.live.ShopLiveInfo;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.common.listener.UpLoadCallBack;
import com.zentarex.yj.config.LiveService;
import com.zentarex.yj.live.launch.CreateLiveChargeActivity;
import com.zentarex.yj.util.media.MediaTaker;

public class LiveInfoViewModel extends ServiceHolder<LiveService> {
        /**
         * liveInfo and coverUrl are kept in step: every successful load or cover change writes the
         * banner into both.
         */
        public final ObservableField<ShopLiveInfo> liveInfo = new ObservableField<>();
        public final ObservableField<String> coverUrl = new ObservableField<>();

    public final View.OnClickListener pickCoverListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // The same callback instance is taken off and put back on each click. Cropping is
            // configured before the dialog opens, so the pick uses these settings.
            mediaTaker.removeUploadCallback(uploadCallback);
            mediaTaker.addUploadCallback(uploadCallback);

            mediaTaker.setCropOptions(true, 355, 226); // 裁剪相关
            mediaTaker.showPickDialog(1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
    public final UpLoadCallBack uploadCallback = new UpLoadCallBack() {
        @Override
        public void onComplete(boolean success, String uploadPath) {
            // A failed upload stops here, so the server-side cover only changes once a file is
            // uploaded.
            if (!success) return;
            service.alterLiveCover(uploadPath)
                    .subscribe(new ResponseObserver<JsonObject>(getViewModel()) {
                        @Override
                        public void onResult(JsonObject result, int code) {
                            if (code!=0) return;
                            // With no info loaded yet, the server cover still changes but nothing
                            // local is updated.
                            if (liveInfo.get()!=null) {
                                // 显示新封面
                                liveInfo.get().banner = uploadPath;
                                coverUrl.set(liveInfo.get().banner);
                            }
                        }
                    });
        }
    };

        public MediaTaker mediaTaker;


    public void loadLiveInfo() {
        service.reqLiveInfo(new ReqEntity<>()).subscribe(
                new ResponseObserver<ShopLiveInfo>() {
                    @Override
                    public void onResult(ShopLiveInfo result, int code) {
                        if (code!=0) return;
                        liveInfo.set(result);
                        coverUrl.set(result.banner);
                    }
                }
        );
    }

    public View.OnClickListener chargeClickListener = v -> {
        startActivity(CreateLiveChargeActivity.newIntent());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the media taker only after the base class has seen them.
        mediaTaker.onActivityResult(requestCode,resultCode,data);
    }
}
