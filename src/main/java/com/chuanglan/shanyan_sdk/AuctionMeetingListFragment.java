/*
 * Shows a paged list of auction meetings in a pull-to-refresh RecyclerView. bindViews looks up the
 * two views, and initView then builds the presenter and adapter and wires both listeners.
 * Pull-to-refresh, loadData and load-more each ask the presenter for data. Results come back
 * through updateData into the adapter. hideLoading and showError stop the spinner and choose
 * between the list, an empty view with retry, or an error.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvonor.recycler.OnLoadMoreListener;
import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.auction.AuctionMeetingList;

import java.util.List;

public class AuctionMeetingListFragment extends BaseFragment2<List<AuctionMeetingList.Bean>,AuctionMeetingListPresenter> implements OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public AuctionMeetingAdapter2 adapter;

    public AuctionMeetingListPresenter presenter;

    public AuctionMeetingListFragment() {
    }

    /**
     * Stores the type in the arguments bundle under "TYPE". Creation goes through the public
     * no-argument constructor, as Android needs when it recreates fragments.
     */
    public static AuctionMeetingListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("TYPE",type);
        AuctionMeetingListFragment fragment = new AuctionMeetingListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_refresh;
    }

    public boolean isRefreshEnabled(){
        return true;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initView() {
        // Relies on bindViews having already set refreshLayout and recyclerView, since the
        // listener and adapter wiring below uses them. The binder is attached to the item list
        // before the adapter receives it.
        presenter = new AuctionMeetingListPresenter(this,new DataRepository(App.n().getRepositoryManager()));
        ViewModelActionBinder helper =
                new ViewModelActionBinder(this);
        AdapterItems adapterItems =
                new AdapterItems();
        helper.bind(adapterItems);
        adapter = new AuctionMeetingAdapter2(adapterItems,false);
        adapter.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void bindViews() {
        refreshLayout = (SwipeRefreshLayout) findView(R.id.swipe);
        recyclerView = (RecyclerView) findView(R.id.recycler);
    }

    @Override
    public void showLoading(String message) {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void updateData(List<AuctionMeetingList.Bean> data) {
        // Null results are ignored. Auto-load is turned on only for pages that arrive while the
        // refresh spinner is showing (pull-to-refresh or loadData), and off for pages fetched by
        // load-more.
        if (data!=null) {
            if (refreshLayout.isRefreshing()) {
                adapter.setAutoLoad(true);
            } else {
                adapter.setAutoLoad(false);
            }
            adapter.onLoadSuccess(data);
        }
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }


    @Override
    public void onRefresh() {
        // Passing true for both arguments asks for the first page again, while onLoadMoreRequested
        // passes false for both to fetch the next page.
        presenter.loadMeetings(true,true);
    }

    @Override
    public void loadData() {
        refreshLayout.setRefreshing(true);
        presenter.loadMeetings(true,true);
    }

    @Override
    public void onLoadMoreRequested() {
        presenter.loadMeetings(false,false);
    }


    @Override
    public void showError(String message, EmptyLayout.OnRetryListener listener) {
        // When refreshLayout.isRefreshing() is false the error is dropped and the spinner keeps running.
        if (refreshLayout.isRefreshing()) {
            super.showError(message, listener);
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * 更新加载状态
     */
    @Override
    public void hideLoading() {
        // When loading ends with no items, an empty view is shown whose retry reruns onRefresh.
        // The spinner is stopped in either case.
        if (adapter.getItems().size()>0) {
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
}
