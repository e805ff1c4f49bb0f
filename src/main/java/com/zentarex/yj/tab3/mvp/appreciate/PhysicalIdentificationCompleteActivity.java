/*
 * Confirmation screen shown after an identification request. createIntent and start both put an
 * image URL and an appraisal id into the extras. initData sets the header and reads the extras
 * back through loadIntentExtras. The continue button closes this screen and opens the offline
 * appraisal detail for that id.
 */
package com.zentarex.yj.tab3.mvp.appreciate;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.tab1.mvp.appraisaldetail.v3.AppraisalDetailActivity;

/**
 * 鉴定申请完成
 */

public class PhysicalIdentificationCompleteActivity extends BaseActivity {
    @Override
    public int getContentLayoutId() {
        return R.layout.activity_physical_identification_complete;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    public TextView continueTextView;
    public String imgUrl;
    public int appraisalId;

    /**
     * Uses the application context; start builds the same extras from a calling activity and
     * launches at once. Both must use the keys that loadIntentExtras reads.
     */
    public static Intent createIntent(String url, int id) {
        Intent i = new Intent(BaseApplication.getInstance(), PhysicalIdentificationCompleteActivity.class);
        i.putExtra("imgurl", url);
        i.putExtra("appraisalId", id);
        return i;
    }

    public static void start(Activity context, String url, int id) {
        Intent intent = new Intent(context, PhysicalIdentificationCompleteActivity.class);
        intent.putExtra("imgurl", url);
        intent.putExtra("appraisalId", id);
        context.startActivity(intent);
    }

    public final void loadIntentExtras() {
        imgUrl = getIntent().getStringExtra("imgurl");
        // A missing id defaults to 0, and that 0 is then passed on to AppraisalDetailActivity.
        appraisalId = getIntent().getIntExtra("appraisalId", 0);
    }

    @Override
    public void initData() {
        HeaderConfig config = new HeaderConfig();
        config.setTitle("申请鉴定");
        config.setShowBack(true);
        applyHeaderConfig(config);
        loadIntentExtras();
    }

    @Override
    public void initView() {
        continueTextView = (TextView) findViewById(R.id.tv_continue);
        // Forwards each click to onContinueClicked.
        continueTextView.setOnClickListener((View v) -> {
            onContinueClicked(v);
        });
    }

    @Override
    public void updateData(Object data) {

    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @SensorsDataInstrumented
    private void onContinueClicked(View v) {
        // finish comes first, so returning from the detail screen does not come back here; this
        // activity still serves as the context for the start call, and the values 1, 3 and 0 are
        // passed on as they are.
        finish();
        AppraisalDetailActivity.startAppraisalDetailOffline(this, appraisalId, 1, 3, 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
