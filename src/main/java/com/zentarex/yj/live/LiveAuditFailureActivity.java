/*
 * Shows why a live-streaming application was rejected and lets the user resubmit. The reason is
 * read from liveCompetence, which BaseLiveStatusActivity provides. The submit button opens
 * LiveApplyPermissionActivity and finishes this page so it does not stay behind the new one.
 */
package com.zentarex.yj.live;

import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;

// 审核失败页面
public class LiveAuditFailureActivity extends BaseLiveStatusActivity {

    public TextView causeTv;
    public TextView submitTv;
    @Override
    public int getContentLayoutId() {
        return R.layout.activity_live_audit_failure;
    }

    @Override
    public void initData() {
        super.initData();
        // causeTv must already have been found in initView.
        causeTv.setText(liveCompetence.getFailReason());
    }

    @Override
    public void initView() {
        super.initView();
        causeTv = (TextView) findViewById(R.id.tv_cause_failure);
        submitTv = (TextView) findViewById(R.id.tv_submit);
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                LiveApplyPermissionActivity.start(LiveAuditFailureActivity.this);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
