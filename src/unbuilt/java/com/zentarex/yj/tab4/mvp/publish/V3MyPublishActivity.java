/*
 * Shows submissions as a pager of PublishListFragment pages, one per status tab, bound to a
 * SlidingTabLayout through a TabFragmentAdapter. The source extra picks the mode: 1001 builds one
 * page with the tab strip hidden and a right header action that calls submit on it, and any other
 * value builds six titled tabs. A filter popup opened from the title arrow stores filterType and
 * filterKeyword and refreshes the visible page. The jd_success extra redirects both the header
 * back button and system back toward MainActivity.
 */
package com.zentarex.yj.tab4.mvp.publish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import ui.FilterPopup;

import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.example.commonlibrary.BaseFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ClassfyBean;
import com.zentarex.yj.common.bean.event.TabEvent;
import com.zentarex.yj.main.MainActivity;

import com.chuanglan.shanyan_sdk.TabFragmentAdapter;

import com.chuanglan.shanyan_sdk.DataRepository;

import mypublish.MyPublishPresenter;

import navigation.Navigator;

import com.chuanglan.shanyan_sdk.HeaderConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import fragment.PublishListFragment;

/**
 * 我的发布页
 */
public class V3MyPublishActivity extends BaseActivity<List<ClassfyBean>, MyPublishPresenter> implements View.OnClickListener {

    public ViewPager viewPager;
    public SlidingTabLayout tabLayout;
    public RelativeLayout tabArea;

    public List<String> titles;
    public List<BaseFragment> fragments;

    public TabFragmentAdapter pagerAdapter;

    public MyPublishPresenter presenter;
    public FilterPopup filterPopup;

    /**
     * Starts at 0, so every fragment built by initTabs receives filter type 0; later choices reach
     * a page only through showFilterDialog.
     */
    public int filterType = 0;
    public String filterKeyword;   //搜索关键字
    public int source;

    //审核成功跳转
    public String jdSuccess;

    public int getFilterType() {
        return filterType;
    }

    public String getFilterKeyword() {
        return filterKeyword;
    }

    @Override
    public void updateData(List<ClassfyBean> datas) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mypublish_new_v3;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return false;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public void initData() {
        // Read first because initTabs, called below, branches on source; a missing extra gives 0,
        // which takes the six-tab branch.
        source = getIntent().getIntExtra("source",0);
        //从审核成功跳转过来
        jdSuccess = getIntent().getStringExtra("jd_success");

        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("我的鉴定");
        titleBar.setShowBack(true);
        titleBar.setShowTitleArrow(true);
        titleBar.setDownArrowListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterDialog();
            }
        });
        // The right action casts fragments.get(0) to PublishListFragment, which holds because in
        // this mode initTabs puts exactly one such fragment there.
        if (source == 1001) {
            titleBar.setRightText("选择鉴定");
            titleBar.setRightTextColor(0xffbd9a50);
            titleBar.setRightListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    //执行提交
                    ((PublishListFragment) fragments.get(0)).submit();
                }
            });
        }
        // A null, empty or unmatched value leaves the header's default back behaviour in place.
        if (!TextUtils.isEmpty(jdSuccess)) {
            if (jdSuccess.equals("jd_successed")) {
                titleBar.setBackListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        backToMain();
                    }
                });
            }else if (jdSuccess.equals("back_myfragment")) {
                titleBar.setBackListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //丢回到首页
                        MainActivity.launch(V3MyPublishActivity.this);
                        // These TabEvent values must stay identical to the ones posted in
                        // onBackPressed, since both paths perform the same return.
                        TabEvent tabEvent = new TabEvent();
                        tabEvent.setType(4);
                        tabEvent.setAction(1);
                        tabEvent.setSign(9);
                        EventBus.getDefault().o(tabEvent);
                    }
                });
            }
        }
        applyHeaderConfig(titleBar);

        // initTabs needs tabArea from initView and source from above, and must fill titles and
        // fragments before setData; the pager gets its adapter before the tab layout is bound to
        // it.
        initTabs();
        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        pagerAdapter.setData(titles, fragments);
        viewPager.setAdapter(pagerAdapter);
        if (tabLayout != null) {
            tabLayout.setViewPager(viewPager);
        }

        presenter = new MyPublishPresenter(this, new DataRepository(App.getInstance().getRepositoryManager()));
        // showFilterDialog dereferences this popup, so it has to exist before the title arrow is
        // tapped.
        filterPopup = new FilterPopup(this).init();
    }

    public final void initTabs() {
        // Titles and fragments are added in pairs so the same index in both lists describes one
        // tab. Mode 1001 adds one untitled page and hides the tab strip; otherwise the six tabs
        // pass -1, 0, 4, 1, 3 and 7 as the third argument alongside their titles.
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        if (source == 1001) {
            titles.add("");
            fragments.add(PublishListFragment.newInstance(0, filterType, 1));
            tabArea.setVisibility(View.GONE);
        } else {
            titles.add("全部");
            fragments.add(PublishListFragment.newInstance(0, filterType, -1));

            titles.add("待鉴定");
            fragments.add(PublishListFragment.newInstance(0, filterType, 0));

            titles.add("已退回");
            fragments.add(PublishListFragment.newInstance(0, filterType, 4));

            titles.add("已完成");
            fragments.add(PublishListFragment.newInstance(0, filterType, 1));

            titles.add("已超时");
            fragments.add(PublishListFragment.newInstance(0, filterType, 3));

            titles.add("已取消");
            fragments.add(PublishListFragment.newInstance(0, filterType, 7));
        }
    }

    @Override
    public void initView() {
        viewPager = (ViewPager) findViewById(R.id.vp_fragment_index_display);
        tabLayout = (SlidingTabLayout) findViewById(R.id.tl_fragment_index_tab);
        tabArea = (RelativeLayout) findViewById(R.id.rl_tab_area);
    }

    public void showFilterDialog() {
        filterPopup.setCancelable(true).setCanceledOnTouchOutside(true).setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is stored in the fields before the refresh so getFilterType and
                // getFilterKeyword report it; only the page at the current tab index is told to
                // refresh.
                filterType = filterPopup.getSelectedType();
                filterKeyword = filterPopup.getKeyword();
                BaseFragment fragment = (BaseFragment) pagerAdapter.getFragment(tabLayout.getCurrentTab());
                ((PublishListFragment) fragment).refresh(filterPopup.getKeyword(), filterPopup.getSelectedType());
            }
        }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }

    /**
     * The string passed here is what initData and onBackPressed compare with jd_successed and
     * back_myfragment.
     */
    public static void start(Activity activity, String jdSucess) {
        Intent intent = new Intent(activity, V3MyPublishActivity.class);
        intent.putExtra("jd_success", jdSucess);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, V3MyPublishActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Uses the application context, and Android requires FLAG_ACTIVITY_NEW_TASK when an activity
     * is started from a non-activity context.
     */
    public static Intent createIntent() {
        Intent intent = new Intent(BaseApplication.getContext(), V3MyPublishActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Called for the jd_successed case by both the header back listener and onBackPressed.
     */
    public final void backToMain() {
        Intent gotoIndent = new Intent(this, MainActivity.class);
        Navigator.with(this).start(this, gotoIndent);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then the same jd_success branches as the header
        // back listeners decide where to go; change both places together.
        super.onBackPressed();
        if (!TextUtils.isEmpty(jdSuccess)) {
            if (jdSuccess.equals("jd_successed")) {
                backToMain();
            }else if (jdSuccess.equals("back_myfragment")) {
                //丢回到首页
                MainActivity.launch(V3MyPublishActivity.this);
                TabEvent tabEvent = new TabEvent();
                tabEvent.setType(4);
                tabEvent.setAction(1);
                tabEvent.setSign(9);
                EventBus.getDefault().o(tabEvent);
            }
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both references can be null if the layout lacks the tab view or initData never ran,
        // hence the checks.
        if (tabLayout != null) {
            tabLayout.setOnTabSelectListener(null);
        }
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

}
