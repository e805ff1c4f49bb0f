/*
 * Fragment that shows the bid records of one auction in a swipe-to-refresh list that loads more on
 * scroll. newInstance packs the auction id and a flag into arguments, bindViews finds the two
 * views, and initView reads the arguments and wires the presenter, adapter and listeners.
 * loadData, onRefresh and loadMore each call the presenter: loadBidList when the flag is 0, and
 * loadBidListPaged otherwise. updateData, showError and hideLoading check whether refreshLayout is
 * refreshing, which tells a full reload apart from a load-more page.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.example.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.example.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.BidListBean;
import com.zentarex.yj.common.bean.respose.AuctionYoupinBidListRes;

import java.util.List;

/**
 * 出价记录
 */
public class BidRecordListFragment2 extends BaseFragment2 implements OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    public SwipeRefreshLayout refreshLayout;
    public SuperRecyclerView recyclerView;

    public AuctionBidListPresenter presenter;
    public AuctionRecordAdapter adapter;
    public int auctionId;
    public int youpinFlag;

    /**
     * The keys "ID" and "isYoupin" must match the ones initView reads, and a youpin value of 0
     * selects the unpaged request.
     */
    public static BidRecordListFragment2 newInstance(int auctionId, int youpin) {
        Bundle bundle = new Bundle();
        bundle.putInt("ID", auctionId);
        bundle.putInt("isYoupin", youpin);
        BidRecordListFragment2 fragment = new BidRecordListFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bid_record_list;
    }

    /**
     * When the adapter is empty, it shows the empty view instead of hiding the loading state, and
     * that view's retry runs onRefresh. The refresh spinner is stopped in both cases.
     */
    @Override
    public void hideLoading() {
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
    public void initView() {
        // getArguments() is null unless arguments were set, so the fragment is meant to be built
        // through newInstance, and a missing key reads as 0.
        auctionId = getArguments().getInt("ID");
        youpinFlag = getArguments().getInt("isYoupin");

        // This uses refreshLayout and recyclerView, so bindViews must already have set them. Every
        // later call to presenter or adapter depends on this method having run.
        presenter = new AuctionBidListPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        adapter = new AuctionRecordAdapter();

        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new WrappedLinearLayoutManager(getActivity()));
        // showError later casts the footer back to LoadMoreFooterView, so it relies on this footer
        // staying installed.
        LoadMoreFooterView footerView = new LoadMoreFooterView(getActivity());
        recyclerView.setLoadMoreFooterView(footerView);
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);
        // The click handler is empty, so tapping a row does nothing.
        adapter.setOnItemClickListener(new SimpleItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
            }
        });

    }

    @Override
    public void bindViews() {
        refreshLayout = (SwipeRefreshLayout) findView(R.id.refresh_fragment_list_refresh);
        recyclerView = (SuperRecyclerView) findView(R.id.srcv_fragment_list_display);
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    /**
     * Both flags are false here, while onRefresh and loadData pass true, true to the same
     * presenter methods.
     */
    @Override
    public void loadMore() {
        if (youpinFlag == 0) {
            presenter.loadBidList(false, false, auctionId);
        } else {
            presenter.loadBidListPaged(false, false, auctionId, youpinFlag);
        }
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    public boolean showTitleBar() {
        return false;
    }

    /**
     * The presenter is torn down after the base class finishes its own destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    /**
     * Also used as the retry action of the empty view set up in hideLoading.
     */
    @Override
    public void onRefresh() {
        if (youpinFlag == 0) {
            presenter.loadBidList(true, true, auctionId);
        } else {
            presenter.loadBidListPaged(true, true, auctionId, youpinFlag);
        }
    }

    /**
     * The refreshing state decides where the error shows. During a refresh the full error page
     * replaces the list. During a load-more, only the footer switches to ERROR and the rows
     * already loaded stay visible.
     */
    @Override
    public void showError(String message, EmptyLayout.OnRetryListener retryListener) {
        //下拉刷新中显示错误页, 否则在加载更多的底部显示错误
        if (refreshLayout.isRefreshing()) {
            super.showError(message, retryListener);
            refreshLayout.setRefreshing(false);
        } else {
            LoadMoreFooterView footerView = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();
            footerView.setStatus(LoadMoreFooterView.Status.ERROR);
        }
    }

    /**
     * The message is ignored and only the refresh spinner starts.
     */
    @Override
    public void showLoading(String message) {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void loadData() {
        // The spinner is turned on before the request, so the first result reaches updateData
        // while isRefreshing() is true and replaces the list instead of appending to it.
        refreshLayout.setRefreshing(true);
        if (youpinFlag == 0) {
            presenter.loadBidList(true, true, auctionId);
        } else {
            presenter.loadBidListPaged(true, true, auctionId, youpinFlag);
        }
    }

    /**
     * A null result is ignored. An AuctionYoupinBidListRes is unwrapped with getMsg().getList(),
     * and any other object is cast to List<BidListBean>. For example, page 1 arriving during a
     * pull-to-refresh replaces the rows, while page 2 arriving with the spinner off is appended.
     */
    @Override
    public void updateData(Object data) {
        if (data != null) {
            //如果前面触发了下拉刷新, 直接刷新数据
            if (data instanceof AuctionYoupinBidListRes) {
                List<BidListBean> bidLists = ((AuctionYoupinBidListRes) data).getMsg().getList();
                if (refreshLayout.isRefreshing()) {
                    adapter.replaceData(bidLists);
                } else {
                    adapter.addData(bidLists);
                }
            } else {
                if (refreshLayout.isRefreshing()) {
                    adapter.replaceData((List<BidListBean>) data);
                } else {
                    adapter.addData((List<BidListBean>) data);
                }
            }
        }
    }
}
