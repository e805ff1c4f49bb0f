/*
 * Shows a pull-to-refresh, load-more list of freeze records, where tapping a record opens its
 * detail screen by serial number. initView builds the views and adapter, and initData seeds ten
 * placeholder string rows and creates the presenter. The presenter reports back through
 * getFreezeList, showLoading and hideLoading. Whether results replace or extend the list depends
 * on whether the refresh indicator is on when they arrive. initView must run before initData, and
 * presenter stays null until initData, so loading before then fails.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.example.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.example.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.UserFreezeListBean;
import com.zentarex.yj.tab4.mvp.account.FrozenDetailsActivity;
import com.zentarex.yj.tab4.mvp.account.IFrozenAmountView;

import java.util.ArrayList;
import java.util.List;

public class FreezeListFragment extends BaseFragment2 implements OnLoadMoreListener, SwipeRefreshLayout
        .OnRefreshListener, IFrozenAmountView {
    public SuperRecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;

    public FreezeListAdapter adapter;
    /**
     * Placeholder rows shown before real data arrives; loadMore detects them by their String type.
     */
    public final List<String> items = new ArrayList<>();

    public FreezePresenter presenter;

    public static FreezeListFragment newInstance() {
        FreezeListFragment fragment = new FreezeListFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    @Override
    public void updateData(Object o) {
    }

    /**
     * A running refresh replaces the rows, so placeholders and stale pages are dropped; otherwise
     * the page is appended. A null list is ignored and leaves the rows unchanged.
     */
    @Override
    public void getFreezeList(List list) {
        if (list != null) {
            if (refreshLayout.isRefreshing()) {//是否正在刷新
                adapter.replaceData(list);
            } else {
                adapter.addData(list);
            }
        }
    }

    /**
     * The indicator is turned off in both branches, so the next batch is appended unless a refresh
     * turns it back on.
     */
    @Override
    public void hideLoading() {
        if (adapter.getData().size() > 0) {
            super.hideLoading();
        } else {
            // With no rows, the empty view's retry reloads from the first page through onRefresh.
            showEmptyView(new EmptyLayout.OnRetryListener() {
                @Override
                public void onRetry() {
                    FreezeListFragment.this.onRefresh();
                }
            });
        }
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void initData() {
        // Ten rows labelled with indexes 0 to 9, replaced by the first refresh.
        for (int i = 0; i < 10; i++) {
            items.add("测试数据" + i);
        }
        adapter.replaceData(items);
        adapter.setOnItemClickListener(new SimpleItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                Object item = adapter.getItem(position);
                if (item instanceof UserFreezeListBean) {
                    // Only real records open details; placeholder strings fail the instanceof
                    // check and do nothing.
                    FrozenDetailsActivity.startFrozenDetails(getActivity(), ((UserFreezeListBean) item).getSerialNum());
                }
            }
        });

        // Created after the adapter is filled, so any load call made before this point finds
        // presenter null.
        presenter = new FreezePresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));



        adapter.setOnItemClickListener(new SimpleItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                Object item = adapter.getItem(position);
                if (item instanceof UserFreezeListBean) {
                    FrozenDetailsActivity.startFrozenDetails(getActivity(), ((UserFreezeListBean) item).getSerialNum());
                }
            }
        });

    }

    @Override
    public void initView() {
        // These views and the adapter are used by every later callback, so this must run first.
        refreshLayout = (SwipeRefreshLayout) findView(R.id.refresh_fragment_list_refresh);
        recyclerView = (SuperRecyclerView) findView(R.id.srcv_fragment_list_display);
        adapter = new FreezeListAdapter();
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new WrappedLinearLayoutManager(getContext()));
        LoadMoreFooterView footView = new LoadMoreFooterView(getContext());
        recyclerView.setLoadMoreFooterView(footView);
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);
    }

    public boolean isPullRefreshEnabled() {
        return true;
    }

    @Override
    public void loadMore() {
        // Passes false flags, unlike onRefresh and refreshData, and leaves the indicator off so
        // results are appended. While placeholder rows are shown, a refresh runs instead.
        if (adapter.getData().size() > 0 && adapter.getData().get(0) instanceof String) {
            loadData();
            return;
        }
        presenter.loadData(false, false);
    }

    public boolean isCacheEnabled() {
        return false;
    }

    public boolean isAutoLoad() {
        return false;
    }

    /**
     * Relies on the swipe gesture having already turned the indicator on, so getFreezeList
     * replaces the rows.
     */
    @Override
    public void onRefresh() {
        presenter.loadData(true, true);
    }

    @Override
    public void showLoading(String message) {
        refreshLayout.setRefreshing(true);
    }

    /**
     * Sets the indicator itself before loading, so a refresh started from code also replaces the
     * rows.
     */
    public void loadData() {
        refreshLayout.setRefreshing(true);
        presenter.loadData(true, true);
    }

}
