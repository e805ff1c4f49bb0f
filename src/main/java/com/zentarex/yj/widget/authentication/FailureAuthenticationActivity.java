/*
 * Shows a real-name verification failure screen. start passes a message as the "tips" extra, and
 * initData sets the header and fills tipsText from a formatted string resource. The apply button
 * opens photo authentication and closes this screen. initData uses tipsText, so initView must have
 * found it first.
 */
package com.zentarex.yj.widget.authentication;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.example.commonlibrary.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;

public class FailureAuthenticationActivity extends BaseActivity {

    public TextView tipsText;

    /**
     * The message is stored as the "tips" extra, and initData formats it into the tips string
     * resource, so pass the failure reason here.
     */
    public static void start(Activity context, String message) {
        Intent intent = new Intent(context, FailureAuthenticationActivity.class);
        intent.putExtra("tips", message);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("实名认证");
        titleBar.setShowBack(true);
        applyHeaderConfig(titleBar);
        // The extra is read back from the launching intent under the same "tips" key that start
        // wrote.
        String tips = String.format(getString(R.string.tips_failure_authentication), getIntent().getStringExtra("tips"));
        tipsText.setText(tips);
    }

    @Override
    public void initView() {
        tipsText = findViewById(R.id.text_tips);
        TextView applyButton = findViewById(R.id.bt_apply);
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                PhotoAuthenticationActivity.start(FailureAuthenticationActivity.this);
                // Finishing right after starting the photo screen takes this failure screen off
                // the back stack, so pressing back from photo authentication does not return here.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public void updateData(Object o) {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_failure_authentication;
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }
}
