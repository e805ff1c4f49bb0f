/*
 * Shows four status tabs for the user's consignment items in a pager with a sliding tab strip,
 * each tab a YoupinMineListFragment built with its tab index. The only launcher, createIntent,
 * carries the starting tab as the "TYPE" extra. initView binds the views and builds the pager, and
 * initData then selects that tab and sets a back-enabled header with no right button.
 */
package com.zentarex.yj.tab4.mvp.v3seller;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.chuanglan.shanyan_sdk.YoupinMineListFragment;
import com.chuanglan.shanyan_sdk.TitledFragmentPagerAdapter;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.BaseFragment2;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zentarex.yj.R;

import java.util.ArrayList;
import java.util.List;

public class V3MyYoupinListActivity extends BaseActivity  {

    public int type;
    public TitledFragmentPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public SlidingTabLayout tabLayout;

    public List<String> titles;
    public List<BaseFragment2> fragments;

    public static Intent createIntent(int type){
        // Uses the application context, so FLAG_ACTIVITY_NEW_TASK is needed for the intent to
        // start an activity outside an existing activity task.
        Intent intent = new Intent(BaseApplication.getInstance(), V3MyYoupinListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("TYPE", type);
        return intent;
    }

    /**
     * Both lists grow in step, so tab index i, which is also the TYPE value, shows the fragment
     * from newInstance(i).
     */
    public final void initTitles(){
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        titles.add("图片初审");
        fragments.add(YoupinMineListFragment.newInstance(0));
        titles.add("实物复审");
        fragments.add(YoupinMineListFragment.newInstance(1));
        titles.add(" 拍卖中");
        fragments.add(YoupinMineListFragment.newInstance(2));
        titles.add(" 已结束");
        fragments.add(YoupinMineListFragment.newInstance(3));
    }

    public void initPager() {
        pagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager, titles.toArray(new String[0]));
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
                // Reselecting a tab clears its message badge.
                tabLayout.hideMsg(position);
            }
        });
    }

    @Override
    public void initData() {
        // Defaults to 0 when no TYPE extra was set, which selects 图片初审. The setCurrentTab call
        // below relies on initView having already bound and wired the tab strip.
        type = getIntent().getIntExtra("TYPE", 0);
        tabLayout.setCurrentTab(type);
        HeaderConfig headerConfig = new HeaderConfig();
        headerConfig.setTitle("我的寄售");
        headerConfig.setShowBack(true);
        applyHeaderConfig(headerConfig);
    }

    @Override
    public void initView() {
        viewPager = findViewById(R.id.vp_fragment_index_display);
        tabLayout = findViewById(R.id.tl_fragment_index_tab);

        // initTitles must run before initPager, which hands both lists to the adapter and the tab
        // strip.
        initTitles();
        initPager();
    }

    @Override
    public int getContentLayoutId() {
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
