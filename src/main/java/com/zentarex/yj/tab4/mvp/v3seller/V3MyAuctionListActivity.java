/*
 * Hosts the seller's four auction-status tabs in a pager with a sliding tab strip, each tab an
 * AuctionListFragment built with its tab index. Callers pass the starting tab as the "TYPE" extra
 * through one of three launchers. initView binds the views and builds the titles, fragments and
 * adapter. initData then reads that extra, selects the tab, and sets up a header whose right text
 * opens the stick-top screen.
 */
package com.zentarex.yj.tab4.mvp.v3seller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.chuanglan.shanyan_sdk.TitledFragmentPagerAdapter;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.AuctionListFragment;
import com.chuanglan.shanyan_sdk.BaseFragment2;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.shop.GoodsStickTopActivity;

import java.util.ArrayList;
import java.util.List;

public class V3MyAuctionListActivity extends BaseActivity {

    public int type;
    public TitledFragmentPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public SlidingTabLayout tabLayout;

    public List<String> titles;
    public List<BaseFragment2> fragments;

    /**
     * type 为打开时选中的标签：0 申请上拍，1 等待上拍，2 拍卖中，3 已截拍
     */
    public static Intent createIntent(int type){
        // Built on the application context rather than an activity, so FLAG_ACTIVITY_NEW_TASK is
        // needed for Android to start it. The caller is left to start the returned intent.
        Intent intent = new Intent(BaseApplication.getInstance(), V3MyAuctionListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("TYPE", type);
        return intent;
    }

    public static void start(Activity activity, int type){
        Intent intent = new Intent(activity, V3MyAuctionListActivity.class);
        intent.putExtra("TYPE", type);
        activity.startActivity(intent);
    }

    public static void startWithContext(Context context, int type){
        Intent intent = new Intent(context, V3MyAuctionListActivity.class);
        // The flag lets a non-activity context, such as a service or the application, start this
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("TYPE", type);
        context.startActivity(intent);
    }

    /**
     * Titles and fragments are appended in step, so index i of each matches, and i is also the
     * TYPE value documented on createIntent. Reordering one list without the other would mismatch
     * labels and pages.
     */
    public final void initTitles(){
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        titles.add("申请上拍");
        fragments.add(AuctionListFragment.newInstance(0));
        titles.add("等待上拍");
        fragments.add(AuctionListFragment.newInstance(1));
        titles.add("拍卖中");
        fragments.add(AuctionListFragment.newInstance(2));
        titles.add("已截拍");
        fragments.add(AuctionListFragment.newInstance(3));
    }

    public void initPager() {
        // Relies on initTitles having filled both lists. The titles passed to the tab strip are
        // the same list given to the adapter, so labels and pages line up.
        pagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager, titles.toArray(new String[0]));
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
                // Tapping the already selected tab clears any message badge shown on it, while a
                // first selection does nothing extra.
                tabLayout.hideMsg(position);
            }
        });
    }

    @Override
    public void initData() {
        // A missing extra falls back to 0, the first tab. For example, start(activity, 2) opens on
        // the third tab, 拍卖中.
        type = getIntent().getIntExtra("TYPE", 0);
        // Works only because initView has already bound tabLayout and attached it to the pager.
        tabLayout.setCurrentTab(type);
        HeaderConfig headerConfig = new HeaderConfig();
        headerConfig.setTitle("我的转卖");
        headerConfig.setShowBack(true);
        headerConfig.setRightText("转卖置顶");
        headerConfig.setRightListener(this::onStickTopClick);
        applyHeaderConfig(headerConfig);
    }

    @SensorsDataInstrumented
    private void onStickTopClick(View view) {
        startActivity(GoodsStickTopActivity.newIntent());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initView() {
        viewPager = findViewById(R.id.vp_fragment_index_display);
        tabLayout = findViewById(R.id.tl_fragment_index_tab);

        initTitles();
        initPager();
    }

    @Override
    public int getContentLayoutId() {
        // Shares its layout with V3MyYoupinListActivity, so both rely on the same pager and tab
        // strip ids.
        return R.layout.activity_v3_my_youpin_list;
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

}
