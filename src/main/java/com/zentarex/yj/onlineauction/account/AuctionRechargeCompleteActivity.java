/*
 * Shows the amount just recharged and offers two ways out: closing the page, or reopening
 * AuctionRechargeActivity for the same meeting. start passes in the amount, meeting id, service
 * type and ratio; AuctionRechargeActivity sends the amount as yuan times 100, and it is displayed
 * through SpanUtils.formatMillis.
 */
package com.zentarex.yj.onlineauction.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.SpanUtils;
import com.example.commonlibrary.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;

public class AuctionRechargeCompleteActivity extends BaseActivity implements View.OnClickListener {

    public TextView moneyText;
    public TextView againText;
    public TextView okText;

    public int money;
    public int meetingId;

    /**
     * money and meetingId are read in initData; serviceType and ratio are read only when the again
     * link is clicked.
     */
    public static void start(Activity activity, int money, int meetingId, String serviceType, int ratio) {
        Intent intent = new Intent(activity, AuctionRechargeCompleteActivity.class);
        intent.putExtra("money", money);
        intent.putExtra("meetingId", meetingId);
        intent.putExtra("ratio", ratio);
        intent.putExtra("serviceType", serviceType);
        activity.startActivity(intent);
    }

    public final void initListeners() {
        againText.setOnClickListener(this);
        okText.setOnClickListener(this);
    }

    @Override
    public void updateData(Object data) {

    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public void initData() {
        // Both default to 0 when the extras are missing.
        money = getIntent().getIntExtra("money", 0);
        meetingId = getIntent().getIntExtra("meetingId", 0);

        HeaderConfig headerConfig = new HeaderConfig();
        headerConfig.setTitle("充值");
        // No back arrow in the header; the page is left through its own two buttons.
        headerConfig.setShowBack(false);
        applyHeaderConfig(headerConfig);

        // Only the amount gets the highlight colour; the text around it is grey.
        moneyText.setText(Html.fromHtml("<font color='#676767'>本次成功充值 </font><font color='#FF6B25'>" +
                SpanUtils.formatMillis(money) + "</font><font color='#676767'> 元</font>"));
    }

    @Override
    public void initView() {
        moneyText = findViewById(R.id.id_money_tv);
        againText = findViewById(R.id.id_again_tv);
        okText = findViewById(R.id.id_ok_tv);

        initListeners();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_rechargecomplete;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.id_ok_tv) {

            finish();

        } else if (v.getId() == R.id.id_again_tv) {

            // 跳转充值
            String serviceType = getIntent().getStringExtra("serviceType");
            // The bundle carries no rechargeAmount, so the recharge screen reopens at its default
            // of 500 yuan, and a ratio of 0 there keeps its default of 30.
            Bundle bundle = new Bundle();
            bundle.putInt("meetingId", meetingId);
            bundle.putString("serviceType", serviceType);
            bundle.putInt("ratio", getIntent().getIntExtra("ratio", 0));
            AuctionRechargeActivity.start(this, bundle);

            // Finishes so this page does not stay in the back stack behind the new recharge
            // screen.
            finish();

        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);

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
