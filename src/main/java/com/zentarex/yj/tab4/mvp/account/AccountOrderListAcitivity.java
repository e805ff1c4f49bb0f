/*
 * Hosts the seller order list fragment for one of two order groups, chosen by the launching
 * screen. startOrderList puts the group under the extra key prarent. initData reads it back, sets
 * the title to match, and places SellerAccountOrderListFragment.newInstanceFor(parentType) into
 * activity_container.
 */
package com.zentarex.yj.tab4.mvp.account;

import android.app.Activity;
import android.content.Intent;

import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.SellerAccountOrderListFragment;
import com.example.commonlibrary.BaseActivity;
import com.zentarex.yj.R;

public class AccountOrderListAcitivity extends BaseActivity {
    public int parentType;
    public SellerAccountOrderListFragment orderListFragment;


    /**
     * parentType 0 gives the unrecorded-orders title; any other value gives the recorded-orders
     * title.
     */
    public static void startOrderList(Activity act,int parentType) {
        Intent intent = new Intent(act, AccountOrderListAcitivity.class);
        intent.putExtra("prarent",parentType);
        act.startActivity(intent);
    }

    @Override
    public void initView() {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_ongoingauctions;
    }

    @Override
    public void initData() {
        // The key must match the one startOrderList writes, spelling included; a missing extra
        // falls back to 0.
        parentType = getIntent().getIntExtra("prarent",0);

        HeaderConfig titleBar = new HeaderConfig();
        if (parentType == 0){
            titleBar.setTitle("未入账订单 ");
        }else {
            titleBar.setTitle("已入账订单 ");
        }
        titleBar.setShowBack(true);
        applyHeaderConfig(titleBar);
        // The fragment is kept in orderListFragment as well as added to the container.
        orderListFragment = SellerAccountOrderListFragment.newInstanceFor(parentType);
        replaceFragment(
                orderListFragment, R.id.activity_container);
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
    public void updateData(Object o) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
