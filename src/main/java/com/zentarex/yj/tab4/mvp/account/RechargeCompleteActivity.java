/*
 * Shows the amount of a finished recharge, passed in fen through the "money" extra, and offers two
 * exits: OK closes the screen, and "again" opens a fresh RechargeActivity and then closes this
 * one.
 */
package com.zentarex.yj.tab4.mvp.account;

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
import com.zentarex.yj.R;

public class RechargeCompleteActivity extends BaseActivity implements View.OnClickListener {
    public TextView moneyTv, againTv, okTv;
    /**
     * Recharged amount in fen, read from the intent in initData; it is 0 if the extra is absent.
     */
    public int money;

    /**
     * The extra key "money" must match the key read back in initData.
     */
    public static void startWithMoney(Activity activity, int money) {
        Intent intent = new Intent(activity, RechargeCompleteActivity.class);
        intent.putExtra("money", money);
        activity.startActivity(intent);
    }

    public final void bindClickListeners() {
        this.againTv.setOnClickListener(this);
        this.okTv.setOnClickListener(this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_rechargecomplete;
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.id_ok_tv) {
            finish();
        } else if (vId == R.id.id_again_tv) {
            // Starts a new recharge screen before finishing, so the user goes back to the form,
            // not to whatever was under this screen.
            RechargeActivity.start(this);
            finish();
        }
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

    @Override
    public void initView() {
        this.moneyTv = this.findViewById(R.id.id_money_tv);
        this.againTv = this.findViewById(R.id.id_again_tv);
        this.okTv = this.findViewById(R.id.id_ok_tv);
        this.bindClickListeners();
    }

    @Override
    public void initData() {
        this.money = this.getIntent().getIntExtra("money", 0);
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle( "充值");
        // The header back button is hidden, so this screen is left through the OK or "again"
        // buttons.
        titleBar.setShowBack( false);
        this.applyHeaderConfig(titleBar);
        // The amount is formatted from fen by SpanUtils.e, between grey label text.
        this.moneyTv.setText(Html.fromHtml("<font color='#636363'>本次成功充值 </font><font color='#1D1D1D'>CNY" +
                SpanUtils.formatMillis(this.money) + "</font><font color='#636363'> 元</font>"));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void updateData(Object o) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
