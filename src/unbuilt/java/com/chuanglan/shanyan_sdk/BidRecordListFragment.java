/*
 * Shows a paged list of bid records with pull-to-refresh and load-more, fetched by
 * BidRecordListPresenter for the list id given to newInstance. Whether the refresh spinner is
 * running decides how results and errors are handled. While refreshing, new data replaces the list
 * and errors fill the page. Otherwise data is appended and errors only mark the load-more footer.
 * initViews uses both views, so bindViews must find them first. The presenter is released in
 * onDestroy.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.example.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.example.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.BidListBean;

import java.util.List;

/**
 * 我的竞拍fragment
 */

public class BidRecordListFragment extends BaseFragment2<List<BidListBean>,BidRecordListPresenter> implements OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    public SuperRecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public BidRecordAdapter2 adapter;

    //页面参数
    public static final String FRAGMENT_PARAM_ID = "ID";

    public BidRecordListPresenter presenter;
    public int listId;


    /**
     * The id is stored in the arguments under FRAGMENT_PARAM_ID and read back in initViews.
     */
    public static BidRecordListFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt(FRAGMENT_PARAM_ID, id);
        BidRecordListFragment fragment = new BidRecordListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bid_record_list;
    }

    @Override
    public void hideLoading() {
        // With an empty list the page switches to an empty view, and its retry runs a full
        // refresh.
        if (adapter.getData().size() > 0) {
            super.hideLoading();
        } else {
            showEmptyView((EmptyLayout.OnRetryListener) () -> {
                onRefresh();
            });
        }
        // The spinner is stopped in both branches, which also ends the refreshing state that
        // updateData checks.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void initViews() {
        listId = getArguments().getInt(FRAGMENT_PARAM_ID);
        presenter = new BidRecordListPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        //初始化竞拍记录列表
        adapter = new BidRecordAdapter2();


        refreshLayout.setOnRefreshListener(this);

        recyclerView.setLayoutManager(new WrappedLinearLayoutManager(getActivity()));
        recyclerView.setLoadMoreFooterView(new LoadMoreFooterView(getActivity()));
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void bindViews() {
        refreshLayout = (SwipeRefreshLayout) findView(R.id.refresh_fragment_list_refresh);
        recyclerView = (SuperRecyclerView) findView(R.id.srcv_fragment_list_display);
    }

    @Override
    public void updateData(List<BidListBean> data) {
        // Null data changes nothing. Refreshing is detected from the spinner state that
        // showLoading or refresh sets.
        if (data != null) {
            if (refreshLayout.isRefreshing()) {
                adapter.replaceData(data);
            } else {
                adapter.addData(data);
            }
        }
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    /**
     * Load-more requests pass false, false, while refreshes pass true, true, each with the same
     * list id.
     */
    @Override
    public void loadMore() {
        //加载更多
        presenter.requestBidList(false, false,listId);
    }

    @Override
    public void showError(String errorMsg, EmptyLayout.OnRetryListener listener) {
        if (refreshLayout.isRefreshing()) {
            super.showError(errorMsg, listener);
            refreshLayout.setRefreshing(false);
        } else {
            ((LoadMoreFooterView) recyclerView.getLoadMoreFooterView()).setStatus(LoadMoreFooterView.Status.ERROR);
        }
    }

    @Override
    public void showLoading(String msg) {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void refresh() {
        // refresh turns the spinner on itself before requesting, so updateData replaces the list.
        // onRefresh does not, because the swipe gesture has already started the spinner.
        refreshLayout.setRefreshing(true);
        presenter.requestBidList(true, true,listId);
    }

    @Override
    public void onRefresh() {
        presenter.requestBidList(true, true,listId);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();

    }


}
