/*
 * Shows the disabled-with-refund live status screen. initData fills the disable reason, refund
 * time and refund amount from the inherited liveCompetence, and tv_photo calls customer service
 * through the inherited callService.
 */
package com.zentarex.yj.live;

import android.view.View;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.DateUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;

public class LiveRemovedRefundActivity extends BaseLiveStatusActivity {

    public TextView reasonText;
    public TextView photoText;
    public TextView refundTimeText;
    public TextView refundAmountText;

    @Override
    public void initData() {
        super.initData();
        reasonText.setText("禁用原因："+liveCompetence.getDisableReason());
        // Uses DateUtils.f with a full date-time pattern, whereas the paid screen uses DateUtils.b with
        // month/day.
        String refundTime = DateUtils.formatMillis(liveCompetence.getRefundTime(),"yyyy/MM/dd HH:mm:ss");
        refundTimeText.setText("退款时间："+refundTime);
        // Splits the integer refund amount into whole units and a two-digit fraction: 2050 gives
        // 20 + "." + 5 + 0 = 20.50.
        String refund_amount = String.valueOf(liveCompetence.getRefundAmount() / 100) + "." +
                String.valueOf(liveCompetence.getRefundAmount() % 100 / 10) + String.valueOf(liveCompetence.getRefundAmount() % 100 % 10);
        refundAmountText.setText("退款金额：CNY"+refund_amount);
    }

    @Override
    public void initView() {
        super.initView();
        // All four views must be bound here before initData writes to them.
        reasonText = findViewById(R.id.tv_reason_disabling);
        photoText = findViewById(R.id.tv_photo);
        refundTimeText = findViewById(R.id.tv_refund_time);
        refundAmountText = findViewById(R.id.refund_amount);
        photoText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                callService();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_live_removed_refund;
    }


}
