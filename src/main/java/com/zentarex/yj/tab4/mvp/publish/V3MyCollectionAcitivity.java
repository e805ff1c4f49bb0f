/*
 * Shows collected appraisals in three tabs of AppraisalListFragment (all, not auctioned, in
 * auction) with a filter button and, for experts, an add button. initView finds the views and
 * reads the "position" and "expert" extras; initData then builds the fragments, binds them to the
 * pager and tab strip, and opens the requested tab. Confirming the filter reloads the visible tab
 * and keeps searchText and sortType for the getters. A successful return from the add screen
 * refreshes every attached tab.
 */
package com.zentarex.yj.tab4.mvp.publish;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chuanglan.shanyan_sdk.TitledFragmentPagerAdapter;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.BaseFragment2;
import com.chuanglan.shanyan_sdk.ClassifyListPresenter;
import com.chuanglan.shanyan_sdk.AppraisalListFragment;
import com.chuanglan.shanyan_sdk.FilterMenu;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.flyco.tablayout.SlidingTabLayout;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ClassfyBean;
import com.zentarex.yj.widget.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class V3MyCollectionAcitivity extends BaseActivity<List<ClassfyBean>, ClassifyListPresenter>
        implements View.OnClickListener {

    ClassifyListPresenter presenter67;
    private String searchText;
    private int sortType;

    /**
     * position is the starting tab index, 0 to 2 for the three tabs; isExpert shows the add button
     * and makes every tab's list selectable.
     */
    public static Intent newIntent(int position, boolean isExpert) {
        Intent intent = new Intent(BaseApplication.getInstance(),V3MyCollectionAcitivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("position", position);
        intent.putExtra("expert", isExpert);
        return intent;
    }

    /**
     * Without extras, position is 0 and expert is false: the first tab opens, the add button is
     * hidden and the lists are not selectable.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, V3MyCollectionAcitivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void updateData(List<ClassfyBean> pagedList) {

    }

    public String getSearchText() {
        return searchText;
    }

    public int getSortType() {
        return sortType;
    }

    // tabs
    private int initialTab;
    private List<String> titles;
    private List<BaseFragment2> fragments;
    TitledFragmentPagerAdapter pagerAdapter;

    private MyViewPager viewPager;
    private SlidingTabLayout tabLayout;


    @Override
    public void initData() {
        setRightTextSize(15);
        // Depends on initView having run first, because viewPager, tabLayout and initialTab are
        // set there.
        initFragments();
        pagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager());
        pagerAdapter.updatePages(titles, fragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        presenter67 = new ClassifyListPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        dialog = new FilterMenu(this).createDialog();
        // Tab 0 needs no call because a ViewPager starts on its first page; e.g. position 2 opens
        // the in-auction tab.
        if (initialTab != 0) {
            tabLayout.setCurrentTab(initialTab);
        }
    }

    private void initFragments() {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        titles.add("全部");
        // Only the third argument differs between tabs: 0, 3 and 1 in tab order.
        fragments.add(AppraisalListFragment.newInstanceWithSaleType(1,0, 0,""));
        titles.add("未拍卖");
        fragments.add(AppraisalListFragment.newInstanceWithSaleType(1,0, 3,""));
        titles.add("拍卖中");
        fragments.add(AppraisalListFragment.newInstanceWithSaleType(1,0, 1,""));
        // Every fragment gets the same selectable flag from the "expert" extra; all three are
        // AppraisalListFragment, so the cast holds.
        isExpert = getIntent().getBooleanExtra("expert", false);
        for (BaseFragment2 f : fragments) {
            AppraisalListFragment p = (AppraisalListFragment) f;
            p.selectable = isExpert;
        }
    }

    @Override
    public void initView() {
        viewPager = findViewById(R.id.vp_fragment_index_display);
        tabLayout = findViewById(R.id.tl_fragment_index_tab);
        initialTab = getIntent().getIntExtra("position",0);
        findViewById(R.id.tv_filter).setOnClickListener(this);
        findViewById(R.id.bn_add).setOnClickListener(this);
        isExpert = getIntent().getBooleanExtra("expert", false);
        // The add button is visible only for experts; its click opens AddAppraisalActivity with
        // request code 100.
        setViewVisible(findViewById(R.id.bn_add), isExpert);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_mycollection_v3;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderView() {
        return false;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_filter) {
            showFilterDialog();
        } else if (id == R.id.bn_add) {
            // Request code 100 is matched in onActivityResult, which refreshes the lists when this
            // screen returns RESULT_OK.
            startActivityForResult(AddAppraisalActivity.Companion.createIntent(), 100);
        }
    }
    private FilterMenu dialog;
    private boolean isExpert;
    private void showFilterDialog() {
        dialog.
                        setCancelable(true).
                setCanceledOnTouchOutside(true)
                .setConfirmButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((AppraisalListFragment) pagerAdapter.getFragment(tabLayout.getCurrentTab()))
                                .reloadWithFilterAndStatus(dialog.getSelectedSummary(), 0, dialog.getSelectedFilter());
                        // The visible fragment reloads with the dialog's summary, status 0 and
                        // filter before these fields change, so during that reload getSearchText
                        // and getSortType still return the previous values.
                        searchText = dialog.getSelectedSummary();
                        sortType = dialog.getSelectedFilter();
                    }
                }).setResetButton("取消", new View.OnClickListener() {
            // Cancel leaves searchText, sortType and the tabs unchanged.
            @Override
            public void onClick(View v) {

            }
        }).show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any other request code, or a result other than RESULT_OK, leaves the lists as they are.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // refresh all
            for (BaseFragment2 p : fragments) {
                // Only fragments currently added to the activity get onRefresh; the rest are
                // skipped.
                if (p.isAdded()) {
                    AppraisalListFragment f = (AppraisalListFragment) p;
                    f.onRefresh();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter67.onDestroy();
    }

}
