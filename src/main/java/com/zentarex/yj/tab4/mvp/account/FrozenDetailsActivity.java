package com.zentarex.yj.tab4.mvp.account;

import android.app.Activity;
import android.content.Intent;

import com.chuanglan.shanyan_sdk.gg7;
import com.example.commonlibrary.BaseActivity;
import com.zentarex.yj.R;

/**
 * Frozen detail page. Only the header is set, and the layout supplies the rest.
 */
public class FrozenDetailsActivity extends BaseActivity {

    @Override
    public void initView() {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_frozen_details;
    }

    /**
     * Launcher. It takes no extras.
     */
    public static void startFrozenDetails(Activity act) {
        Intent intent = new Intent(act, FrozenDetailsActivity.class);
        act.startActivity(intent);
    }


    @Override
    public void initData() {
        gg7 titleBar = new gg7();
        titleBar.w("冻结明细");
        titleBar.s(true);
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
