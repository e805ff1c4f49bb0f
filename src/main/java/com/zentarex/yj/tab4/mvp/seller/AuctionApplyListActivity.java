/*
 * Hosts AuctionApplyFragment in R.id.activity_container under a back-enabled header titled 申请上拍;
 * it reads no intent extras and has no empty layout.
 */
package com.zentarex.yj.tab4.mvp.seller;

import com.example.commonlibrary.BaseActivity;
import com.zentarex.yj.R;

import ih.AuctionApplyFragment;

import com.chuanglan.shanyan_sdk.HeaderConfig;

/**
 * 申请上拍首页
 */
public class AuctionApplyListActivity extends BaseActivity {
    @Override
    public int getContentLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        HeaderConfig config = new HeaderConfig();
        config.setTitle("申请上拍");
        config.setShowBack(true);
        applyHeaderConfig(config);
        // The fragment is created without arguments, so this activity passes it no data.
        replaceFragment(AuctionApplyFragment.newInstance(), R.id.activity_container);
    }

    @Override
    public void updateData(Object in) {

    }

    public boolean useStatusBarDarkFont() {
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
    public void onDestroy() {
        // Adds nothing beyond the base class teardown.
        super.onDestroy();
    }
}
