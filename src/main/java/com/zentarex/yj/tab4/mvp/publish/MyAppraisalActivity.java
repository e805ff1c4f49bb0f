/*
 * Shows the user's appraisals as tabbed pages of AppraisalListFragment, with a header whose down
 * arrow opens a FilterMenu dialog. initData relies on the views found in initView; it reads the
 * launch extras, configures the header, builds the tabs and binds them through a
 * TitledFragmentPagerAdapter to the ViewPager and SlidingTabLayout. Confirming the filter stores
 * the choice in filterState and keyword, which the getters expose, and reloads only the visible
 * tab. The "jd_success" extra decides where Back leads, and a "source" extra of 1001 switches to a
 * single page with the tab area hidden and a right-hand header action.
 */
package com.zentarex.yj.tab4.mvp.publish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.chuanglan.shanyan_sdk.TitledFragmentPagerAdapter;
import com.chuanglan.shanyan_sdk.FilterMenu;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.BaseFragment2;
import com.chuanglan.shanyan_sdk.ClassifyListPresenter;
import com.chuanglan.shanyan_sdk.ActivityStackManager;
import com.chuanglan.shanyan_sdk.AppraisalListFragment;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.flyco.tablayout.SlidingTabLayout;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ClassfyBean;
import com.zentarex.yj.common.bean.event.TabEvent;
import com.zentarex.yj.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyAppraisalActivity extends BaseActivity<List<ClassfyBean>, ClassifyListPresenter>
        implements View.OnClickListener {
    /**
     * Filter last confirmed in the dialog; it starts at 0 and is passed to each tab when initTabs
     * creates it.
     */
    private int filterState = 0;
    ClassifyListPresenter presenter66;
    /**
     * Summary text of the last confirmed filter; null until the dialog is first confirmed.
     */
    private String keyword;
    public static Intent getStartIntent() {
        Intent intent = new Intent(BaseApplication.getInstance(), MyAppraisalActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * initData compares the "jd_success" value with "jd_successed" and "back_myfragment" to choose
     * the back behaviour; any other value keeps the default.
     */
    public static void startWithJdSuccess(Activity context,String jdSuccess) {
        Intent intent = new Intent(context, MyAppraisalActivity.class);
        intent.putExtra("jd_success",jdSuccess);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyAppraisalActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void updateData(List<ClassfyBean> pagedList) {

    }

    public int getFilterState() {
        return filterState;
    }

    public String getKeyword() {
        return keyword;
    }

    // tabs
    private List<String> titles;
    private List<BaseFragment2> appraisalList;
    TitledFragmentPagerAdapter pagerAdapter;

    private ViewPager viewPager;
    private SlidingTabLayout tabLayout;
    RelativeLayout tabArea;

    private FilterMenu pickerDialog;

    int source;
    String jdSuccess;
    @Override
    public void initData() {
        // Absent extras give source 0 and jdSuccess null, which selects the six-tab layout and the
        // default back behaviour.
        source = getIntent().getIntExtra("source", 0);
        jdSuccess = getIntent().getStringExtra("jd_success");
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("我的鉴定");
        titleBar.setShowBack(true);
        // Tapping the title's down arrow opens the filter dialog, which is created at the end of
        // initData.
        titleBar.setShowTitleArrow(true);
        titleBar.setDownArrowListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterDialog();
            }
        });
        // In this mode the right text toggles loading on the first fragment; index 0 exists
        // because initTabs adds exactly one AppraisalListFragment in this mode, so the get and the
        // cast hold.
        if (source == 1001) {
            titleBar.setRightText("选择鉴定");
            titleBar.setRightTextColor(0xFFBD9A50);
            titleBar.setRightListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((AppraisalListFragment) appraisalList.get(0)).toggleLoading();
                }
            });
           
        }
        // TextUtils.isEmpty also covers null, so equals is called only on a real string; each
        // matching branch replaces the header's back action.
        if (!TextUtils.isEmpty(jdSuccess)){
            if (jdSuccess.equals("jd_successed")){
                titleBar.setBackListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        returnToMain();
                    }
                });
            }else  if (jdSuccess.equals("back_myfragment")){
                // Starts MainActivity and posts a sticky TabEvent (type 4, action 1, sign 9);
                // because it is sticky, EventBus still delivers it to a subscriber that registers
                // after MainActivity comes up.
                titleBar.setBackListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MainActivity.start(MyAppraisalActivity.this);
                        TabEvent tabEvent = new TabEvent();
                        tabEvent.setType(4);
                        tabEvent.setAction(1);
                        tabEvent.setSign(9);
                        EventBus.getDefault().postSticky(tabEvent);
                    }
                });
            }
        }
        applyHeaderConfig(titleBar);
        // initTabs has to run before updatePages because it creates titles and appraisalList; the
        // two lists are index-aligned, so title i labels fragment i.
        initTabs();
        pagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager());
        pagerAdapter.updatePages(titles, appraisalList);
        viewPager.setAdapter(pagerAdapter);

        if (tabLayout != null) {
            tabLayout.setViewPager(viewPager);
        }
        presenter66 = new ClassifyListPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        // The same dialog instance is reused by every showFilterDialog call.
        pickerDialog = new FilterMenu(this).createDialog();

    }

    public void showFilterDialog() {
        pickerDialog
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setConfirmButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The fields are updated before the reload, so getFilterState and
                        // getKeyword already return the new values while the visible fragment
                        // reloads.
                        filterState = pickerDialog.getSelectedFilter();
                        keyword = pickerDialog.getSelectedSummary();
                        ((AppraisalListFragment) pagerAdapter.getFragment(tabLayout.getCurrentTab())).reloadWithFilter(pickerDialog.getSelectedSummary(), pickerDialog.getSelectedFilter());
                    }
                })
                .setResetButton("取消", new View.OnClickListener() {
                    // Cancel leaves filterState, keyword and the tabs as they are.
                    @Override
                    public void onClick(View view) {
                    }
                })
                .show();
    }

    private void initTabs() {
        titles = new ArrayList<>();
        appraisalList = new ArrayList<>();
        // With source 1001 there is one untitled tab created with 1 and the tab area is hidden;
        // otherwise six titled tabs are built, e.g. tab index 2 holds the fragment created with 4.
        if (source == 1001) {
            titles.add("");
            appraisalList.add(AppraisalListFragment.newInstance(0, filterState, 1));
            // tabArea is assigned in initView, so running initTabs before initView would throw
            // NullPointerException in this mode.
            tabArea.setVisibility(View.GONE);
        } else {
           titles.add("全部");
            // Each tab differs only in the third argument to AppraisalListFragment.newInstance.
            appraisalList.add(AppraisalListFragment.newInstance(0, filterState, -1));
            titles.add("待鉴定");
            appraisalList.add(AppraisalListFragment.newInstance(0, filterState, 0));
            titles.add("已退回");
            appraisalList.add(AppraisalListFragment.newInstance(0, filterState, 4));
            titles.add("已完成");
            appraisalList.add(AppraisalListFragment.newInstance(0, filterState, 1));
            titles.add("已超时");
            appraisalList.add(AppraisalListFragment.newInstance(0, filterState, 3));
            titles.add("已取消");
            appraisalList.add(AppraisalListFragment.newInstance(0, filterState, 7));
        }
    }

    @Override
    public void initView() {
        viewPager = findViewById(R.id.vp_fragment_index_display);
        tabLayout = findViewById(R.id.tl_fragment_index_tab);
        tabArea = findViewById(R.id.rl_tab_area);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_mypublish_new_v3;
    }

    @Override
    public boolean hasHeaderView() {
        return true;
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
    public void onClick(View view) {
        view.getId();
    }

    /**
     * 跳转到主页
     */
    private void returnToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        ActivityStackManager.getInstance(this).startActivityAndFinishOthers(this, intent);
    }
    @Override
    public void onBackPressed() {
        // super runs first, then the same routing as the header back listeners set in initData;
        // the two places must be changed together.
        super.onBackPressed();
        if (!TextUtils.isEmpty(jdSuccess)){
            if (jdSuccess.equals("jd_successed")){
                returnToMain();
            }else  if (jdSuccess.equals("back_myfragment")){
                MainActivity.start(MyAppraisalActivity.this);
                TabEvent tabEvent = new TabEvent();
                tabEvent.setType(4);
                tabEvent.setAction(1);
                tabEvent.setSign(9);
                EventBus.getDefault().postSticky(tabEvent);
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both are null-checked because either may be unassigned if the activity is destroyed
        // before initView or initData has run.
        if (tabLayout != null) {
            tabLayout.setOnTabSelectListener(null);
        }
        if (presenter66 != null) {
            presenter66.onDestroy();
        }
    }
}
