/*
 * Shows the paid live status screen. initData fills the live date range and service fee from the
 * inherited liveCompetence. The submit button routes by the inherited status to the apply form,
 * the preview screen or the live room, closing this screen each time.
 */
package com.zentarex.yj.live;

import android.view.View;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.DateUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.live.preview.LiveZBYuZhanActivity;

public class LivePaidActivity extends BaseLiveStatusActivity {
    public TextView submitText;
    public TextView timeText;
    public TextView serviceFeeText;
    public TextView paymentStatusText;

    @Override
    public void initData() {
        super.initData();
        // Both dates use month/day only, so a range that crosses a year shows no year. The
        // TextViews written below must already be bound by initView.
        String timeStart = DateUtils.formatTimestamp(liveCompetence.getPayTime(), "MM/dd");
        String timeEnd = DateUtils.formatTimestamp(liveCompetence.getExpiredTime(), "MM/dd");
        timeText.setText("可直播日期：" + timeStart + "至" + timeEnd);
        // pay status 4: the fee is waived
        if (4 == liveCompetence.getPayStatus()) {
            serviceFeeText.setText("技术服务费 ：" + liveCompetence.getFreeDesc());
            paymentStatusText.setVisibility(View.GONE);
        } else {

            // Splits the integer fee into whole units and a two-digit fraction: 12345 gives 123 +
            // "." + 4 + 5 = 123.45, and 7 gives 0.07.
            String service_fee = String.valueOf(liveCompetence.getServiceFee() / 100) + "." +
                    String.valueOf(liveCompetence.getServiceFee() % 100 / 10) + String.valueOf(liveCompetence.getServiceFee() % 100 % 10);

            serviceFeeText.setText("技术服务费 ：CNY" + service_fee);
            paymentStatusText.setText("缴费状态 ：已缴费");
        }
    }

    @Override
    public void initView() {
        super.initView();
        timeText = findViewById(R.id.tv_time);
        serviceFeeText = findViewById(R.id.tv_service_fee);
        paymentStatusText = findViewById(R.id.tv_payment_status);
        submitText = findViewById(R.id.tv_submit);
        // Only status 8008 changes the button label; other statuses keep the layout's text.
        if (status == 8008) {
            submitText.setText("去直播");
        }
        submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // A null liveCompetence makes the click do nothing except tracking.
                if (liveCompetence != null) {
                    // Each handled status finishes this screen after launching the next one (the
                    // apply form once the anchor-info answer comes). Any other status does nothing,
                    // but the click is still tracked.
                    switch (status) {
                        case YJLiveEnum.STATUS_8006:
                        case YJLiveEnum.STATUS_8082:
                            LiveApplyActivity.start(LivePaidActivity.this);
                            finish();
                            break;
                        case YJLiveEnum.STATUS_8007://已支付，去预展
                            // The preview screen is keyed by the live id, while the live room
                            // below is keyed by the record's own id.
                            LiveZBYuZhanActivity.launch(LivePaidActivity.this, liveCompetence.getLiveId());
                            finish();
                            break;
                        case YJLiveEnum.STATUS_8008://已支付，去直播
                            YJLiveRoomAcitivity.start(LivePaidActivity.this, liveCompetence.getId());
                            finish();
                            break;
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_live_paid;
    }


}
