/*
 * Shows a grid of appraisal categories and three count buttons, then opens expert selection with
 * the chosen category id and count. initView looks up the views and builds the grid adapter in
 * initRecycler. initData sets the header, reads an optional AppraisalDetailBean extra, builds the
 * presenter and loads categories. onAllClassfyResult fills the grid with category names and
 * preselects the detail's category, using the adapter and recycler created in initView. onClick on
 * the expert button requires, in order, a logged-in user, a selected category and a selected count
 * before navigating.
 */
package com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.LoginEntryHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.CategoryAdapter2;
import com.chuanglan.shanyan_sdk.AppreciateChooseCategoryPresenter;
import com.chuanglan.shanyan_sdk.StatusBarColorHelper;
import com.example.commonlibrary.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.appreciate.expert.ChooseExpertActivity;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.AppraisalDetailBean;
import com.zentarex.yj.common.bean.ClassfyBean;
import com.zentarex.yj.common.listener.AppreciateChooseCategoryListener;
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.v.IAppreciateChoolseCategoryView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//  选择鉴赏类别界面
public class AppreciateChooseCategoryActivity extends BaseActivity<Object, AppreciateChooseCategoryPresenter> implements IAppreciateChoolseCategoryView<Object>, View.OnClickListener {
    public RecyclerView recyclerView;

    public final int spanCount = 4;
    public TextView kindOneTv, kindTwoTv, kindThirdTv, enterExpertTv;
    /**
     * Zero means no count chosen yet; selectKind sets 1, 2 or 3, and the expert button refuses to
     * continue while it is still 0.
     */
    public int selectedCount=0;
    /**
     * Kept in the same order as the adapter's names, so an adapter position indexes straight into
     * this list to recover the category id.
     */
    public List<ClassfyBean> classfyList;
    public AppreciateChooseCategoryPresenter presenter;

    public CategoryAdapter2 categoryAdapter;

    /**
     * Null when launched through start; otherwise its classfy id decides which grid item is
     * preselected.
     */
    public AppraisalDetailBean appraisalDetail;

    /**
     * Passes no extras, so no category is preselected.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AppreciateChooseCategoryActivity.class));
    }


    public final void loadCategories() {
        // A non-null cached list skips the network request and is handed straight to
        // onAllClassfyResult.
        List<ClassfyBean> allClassfy = UserCache.getInstance().getAllClassfy();

        if (allClassfy == null) {
            presenter.requestAllClassify();
        } else {
            onAllClassfyResult(true, allClassfy);
        }

    }

    public final void initExtras() {
    }

    public final void initRecycler() {
        categoryAdapter = new CategoryAdapter2();
        // The grid has three columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        /**
         * 如果 Item 的内容变化不会导致 宽高的变化，那么可以调用此方法
         */
        recyclerView.setHasFixedSize(true);
        // Turns off nested scrolling, so the grid does not dispatch nested scroll events to a
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData() {
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle(getResources().getString(R.string.tab3_select_kind));
        titleBar.setShowBack(true);
        applyHeaderConfig(titleBar);
        appraisalDetail = (AppraisalDetailBean) getIntent().getSerializableExtra("AppraisalDetailBean");
        initExtras();
        DataRepository dataRepository = new DataRepository(App.getComponent().getRepositoryManager());
        // The presenter must exist before loadCategories, because a cache miss calls
        // requestAllClassify on it.
        presenter = new AppreciateChooseCategoryPresenter(this, dataRepository);
        loadCategories();
    }


    @Override
    public void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.appreciate_select_category_recycler);
        kindOneTv = (TextView) findViewById(R.id.appreciate_kind_one_tv);
        kindTwoTv = (TextView) findViewById(R.id.appreciate_kind_two_tv);
        kindThirdTv = (TextView) findViewById(R.id.appreciate_kind_thirth_tv);
        enterExpertTv = (TextView) findViewById(R.id.appreciate_enter_expert_tv);
        // 监听
        kindOneTv.setOnClickListener(this);
        kindTwoTv.setOnClickListener(this);
        kindThirdTv.setOnClickListener(this);
        enterExpertTv.setOnClickListener(this);
        initRecycler();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_appreciate_choose_category;
    }


    @Override
    public void onAllClassfyResult(boolean becauseOfNetError, List<ClassfyBean> classfies) {
        // A null list leaves the grid without an adapter and classfyList unset.
        if (classfies != null) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < classfies.size(); i++) {
                list.add(classfies.get(i).getName());
            }
            // Names are added in list order, so adapter position i shows classfies.get(i).
            categoryAdapter.setItems(list);
            recyclerView.setAdapter(categoryAdapter);
            classfyList = classfies;
            if (appraisalDetail!=null){
                // Selects the first category whose id matches the detail's, e.g. ids [5, 8, 12]
                // with detail classfy id 8 selects position 1; no match leaves nothing selected.
                for (int i = 0; i < classfyList.size(); i++) {
                    if (appraisalDetail.getClassfyId()==classfyList.get(i).getId()){
                        categoryAdapter.selectPosition(i);
                        break;
                    }
                }
            }
            categoryAdapter.setItemClickListener(new AppreciateChooseCategoryListener() {
                @Override
                public void onItemClick(int position) {
                }
            });
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Each count button passes the other two views first and itself last, because selectKind
        // highlights its last argument.
        if (v.getId() == R.id.appreciate_kind_one_tv) {
            selectKind(1, kindTwoTv, kindThirdTv, kindOneTv);
        } else if (v.getId() == R.id.appreciate_kind_two_tv) {
            selectKind(2, kindOneTv, kindThirdTv, kindTwoTv);
        } else if (v.getId() == R.id.appreciate_kind_thirth_tv) {
            selectKind(3, kindOneTv, kindTwoTv, kindThirdTv);
        } else if (v.getId() == R.id.appreciate_enter_expert_tv) {
            // Without login info the login flow is opened and the click stops here.
            if (UserCache.getInstance().getUserLoginInfo() == null) {
                LoginEntryHelper.getInstance().startLogin(this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // -1 means no grid item has been selected.
            if (categoryAdapter.getSelectedPosition()==-1) {
                ShortToastHelper.show(getResources().getString(R.string.tab3_please_select_kind));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            int position = categoryAdapter.getSelectedPosition();
            // Valid only because classfyList and the adapter share the same order.
            int classfyId=classfyList.get(position).getId();  // 品类id
            if (selectedCount==0){
                ShortToastHelper.show(getResources().getString(R.string.tab3_please_select_count));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Only classfyId and selectedCount come from this screen; the other arguments are
            // fixed.
            startActivity(ChooseExpertActivity.Companion.buildIntent(null,
                    classfyId, 0, "", 4, selectedCount,false));
        }
        // Every early return above also calls this, so each click is tracked exactly once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Stores the count, resets tv1 and tv2 to the normal background with dark text, and gives tv3
     * the selected background and accent text colour.
     */
    public final void selectKind(int count, TextView tv1, TextView tv2, TextView tv3) {

        selectedCount=count;
        tv1.setBackground(getResources().getDrawable(R.drawable.shape_select_kind_bg));
        tv2.setBackground(getResources().getDrawable(R.drawable.shape_select_kind_bg));
        tv3.setBackground(getResources().getDrawable(R.drawable.select_kind_bg));
        tv3.setTextColor(getResources().getColor(R.color.color_B79B5B));
        tv1.setTextColor(getResources().getColor(R.color.text_color_1D1D1D));
        tv2.setTextColor(getResources().getColor(R.color.text_color_1D1D1D));
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Colours the status bar to match the selected-text accent colour.
        StatusBarColorHelper.setStatusBarColor(this, getResources().getColor(R.color.color_B79B5B));

    }

    @Override
    public void updateData(Object o) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The presenter is created in initData, so this null check covers a destroy that happens
        // before initData has run.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
