/*
 * Shows the disabled-without-refund live status screen: it displays the disable reason from the
 * inherited liveCompetence and lets the tv_photo view call customer service.
 */
package com.zentarex.yj.live;

import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;

public class LiveRemovedNoRefundActivity extends BaseLiveStatusActivity {

    public TextView reasonText;
    public TextView photoText;

    @Override
    public void initData() {
        super.initData();
        // reasonText is bound in initView, so that call must come first; a null reason shows as
        // the text null.
        reasonText.setText("禁用原因："+liveCompetence.getDisableReason());
    }

    @Override
    public void initView() {
        super.initView();
        reasonText = findViewById(R.id.tv_reason_disabling);
        photoText = findViewById(R.id.tv_photo);
        photoText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // callService is inherited from BaseLiveStatusActivity; tracking runs after it.
                callService();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getContentLayoutId() {

        return R.layout.activity_live_removed_norefund;
    }


}
