/*
 * Holds live statistics for a screen and loads them through the LiveService instance that the
 * ServiceHolder base exposes as service. The statistic field starts with an empty LiveStatistic,
 * so it is non-null before any load. loadStatistics overwrites it only when the response code is
 * 0. The back listener calls finish and then reports the click to Sensors analytics.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.ObservableField;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.common.bean.live.LiveStatistic;
import com.zentarex.yj.config.LiveService;

public class LiveViewModel2 extends ServiceHolder<LiveService> {
    public ObservableField<LiveStatistic> statistic = new ObservableField<>();

    public View.OnClickListener backClickListener = view -> onBackClick(view);

    public LiveViewModel2() {
        statistic.set(new LiveStatistic());
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void loadStatistics(int liveId) {
        service.reqStatistics(liveId).subscribe(new ResponseObserver<LiveStatistic>(this) {
            @Override
            public void onResult(LiveStatistic data, int code) {
                // Any nonzero code leaves the previously held statistics in place, including the
                // initial empty object.
                if (code == 0) {
                    statistic.set(data);
                }
            }
        }.setShowProgress(false));
    }
}
