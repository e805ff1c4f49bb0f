/*
 * Shows a three-tab pager of AuctionListFragment pages under a back-enabled header, with a filter
 * label that opens a FilterDialog and applies its two selections to whichever tab is visible.
 * initView binds the label, pager and tab strip. initData then builds the tab lists, attaches the
 * adapter and tab strip, and creates the presenter and dialog, so it depends on the views that
 * initView has bound. The dialog's buttons are set on each tap of the label, and its confirm
 * action reads the selections back and refreshes only the current page.
 */
package com.zentarex.yj.tab4.mvp.v3auctions;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.chuanglan.shanyan_sdk.TitledFragmentPagerAdapter;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.ClassifyListPresenter;
import com.chuanglan.shanyan_sdk.FilterDialog;
import com.example.commonlibrary.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 正在交易的拍卖列表
 */
public class V3OngoingAuctionsActivity extends BaseActivity implements View.OnClickListener {
    public TitledFragmentPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public SlidingTabLayout tabLayout;
    public List<String> titles;
    public List<Fragment> fragments;
    public FilterDialog filterDialog;
    public TextView filtrateView;
    public ClassifyListPresenter presenter76;

    /**
     * Launches the screen from the given activity with no extras, so unlike the seller lists there
     * is no starting tab to pass.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, V3OngoingAuctionsActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Fills titles and fragments in matching order, so index i of one belongs to index i of the
     * other. The first argument to newInstance differs per tab (-1, 0, 1), while the second is 0
     * for all three.
     */
    public final void initTabs() {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        titles.add("全部动态");
        fragments.add(AuctionListFragment.Companion.newInstance(-1, 0));
        titles.add("拍品动态");
        fragments.add(AuctionListFragment.Companion.newInstance(0, 0));
        titles.add("优品动态");
        fragments.add(AuctionListFragment.Companion.newInstance(1, 0));
    }

    @Override
    public void initData() {
        HeaderConfig headerConfig = new HeaderConfig();
        headerConfig.setTitle("竞拍记录");
        headerConfig.setShowBack(true);
        applyHeaderConfig(headerConfig);
        initTabs();

        // initTabs must have run first, since setPages pairs the two lists by index and the pager
        // and tab strip are bound to this adapter right after.
        pagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setPages(titles, fragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);

        presenter76 = new ClassifyListPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        // The dialog is created once here and reused on every tap of the filter label.
        filterDialog = new FilterDialog(this).create();
    }

    @Override
    public void initView() {
        filtrateView = findViewById(R.id.filtrate_tv);
        viewPager = findViewById(R.id.vp_fragment_index_display);
        tabLayout = findViewById(R.id.tl_fragment_index_tab);
        // 添加事件
        filtrateView.setOnClickListener(this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_v3_ongoing_auctions;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public void updateData(Object obj) {

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Any other clicked view skips the dialog but still reaches the tracking call below.
        if (v.getId() == R.id.filtrate_tv) {
            // Cancel options and buttons are set again on every tap before show(). The reset
            // button only records the click and changes neither the label nor any list.
            filterDialog.setCancelable(true).setCanceledOnTouchOutside(true).setConfirmButton("确定",
                    v1 -> {
                        // A positive category choice highlights the filter label; none restores the
                        // grey default. Either way the current tab is then reset with the dialog's
                        // values.
                        if (filterDialog.getFirstSelected() > 0) {
                            filtrateView.setSelected(true);
                            filtrateView.setTextColor(getResources().getColor(R.color.color_B79B5B));
                        } else {
                            filtrateView.setSelected(false);
                            filtrateView.setTextColor(getResources().getColor(R.color.color_969696));
                        }

                        ((AuctionListFragment) pagerAdapter.getFragment(tabLayout.getCurrentTab()))
                                .resetAndRefresh(filterDialog.getFirstSelected(), filterDialog.getSecondSelected());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                    })
                    .setResetButton("重置", v1 -> SensorsDataAutoTrackHelper.trackViewOnClick(v1))
                    .show();
        }
        // Records the tapped view with the analytics helper whether or not it was the filter
        // label.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
