/*
 * startFrozenDetails passes the serial number as an int extra. initData sets the header and asks a
 * FrozenDetailPresenter to load that record, and the presenter returns the result through
 * getFrozenDetail. That method fills four text views, and onDestroy releases the presenter.
 */
package com.zentarex.yj.tab4.mvp.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.FrozenDetailPresenter;
import com.chuanglan.shanyan_sdk.SpanUtils;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.example.commonlibrary.BaseActivity;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.FrozenDetailBean;

/**
 * Frozen detail page: the record of the serial number it is started with, as the detail request
 * answers it.
 */
public class FrozenDetailsActivity extends BaseActivity implements IFrozenDetailView {

    public FrozenDetailPresenter presenter;

    @Override
    public void initView() {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_frozen_details;
    }

    /**
     * Launcher, with the serial number of the record to show.
     */
    public static void startFrozenDetails(Activity act, int serialNum) {
        Intent intent = new Intent(act, FrozenDetailsActivity.class);
        intent.putExtra("serialNum", serialNum);
        act.startActivity(intent);
    }


    @Override
    public void initData() {
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("冻结明细");
        titleBar.setShowBack(true);
        applyHeaderConfig(titleBar);
        presenter = new FrozenDetailPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        // A missing serialNum extra is read as 0.
        presenter.loadFrozenDetail(getIntent().getIntExtra("serialNum", 0));
    }

    @Override
    public void getFrozenDetail(FrozenDetailBean bean) {
        // A null bean leaves the layout's text views untouched. Otherwise the type, the amount
        // formatted by SpanUtils.formatMillis, the created time and the serial number are written.
        if (bean != null) {
            ((TextView) findViewById(R.id.tv_type)).setText(bean.getDealTypeDesc());
            ((TextView) findViewById(R.id.tv_amount)).setText(SpanUtils.formatMillis(bean.getDealAmount()));
            ((TextView) findViewById(R.id.tv_time)).setText(bean.getCreatedTime());
            ((TextView) findViewById(R.id.tv_serial)).setText(String.valueOf(bean.getSerialNum()));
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
    public void updateData(Object o) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is null if initData never ran.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
