/*
 * Shows a bottom-up dialog of coupon lists split into tabs, whose title prefix and tab set depend
 * on a type string passed in through newInstance. onPageCreate reads the arguments into the view
 * model, builds matching title and fragment lists, hands them to a pager adapter and styles each
 * tab; later tab selections restyle tabs and post a RefreshEvent. The view model's coupon count
 * drives the header height, and NumEvent posts rewrite matching tab labels with a total. The
 * dialog registers on the default EventBus when its page is created and unregisters in onDestroy.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.event.NumEvent;
import com.zentarex.yj.common.bean.event.RefreshEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponBagDialog extends BaseDialogFragment<CouponBagViewModel, TabsBinding> {
    /**
     * Titles and fragments are kept in step: the title at index i labels the fragment at index i.
     */
    public final List<String> tabTitles = new ArrayList<>();
    public final List<BaseFragment> tabFragments = new ArrayList<>();
    public TabPagerAdapter3 pagerAdapter;

    /**
     * Receives the couponCount value as Object and casts it to int, so the observed value must be
     * an Integer.
     */
    private void onCouponCountChanged(Object count) {
        setTabLayoutHeight((int) count);
    }

    /**
     * Arguments travel in a Bundle so they survive fragment re-creation; onPageCreate reads them
     * back under the same keys.
     */
    public static CouponBagDialog newInstance(@NonNull String type, int sellerId, int liveId) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putInt("sellerId", sellerId);
        args.putInt("liveId", liveId);
        CouponBagDialog fragment = new CouponBagDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public final void setTabLayoutHeight(int count) {
        // The divider is toggled even when count is 0, before the early return below.
        boolean visible = count > 4;
        setViewVisible(mView.divider, visible);
        ViewGroup.LayoutParams params = mView.headerLayout.getLayoutParams();
        // 高度最多按 4 行计算
        int num = Math.min(4, count);
        if (num == 0) {
            return;
        }
        // For count 6, num is 4, giving four units of getWidthPercent(21.9f) plus three of
        // getWidthPercent(3.2f), one gap between each pair of rows and none after the last.
        params.height = num * GlideUtils.getWidthPercent(getContext(), 21.9f) + (num - 1) * GlideUtils.getWidthPercent(getContext(), 3.2f);
        mView.headerLayout.setLayoutParams(params);
    }

    /**
     * Tabs use a custom layout, so the default tab text is not shown and the tab text must be
     * copied into tab_item_textview on every restyle.
     */
    public final void styleTab(TabLayout.Tab tab, boolean selected) {
        // The custom view is inflated once and reused on later calls.
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.tab_layout_text);
        }
        if (selected) {
            TextView tabItemTextView = tab.getCustomView().findViewById(R.id.tab_item_textview);
            tabItemTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabItemTextView.setTextSize(16);
            tabItemTextView.setTextColor(getResources().getColor(R.color.color_2B2B2B));
            tabItemTextView.setText(tab.getText());
        } else {
            TextView tabItemTextView = tab.getCustomView().findViewById(R.id.tab_item_textview);
            tabItemTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabItemTextView.setTextColor(getResources().getColor(R.color.color_ff99999));
            tabItemTextView.setTextSize(14);
            tabItemTextView.setText(tab.getText());
        }
    }

    @Override
    public int getLayout() {
        return R.layout.bottom_coupon_bag;
    }

    @Override
    public int getStyle() {
        return R.style.CompatDialog_BottomUp;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        // The guard keeps a repeated page creation from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // getArguments() is read without a null check, so the dialog has to be created through
        // newInstance.
        this.mVM.type = getArguments().getString("type");
        this.mVM.sellerId = getArguments().getInt("sellerId", 0);
        int liveId = getArguments().getInt("liveId", 0);
        // Observing with this fragment as owner ties the updates to its lifecycle.
        this.mVM.couponCount.observe(this, this::onCouponCountChanged);

        // 未知类型时 indexOf 为 -1，对应空前缀
        int typeIndex = Arrays.asList("auction", "topLive", "freeLive", "youpin", "course", "userInfoDetail").indexOf(this.mVM.type) + 1;
        // typeIndex selects an entry here: for "auction" indexOf is 0, so typeIndex is 1 and the
        // second entry is used; the six known types map to entries 1 through 6.
        String[] typeStr = new String[]{"", "转卖", "直播间", "直播间", "优品", "鉴定课", "商家"};

        mView.titleText.setText(typeStr[typeIndex] + "优惠券");

        // "userInfoDetail" yields two tabs and any other type three; the tabs differ only in the
        // number passed to CouponListFactory.create.
        tabTitles.add("可领取");
        tabFragments.add(CouponListFactory.create(this.mVM.type, 3, this.mVM.sellerId, liveId));
        if (!"userInfoDetail".equals(this.mVM.type)) {
            tabTitles.add("可兑换");
            tabFragments.add(CouponListFactory.create(this.mVM.type, 4, this.mVM.sellerId, liveId));
        }
        tabTitles.add("可使用");
        tabFragments.add(CouponListFactory.create(this.mVM.type, 0, this.mVM.sellerId, liveId));

        // A limit of 2 keeps both neighbouring pages alive, so with three tabs every fragment
        // stays created from page 0.
        mView.viewPager.setOffscreenPageLimit(2);
        // The TabLayout builds its tabs from the adapter once setAdapter runs below, so the
        // styling loop has to come after setAdapter.
        mView.tabLayout.setupWithViewPager(mView.viewPager);

        pagerAdapter = new TabPagerAdapter3(getChildFragmentManager());
        pagerAdapter.setData(tabTitles, tabFragments);
        mView.viewPager.setAdapter(pagerAdapter);
        // Only the first tab starts bold, matching the pager's initial page 0.
        for (int i = 0; i < mView.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mView.tabLayout.getTabAt(i);
            styleTab(tab, i == 0);
        }
        mView.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // Posts a RefreshEvent on the default bus before restyling the newly selected tab.
                EventBus.getDefault().post(new RefreshEvent());
                styleTab(tab, true);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                styleTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Runs on the main thread because it changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(NumEvent event) {
        if (event == null)
            return;
        for (int i = 0; i < tabTitles.size(); i++) {
            // contains rather than equals lets a tab already labelled with a total still match its
            // base title; with str "可领取" and total 5, "可领取(3)" becomes "可领取(5)".
            if (((String) mView.tabLayout.getTabAt(i).getText()).contains(event.str)) {
                TabLayout.Tab tab = mView.tabLayout.getTabAt(i);
                tab.setText(event.str + "(" + event.total + ")");
                // The custom view text is set too, since that is what the tab displays.
                TextView tabItemTextView = tab.getCustomView().findViewById(R.id.tab_item_textview);
                tabItemTextView.setText(event.str + "(" + event.total + ")");
            }
        }
    }
}
