/*
 * Opens the customer service page. initData builds a DepositData presenter over a DataRepository
 * and calls loadKefu, and the answer arrives in updateData. A non-null answer is read as a Kefu,
 * its message URL opens in H5Activity, and this activity closes without a transition animation. A
 * null answer shows a failure toast and leaves the screen open. The other IMyView callbacks have
 * empty bodies here.
 */
package com.zentarex.yj.tab4.mvp.my;

import android.content.Context;
import android.content.Intent;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.DepositData;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AuctionUnReadCntBean;
import com.zentarex.yj.common.bean.BannerBean;
import com.zentarex.yj.common.bean.Kefu;
import com.zentarex.yj.common.bean.MyPageCntBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.main.H5Activity;

import java.util.List;

public class DingServiceActivity extends BaseActivity<Object, DepositData> implements IMyView<Object> {

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the intent is built on the application context, and
     * Android requires a new task when an activity is started from outside an Activity.
     */
    public static Intent getStartIntent(){
        Intent intent = new Intent(BaseApplication.getInstance(), DingServiceActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static void start(Context context){
        Intent intent = new Intent(context,DingServiceActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    @Override
    public void initData() {
        // The result of loadKefu comes back through updateData below; no other method in this
        // class uses presenter65.
        presenter65 = new DepositData(this, new DataRepository(App.getComponent().getRepositoryManager()));
        presenter65.loadKefu();
    }

    @Override
    public void initView() {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_ding_service;
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    DepositData presenter65;

    @Override
    public boolean hasHeaderLayout() {
        return false;
    }


    @Override
    public void getAuthInfo(String msg) {

    }

    @Override
    public void onPersonalInfo(PersonalInfo myPageBean) {

    }

    @Override
    public void updateAuctionUnReadCnt(AuctionUnReadCntBean data) {

    }

    @Override
    public void updatePageCnt(MyPageCntBean data) {

    }

    @Override
    public void getBanner(List<BannerBean> data) {

    }

    @Override
    public void updateData(Object pagedList) {
        // On null only a toast is shown and the activity stays open; any non-null value must be a
        // Kefu, or the cast throws ClassCastException.
        if (pagedList == null) {
            ShortToastHelper.show("客服打开失败");
        } else {
            H5Activity.startWithReport(this,((Kefu) pagedList).getMsg().getUrl());
            // Zero enter and exit animations make the switch to the web page direct, and finish
            // removes this activity from the back stack so Back from the web page does not return
            // here.
            overridePendingTransition(0, 0);
            finish();
        }
    }
}
