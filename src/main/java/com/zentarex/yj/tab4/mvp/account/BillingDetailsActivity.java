/*
 * Billing details page whose code only sets a titled header with a back button over
 * activity_billing_details; it reports no empty layout and does report a header layout.
 */
package com.zentarex.yj.tab4.mvp.account;

import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.example.commonlibrary.BaseActivity;
import com.zentarex.yj.R;

public class BillingDetailsActivity extends BaseActivity {

    @Override
    public void initView() {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_billing_details;
    }

    @Override
    public void initData() {
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("账单明细");
        titleBar.setShowBack(true);
        applyHeaderConfig(titleBar);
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
    public void updateData(Object o) {

    }
}
