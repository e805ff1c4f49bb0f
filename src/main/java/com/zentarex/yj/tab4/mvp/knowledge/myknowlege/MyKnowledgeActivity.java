/*
 * Shows the user's courses in two tabs, ordinary and paid, backed by a ViewPager of fragments.
 * initData applies the header and then must call initTabData before setupTabs, because setupTabs
 * hands the titles and fragments lists to the pager adapter. createIntent builds the launch intent
 * from the application context so it can be started from anywhere.
 */
package com.zentarex.yj.tab4.mvp.knowledge.myknowlege;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.chuanglan.shanyan_sdk.TitledFragmentPagerAdapter;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.BaseFragment2;
import com.chuanglan.shanyan_sdk.GeneralCourseListFragment;
import com.chuanglan.shanyan_sdk.GeneralCourseFragment;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.TypeBean;

import java.util.ArrayList;
import java.util.List;

public class MyKnowledgeActivity extends BaseActivity{
    public TabLayout tabLayout;
    public ViewPager viewPager;

    //所有的tabs
    public List<String> titles;
    public List<BaseFragment2> fragments;
    /**
     * Built in setupTabs from titles and fragments; it supplies the pages and the tab labels.
     */
    public TitledFragmentPagerAdapter pagerAdapter;

    @Override
    public void initView() {
        viewPager = (ViewPager) findViewById(R.id.my_knowledge_vp);
        tabLayout = (TabLayout) findViewById(R.id.my_knowledge_tablayout);
    }

    /**
     * Uses the application instance rather than an activity, so FLAG_ACTIVITY_NEW_TASK is required
     * for startActivity to accept the intent.
     */
    public static Intent createIntent() {
        Intent intent = new Intent(BaseApplication.getInstance(), MyKnowledgeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_my_knowledge;
    }

    @Override
    public void initData() {
        HeaderConfig headerConfig = new HeaderConfig();
        headerConfig.setTitle(getString(R.string.my_knowledage_title));
        headerConfig.setShowBack(true);
        applyHeaderConfig(headerConfig);
        initTabData();
        setupTabs();
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    /**
     * No base empty layout is requested for this screen.
     */
    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public void updateData(Object data) {

    }

    /**
     * Creates fresh lists on each call, so calling it again discards any earlier tabs. Tab
     * position 0 is the ordinary course list and position 1 the paid course page. The first
     * TypeBean argument matches the position: 0, then 1.
     */
    public final void initTabData(){
        String generalCourse = getResources().getString(R.string.home_school_ordinary_course_title);      //普通课程
        String chargingCourse = getResources().getString(R.string.home_school_charging_course_title);    //收费课程

        titles = new ArrayList<>();
        fragments = new ArrayList<>();

        titles.add(generalCourse);
        titles.add(chargingCourse);

        fragments.add(GeneralCourseListFragment.newInstance(new TypeBean(0,generalCourse,false)));
        fragments.add(GeneralCourseFragment.newInstance(new TypeBean(1,chargingCourse,false)));

    }

    //初始化分类标签
    public final void setupTabs() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs without a custom view are only tracked, with no recolouring; tabs that have
                // one get their tv_title text set to the highlight colour.
                View tabView = tab.getCustomView();
                if(tabView == null){
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                    return;
                }
                TextView title = tabView.findViewById(R.id.tv_title);
                title.setTextColor(getResources().getColor(R.color.color_B79B5B));
                tab.setCustomView(tabView);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);

            }

            // Nothing resets the colour here, so a title recoloured on selection keeps that colour
            // after another tab is chosen.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The adapter uses the activity's fragment manager and receives the two parallel lists
        // together, keeping titles and pages aligned by index.
        pagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager());
        pagerAdapter.updatePages(titles, fragments);
        // The TabLayout takes its tabs and labels from the pager adapter.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(pagerAdapter);
    }

}
