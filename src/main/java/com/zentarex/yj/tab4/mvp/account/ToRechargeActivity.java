/*
 * Shows a recharge screen that reads an amount in yuan, converts it to fen and asks the presenter
 * to start the recharge once the agreement toggle is selected. onClick handles three views. The
 * pay button runs the checks, the agreement link opens the recharge policy page, and the agreement
 * toggle flips its own selected state together with the pay button's enabled state.
 */
package com.zentarex.yj.tab4.mvp.account;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.commonlibrary.BaseActivity;
import com.zentarex.yj.R;
import com.zentarex.yj.main.H5Activity;

import com.chuanglan.shanyan_sdk.ShortToastHelper;

import com.chuanglan.shanyan_sdk.RechargePresenter;

import com.chuanglan.shanyan_sdk.HeaderConfig;

import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;

/**
 * @Description: 去充值页面
 */
public class ToRechargeActivity extends BaseActivity implements View.OnClickListener {
    public EditText       moneyEt;
    public TextView       payButton;
    public TextView       agreementLink;
    public TextView       agreementCheck;
    public LinearLayout   agreementLayout;
    public RechargePresenter presenter;
    public Boolean        agreed            = false;

    /**
     * Amount in fen, taken from the yuan text times 100: "12.5" gives 1250. The value is
     * rounded to the nearest fen, so inputs below half a fen become 0 and are rejected below.
     */
    public int            rechargeFen;

    public int            payType           = 1;
    public String         orderChannel;
    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public void updateData(Object obj) {

    }

    @Override
    public void initData() {
        HeaderConfig config = new HeaderConfig();
        config.setTitle("充值");
        config.setShowBack(true);
        applyHeaderConfig(config);
    }

    @Override
    public void initView() {
        moneyEt = (EditText) findViewById(R.id.id_money_et);
        payButton = (TextView) findViewById(R.id.tv_to_pay);
        agreementLink = (TextView) findViewById(R.id.tv_recharge_agreement);
        agreementCheck = (TextView) findViewById(R.id.id_agreement_tv);
        agreementLayout=(LinearLayout)findViewById(R.id.ll_xbj);
        bindListeners();
    }

    public final void bindListeners() {
        payButton.setOnClickListener(this);
        agreementLink.setOnClickListener(this);
        agreementCheck.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.tv_to_pay) {
            // Empty text is caught here, so the parse below only sees non-empty input.
            if (TextUtils.isEmpty(moneyEt.getText().toString())) {
                ShortToastHelper.o("请填写充值金额");
                return;
            }
            try {
                // Text that is not a number, such as "abc", throws and shows the retry prompt
                // without changing the stored amount.
                rechargeFen = (int) Math.round(Double.parseDouble(moneyEt.getText().toString())*100);
            } catch (Exception e) {
                ShortToastHelper.o("请重试一次");
                return;
            }
            // Catches "0", "0.00" and amounts below half a fen, which all round to 0.
            if (rechargeFen == 0) {
                ShortToastHelper.o("充值金额不能为0");
                return;
            }
            // The agreement is checked after the amount, so amount errors are reported first.
            if (!agreementCheck.isSelected()) {
                ShortToastHelper.o("请勾选示例充值协议");
                return;
            }
            // The channel field and the amount in fen are passed, with null as the third argument.
            presenter.startRecharge(orderChannel, rechargeFen, null);
        } else if (vId == R.id.tv_recharge_agreement) {
            // The policy page is built from a base URL stored under "appHtmlUrl". If nothing is
            // stored there, the tap does nothing.
            String url = AppPreferences.getInstance().getString("appHtmlUrl");
            if (!TextUtils.isEmpty(url)) {
                WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(url);
                // Adds the "rechargePolicy" path segment to the stored base URL before the page
                // opens.
                urlBuilder.appendPath("rechargePolicy");

                H5Activity.startWithUrl(this, urlBuilder.toString());
            }
        } else if (vId == R.id.id_agreement_tv) {
            // The pay button's enabled state follows the toggle, so it can only be tapped while
            // the agreement is selected.
            if (agreementCheck.isSelected()) {
                agreementCheck.setSelected(false);
                payButton.setEnabled(false);
            } else {
                agreementCheck.setSelected(true);
                payButton.setEnabled(true);

            }
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_to_recharge;
    }
    @Override
    public void onResume() {
        super.onResume();

    }
}
