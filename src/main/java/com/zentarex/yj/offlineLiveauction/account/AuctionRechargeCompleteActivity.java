/*
 * Confirms a finished deposit recharge and shows the amount in the deposit's currency code.
 * initData reads the money extra that createIntent adds and the deposit extra from the caller's
 * bundle. It shows the recharge-again option only for a deposit that is not fixed, and hides the
 * header back button. Tapping OK closes the screen. Tapping again reopens PayDepositActivity with
 * the same extras, then closes this screen.
 */
package com.zentarex.yj.offlineLiveauction.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.auction.DepositInfo;

/**
 * 現場拍卖->账户->充值完成
 */
public class AuctionRechargeCompleteActivity extends BaseActivity implements View.OnClickListener {

    public TextView moneyTv;
    public TextView againTv;
    public TextView okTv;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initData() {
        // A missing money extra shows as 0.
        long amount = getIntent().getLongExtra("money", 0);
        // The deposit extra must be present, because isFixedDeposit is called on it with no null
        // check.
        DepositInfo deposit = (DepositInfo) getIntent().getSerializableExtra("deposit");

        // 充值非固定保证金才可以再次充值
        setViewVisible(againTv, !deposit.isFixedDeposit());

        HeaderConfig headerConfig = new HeaderConfig();
        headerConfig.setTitle("充值");
        // With no back button in the header, the OK button is the screen's own way to close.
        headerConfig.setShowBack(false);
        applyHeaderConfig(headerConfig);

        // Label, currency code and the amount from AppCommonUtils.formatYuan each get their own colour.
        moneyTv.setText(Html.fromHtml(
                "<font color='#676767'>本次成功充值 </font>" +
                        "<font color='#676767'>" + deposit.currencyCode + "</font>" +
                        "<font color='#FF6B25'>" + AppCommonUtils.formatYuan(amount) + "</font>"
        ));
    }

    @Override
    public void updateData(Object object) {

    }

    @Override
    public void initView() {
        moneyTv = findViewById(R.id.id_money_tv);
        againTv = findViewById(R.id.id_again_tv);
        okTv = findViewById(R.id.id_ok_tv);
        bindClickListeners();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_rechargecomplete;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.id_ok_tv) {
            finish();

        } else if (i == R.id.id_again_tv) {
            // The extras passed on include deposit and money, so the payment screen gets the same
            // deposit. finish follows, so this screen does not stay beneath it.
            PayDepositActivity.start(this, getIntent().getExtras());
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void bindClickListeners() {
        againTv.setOnClickListener(this);
        okTv.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    /**
     * The bundle must carry the deposit extra. money is added after the bundle, so it replaces any
     * money key the bundle already held.
     */
    public static Intent createIntent(Bundle bundle, long amount) {
        Intent intent = new Intent(BaseApplication.getInstance(), AuctionRechargeCompleteActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("money", amount);
        return intent;
    }
}
