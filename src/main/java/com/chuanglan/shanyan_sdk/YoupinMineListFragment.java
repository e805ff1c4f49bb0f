/*
 * Shows a two-column, paged list of YoupinMineListBean items for a status code given in the
 * fragment arguments. bindViews finds the refresh layout and list, and initView, which uses them,
 * reads the status, builds the presenter and adapter, and wires refresh, load-more and item
 * clicks. Refresh and loadData ask the presenter with both flags true and load-more with both
 * false. The two-argument updateData replaces the adapter's data on refresh and appends it
 * otherwise. hideLoading and showError pick between the list, the empty view, the full error view
 * and the footer error state based on the adapter contents and whether a refresh is running.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.example.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.example.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.example.commonlibrary.baseadapter.manager.WrappedGridLayoutManager;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.detail.YoupinDetailNavigator;
import com.zentarex.yj.common.bean.YoupinMineListBean;
import com.zentarex.yj.offlineLiveauction.details.CatalogueDetailsActivity;
import com.zentarex.yj.tab2.mvp.applyauctionv3.v3progresss.YoupinStatusActivity;
import com.zentarex.yj.tab4.mvp.order.IYoupinView;

import java.util.List;

public class YoupinMineListFragment extends BaseFragment2<List<YoupinMineListBean>,YoupinMineListPresenter> implements OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, IYoupinView {
    public SwipeRefreshLayout refreshLayout;
    public SuperRecyclerView recyclerView;
    public YoupinMineListPresenter presenter;
    public YoupinMineAdapter adapter;
    public int status;

    /**
     * The status goes into the arguments Bundle, which Android keeps across fragment recreation.
     * initView reads it back.
     */
    public static YoupinMineListFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        YoupinMineListFragment fragment = new YoupinMineListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_youpin_common_list;
    }

    @Override
    public void hideLoading() {
        // Once loading ends, an empty adapter shows the empty view, whose retry calls onRefresh.
        // The refresh spinner is stopped in both cases.
        if (adapter.getData().size()>0) {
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
    public void initView() {
        // getArguments must be present, which holds when the fragment comes from newInstance.
        status = getArguments().getInt("status");
        presenter = new YoupinMineListPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        adapter = new YoupinMineAdapter();
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new WrappedGridLayoutManager(getActivity(), 2));
        recyclerView.addItemDecoration(new SpaceItemDecoration(10, 2));
        LoadMoreFooterView loadMoreFooterView = new LoadMoreFooterView(getContext());
        recyclerView.setLoadMoreFooterView(loadMoreFooterView);
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SimpleItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                YoupinMineListBean item = adapter.getItem(position);
                if (item ==null) return;
                // Any status other than 10 opens the status page with the task and apply ids. For
                // status 10, isZhengXuan picks the catalogue details screen over the Youpin detail
                // screen, both keyed by auction id.
                if (item.getStatus() != 10) {
                    YoupinStatusActivity.startWithApply(getActivity(), item.getTaskId(), item.getApplyId());
                } else {
                    if (item.isZhengXuan()) {
                        startActivity(CatalogueDetailsActivity.createIntent(item.getAuctionId()));
                    } else {
                        YoupinDetailNavigator.startYoupinDetail(getActivity(), item.getAuctionId());
                    }
                }
            }
        });
    }

    @Override
    public void bindViews() {
        refreshLayout = (SwipeRefreshLayout) findView(R.id.refresh_fragment_list_refresh);
        recyclerView = (SuperRecyclerView) findView(R.id.srcv_fragment_list_display);
    }

    /**
     * Always true, so load-more stays on for this list.
     */
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is null if initView never ran.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void loadMore() {
        // Load more passes false for both flags and the current status. Refresh and loadData pass
        // true for both.
        presenter.requestMineList(false, false, status);
    }

    @Override
    public void onRefresh() {
        presenter.requestMineList(true, true, status);
    }

    @Override
    public void showError(String text, EmptyLayout.OnRetryListener onRetryListener) {
        // If a refresh is running, the error goes through the base class with the given retry and
        // the spinner is stopped. Otherwise only the footer is set to the ERROR status and the
        // current items stay visible.
        if (refreshLayout.isRefreshing()) {
            super.showError(text, onRetryListener);
            refreshLayout.setRefreshing(false);
        } else {
            ((LoadMoreFooterView)recyclerView.getLoadMoreFooterView()).setStatus(LoadMoreFooterView.Status.ERROR);
        }
    }

    @Override
    public void showLoading(String text) {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void updateData(List<YoupinMineListBean> data) {
    }

    @Override
    public void updateData(List<YoupinMineListBean> data, boolean isRefresh) {
        // A refresh replaces the adapter contents. Any other result is appended after the existing
        // items.
        if (isRefresh)
            adapter.replaceData(data);
        else
            adapter.addData(data);
    }

    public void loadData() {
        // The spinner is set here because this path does not start from a swipe gesture, then the
        // same request as onRefresh is made.
        refreshLayout.setRefreshing(true);
        presenter.requestMineList(true, true, status);
    }
}
