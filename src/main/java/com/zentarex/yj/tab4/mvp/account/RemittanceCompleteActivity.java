/*
 * Shows a result screen with a header, a fixed title and no back control in the header, plus one
 * share text view that just closes the screen when tapped. There is no data to load, and
 * updateData ignores what it is given.
 */
package com.zentarex.yj.tab4.mvp.account;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.example.commonlibrary.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;

public class RemittanceCompleteActivity extends BaseActivity implements View.OnClickListener {
    public TextView shareView;

    /**
     * Needs shareView to be assigned already, so initView calls this only after findViewById;
     * calling it earlier would throw a NullPointerException.
     */
    public final void bindListeners() {
       shareView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        HeaderConfig config = new HeaderConfig();
        config.setTitle("转账汇款");
        // With the header's back control hidden, the share view is the only control on this screen
        // that leaves it.
        config.setShowBack(false);
        applyHeaderConfig(config);
    }

    @Override
    public void initView() {
        shareView = findViewById(R.id.id_share_tv);
        bindListeners();
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_remittancecomplete;
    }

    @Override
    public void updateData(Object o) {

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Despite the view's name, tapping it only finishes the activity and shares nothing.
        if (v.getId() == R.id.id_share_tv) {
            finish();
        }
        // Runs for every click, matching or not, so the tap is tracked after finish() has been
        // requested.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
