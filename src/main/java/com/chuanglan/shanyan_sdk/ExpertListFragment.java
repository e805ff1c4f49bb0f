/*
 * Shows a pull-to-refresh, paged list of experts for one category passed in the arguments.
 * initView reads the category, builds the presenter and adapter and wires the listeners; refresh
 * and load-more ask the presenter for data, which comes back through updateExpertData, where the
 * loadingMore flag decides whether rows are appended or replaced. A category id of 0 loads the
 * weekly recommendation instead and gets no load-more footer. In activity mode, tapping an expert
 * first checks the remaining quotas, then opens an appraisal screen whose return triggers a
 * refresh.
 */
package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.usercenter.ExpertDetailActivity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.example.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.example.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ExpertActsBean;
import com.zentarex.yj.common.bean.ExpertBean;
import com.zentarex.yj.common.bean.TypeBean;
import com.zentarex.yj.common.bean.auction.ExpertActsDetail;
import com.zentarex.yj.tab1.mvp.home.ExpertActivity;
import com.zentarex.yj.tab1.mvp.zj.IZhuanjiaCommonView;
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.AppreciateNewActivity;
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.V3ResearchExpertDetailActivity;

import java.io.Serializable;
import java.util.List;

public class ExpertListFragment extends BaseFragment2<Object, ExpertListPresenter> implements IZhuanjiaCommonView<Object>, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public SwipeRefreshLayout refreshLayout;
    public SuperRecyclerView recyclerView;
    public TypeBean typeBean;
    public ExpertListAdapter2 adapter;
    public ExpertListPresenter presenter;
    /**
     * Set by loadMore and cleared by onRefresh; updateExpertData reads it to append instead of
     * replace.
     */
    public boolean loadingMore;
    /**
     * Activity id taken from the host intent's ExpertActsBean; stays 0 when actMode is off or the
     * extra is missing.
     */
    public int actId;
    public ExpertActsBean expertActs;

    /**
     * Stores the category under the "item" key, which initView reads back with the same key.
     */
    public static ExpertListFragment newInstance(TypeBean item) {
        Bundle args = new Bundle();
        args.putParcelable("item", item);
        ExpertListFragment fragment = new ExpertListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    @Override
    public void bindViews() {
        refreshLayout = (SwipeRefreshLayout) findView(R.id.refresh_fragment_list_refresh);
        recyclerView = (SuperRecyclerView) findView(R.id.srcv_fragment_list_display);
        //分割线
        int dimension = getResources().getDimensionPixelSize(R.dimen.d8);
        int margin = getResources().getDimensionPixelSize(R.dimen.d16);
        recyclerView.addItemDecoration(new SpaceItemDecoration(dimension, margin, margin + dimension));
    }

    @Override
    public void initView() {
        typeBean = getArguments().getParcelable("item");
        // In activity mode the activity details come from the host activity's "data" extra;
        // anything that is not an ExpertActsBean is ignored and expertActs stays null.
        if (typeBean.actMode) {
            Intent intent = getActivity().getIntent();
            Serializable data = intent.getSerializableExtra("data");
            if (data instanceof ExpertActsBean) {
                ExpertActsBean tempBean = (ExpertActsBean) data;
                expertActs = tempBean;
                actId = tempBean.id;
            }
        }
        presenter = new ExpertListPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));

        adapter = new ExpertListAdapter2();
        adapter.setRankMode(typeBean.getTypeId());
        adapter.setShowActivity(typeBean.actMode);

        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new WrappedLinearLayoutManager(getContext()));
        // Only non-zero categories page; category 0 gets neither a footer nor a load-more
        // callback.
        if (typeBean.getTypeId() != 0) {
            recyclerView.setLoadMoreFooterView(new LoadMoreFooterView(getContext()));
            recyclerView.setOnLoadMoreListener(this);
        }
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SimpleItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                ExpertBean item = adapter.getItem(position);
                if (item == null) return;
                if (adapter.showActivity) {
                    // An expert with no field listed takes the current category's name before
                    // being passed on.
                    if (TextUtils.isEmpty(item.getGoodFiled())) {
                        item.setGoodFiled(getTypeBean(ExpertListFragment.this).getName());
                    }
                    boolean userLimit = false;
                    boolean totalLimit = false;
                    if (getActivity()  instanceof ExpertActivity) {
                        ExpertActsDetail detail = ((ExpertActivity) getActivity()).getDetail();
                        // Without a detail both flags stay false, which picks the per-activity
                        // wording and drops the "today" prefix in the toasts below.
                        if (detail != null){
                            // Only a total restrict of 1 and a user restrict of 2 count as limits;
                            // any other value leaves the flag false.
                            totalLimit = (detail.getTotalRestrict() == 1); //true表示限制，false表示不限制
                            userLimit = (detail.getUserRestrict() == 2); // true表示限制，false表示不限制
                        }
                    }
                    // Zero user attempts is checked before zero expert tickets, so when both are 0
                    // only the first toast shows; userLimit picks the daily wording over the
                    // per-activity one.
                    if (item.userCount == 0) {
                        ShortToastHelper.show(userLimit ? "今日活动次数已用完" : "本次活动次数已用完");
                        return;
                    }
                    if (item.expertCount == 0) {
                        ShortToastHelper.show((totalLimit ? "今日" : "") + "鉴定券已用完，请选择其他专家");
                        return;
                    }

                    // Request code 100 is matched in onActivityResult to refresh the list when
                    // this screen returns.
                    startActivityForResult(AppreciateNewActivity.createExpertIntent(item, getActId(ExpertListFragment.this)), 100);
                } else {
                    // Outside activity mode, an offline expert (isOffline 1) opens the research
                    // detail screen and any other opens the expert detail screen.
                    if (item.getIsOffline() == 1) {
                        V3ResearchExpertDetailActivity.startWithExpert(getActivity(),item,1,adapter.showActivity);
                    } else {
                        startActivity(ExpertDetailActivity.Companion.createIntent(item.getExpertId(), true, false, ""));
                    }
                }
            }
        });
    }

    public static int getActId(ExpertListFragment fragment) {
        return fragment.actId;
    }

    public static TypeBean getTypeBean(ExpertListFragment fragment) {
        return fragment.typeBean;
    }


    @Override
    public void updateData(Object info) {
    }

    /**
     * Presenter callback with one page of experts; loadingMore decides between append and
     * replace-then-scroll-to-top.
     */
    @Override
    public void updateExpertData(List<ExpertBean> list) {
        //更新数据尾部
        if (loadingMore) {
            adapter.addData(list);
        } else {
            adapter.replaceData(list);
            scrollToTop();
        }
    }

    public boolean showsTitleBar() {
        return false;
    }


    @Override
    public void onRefresh() {
        // Clearing loadingMore here makes the next updateExpertData replace the whole list.
        loadingMore = false;
        if (typeBean.getTypeId() != 0) {
            presenter.loadExpertList(true, true, typeBean.getTypeId(), expertActs);
        } else {
            presenter.loadWeekRecommend(true, true);
        }
    }

    public boolean canLoadMore() {
        return true;
    }

    public void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void loadMore() {
        // Skips load-more while a pull refresh is running, so no page is appended during a
        // refresh.
        if (refreshLayout.isRefreshing()) return;
        loadingMore = true;
        presenter.loadExpertList(false, false, typeBean.getTypeId(), expertActs);
    }

    @Override
    public void showLoading(String message) {
        refreshLayout.setRefreshing(true);
    }

    public boolean keepsState() {
        return false;
    }

    /**
     * Same request as onRefresh, but loadingMore is left as it is.
     */
    public void loadData() {
        if (typeBean.getTypeId() != 0) {
            presenter.loadExpertList(true, true, typeBean.getTypeId(), expertActs);
        } else {
            presenter.loadWeekRecommend(true, true);
        }
    }

    @Override
    public void hideLoading() {
        // With rows present the base class hides the loading state; an empty adapter shows the
        // empty view, whose retry calls onRefresh. The spinner is stopped in both cases.
        if (adapter.getData().size() > 0) {
            super.hideLoading();
        } else {
            showEmptyView(new EmptyLayout.OnRetryListener() {
                @Override
                public void onRetry() {
                    onRefresh();
                }
            });
        }
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showError(String msg, EmptyLayout.OnRetryListener listener) {
        // An error during a pull refresh goes to the base class; otherwise it is taken as a
        // load-more failure and shown on the footer.
        if (refreshLayout.isRefreshing()){
            super.showError(msg, listener);
        } else {
            ((LoadMoreFooterView)recyclerView.getLoadMoreFooterView()).setStatus(LoadMoreFooterView.Status.ERROR);
        }
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes only when a screen started with code 100 in activity mode returns, whatever
        // its result code.
        if (adapter.showActivity && requestCode == 100) {
            onRefresh();
        }
    }

    @Override
    public void onDestroy() {
        // presenter stays null if initView never ran.
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}
