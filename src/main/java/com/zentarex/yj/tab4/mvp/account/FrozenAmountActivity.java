/*
 * Shows the freeze list fragment under a titled header and starts a frozen detail request through
 * a presenter. initData sets the header and places FreezeListFragment.newInstance() in
 * activity_container. It then builds a FrozenDetailPresenter over a DataRepository from the app
 * component and calls loadFrozenDetail(0). onDestroy passes the destroy on to the presenter.
 */
package com.zentarex.yj.tab4.mvp.account;

import android.app.Activity;
import android.content.Intent;

import com.chuanglan.shanyan_sdk.FreezeListFragment;
import com.chuanglan.shanyan_sdk.FrozenDetailPresenter;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.example.commonlibrary.BaseActivity;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.FrozenDetailBean;

public class FrozenAmountActivity extends BaseActivity implements IFrozenDetailView {

    public FrozenDetailPresenter presenter;

    @Override
    public void initView() {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_common;
    }

    public static void startFrozenAmount(Activity act) {
        Intent intent = new Intent(act, FrozenAmountActivity.class);
        act.startActivity(intent);
    }


    @Override
    public void getFrozenDetail(FrozenDetailBean bean) {

    }

    @Override
    public void initData() {
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("冻结金额");
        titleBar.setShowBack(true);
        applyHeaderConfig(titleBar);
        replaceFragment(FreezeListFragment.newInstance(), R.id.activity_container);
        // The presenter receives this activity as its IFrozenDetailView, so results come back
        // through getFrozenDetail.
        presenter = new FrozenDetailPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        presenter.loadFrozenDetail(0);
    }

    @Override
    public void updateData(Object o) {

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
    public void onDestroy() {
        super.onDestroy();
        // presenter stays null until initData has run, which is why it is checked here.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
