/*
 * Order list screen with five status tabs, shown either as a buyer's purchases or as sales,
 * depending on the userRole extra. onPageCreate reads the role, sets the title and calls initData,
 * which builds the paired titles and fragments in initTabs, hands them to the pager adapter and
 * selects the starting tab from the "index" extra. The search button opens the order search in
 * buyer or seller mode to match.
 */
package com.zentarex.yj.order.orderList;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norvonor.activity.EmptyVMActivity;
import com.chuanglan.shanyan_sdk.TitledFragmentPagerAdapter;
import com.chuanglan.shanyan_sdk.OrderListFragment;
import com.chuanglan.shanyan_sdk.ActOrderBaseBinding;
import com.chuanglan.shanyan_sdk.GroupBuyerOrderListFragment;
import com.example.commonlibrary.BaseApplication;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zentarex.yj.R;
import com.zentarex.yj.order.search.SearchOrderActivity;

import java.util.ArrayList;
import java.util.List;

public class AuctionOrderActivity extends EmptyVMActivity<ActOrderBaseBinding> {
    public List<String> titles;
    public List<Fragment> fragments;
    public TitledFragmentPagerAdapter pagerAdapter;

    public String userRole;
    /**
     * Starts from an existing activity, so no task flag is needed, unlike newIntent.
     */
    public static void start (Activity activity, int index, String userRole) {
        Intent intent = new Intent(activity, AuctionOrderActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("userRole",userRole);
        activity.startActivity(intent);
    }

    /**
     * The intent is built from the application context, so FLAG_ACTIVITY_NEW_TASK is added so it
     * can be started from outside an activity.
     */
    public static Intent newIntent(int index, String userRole) {
        Intent intent = new Intent(BaseApplication.getContext(), AuctionOrderActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("index", index);
        intent.putExtra("userRole",userRole);
        return intent;
    }

    /**
     * titles and fragments are index-aligned, five entries each, and the pager pairs them by
     * position. "buyer" gets OrderFragmentHolder pages for statuses 1 to 5; any other role, null
     * included, gets OrderListFragment with the role, except the second tab, which uses
     * GroupBuyerOrderListFragment.
     */
    public final void initTabs() {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        titles.add("待付款");
        titles.add("待发货");
        titles.add("待收货");
        titles.add("售后中");
        titles.add("已结束");

        if ("buyer".equals(userRole)) {
            fragments.add(OrderFragmentHolder.Companion.newInstance(1,true));
            fragments.add(OrderFragmentHolder.Companion.newInstance(2,true));
            fragments.add(OrderFragmentHolder.Companion.newInstance(3,true));
            fragments.add(OrderFragmentHolder.Companion.newInstance(4,true));
            fragments.add(OrderFragmentHolder.Companion.newInstance(5,true));
        }else {
            fragments.add(OrderListFragment.newInstance(1,userRole));
            fragments.add(GroupBuyerOrderListFragment.newInstance(2));
            fragments.add(OrderListFragment.newInstance(3,userRole));
            fragments.add(OrderListFragment.newInstance(4,userRole));
            fragments.add(OrderListFragment.newInstance(5,userRole));
        }

    }


    @Override
    public int getLayout() {
        return R.layout.act_order;
    }

    public void initData() {
        Intent intent = getIntent();
        int index = intent.getIntExtra("index", 0);
        // initTabs must run before setPages, which needs both lists filled.
        initTabs();
        pagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setPages(titles, fragments);
        mView.c.setAdapter(pagerAdapter);

        mView.b.setViewPager(mView.c);
        // The tab index comes from the intent; for example index 1 opens the second tab, and a
        // missing extra opens the first.
        mView.b.setCurrentTab(index);
        mView.b.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {
                // Reselecting a tab clears the message badge on that tab.
                mView.b.hideMsg(position);
            }
        });
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // userRole must be set before initData, because initTabs chooses the fragment set from it.
        userRole = intent.getStringExtra("userRole");
        boolean isBuyer = "buyer".equals(userRole);
        setTitle(isBuyer ? "购买订单" : "出售订单");
        initData();
        // The same buyer flag sets both the title and the search mode, so they always match.
        findViewById(R.id.bn_search).setOnClickListener(v -> goSearch(isBuyer));
    }

    private void goSearch(boolean isBuyer) {
        startActivity(SearchOrderActivity.createIntent(isBuyer));
    }
}
