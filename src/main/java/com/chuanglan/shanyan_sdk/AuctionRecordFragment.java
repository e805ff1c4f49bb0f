/*
 * Shows a meeting's auction bid records in a pull-to-refresh list and opens an item's catalogue
 * details when it is tapped. The meeting id travels in the fragment arguments, is read in
 * initView, and is passed to every presenter request: a refresh or loadData asks with both flags
 * true, a load-more with both false. The presenter answers through the view callbacks. showLoading
 * turns the refresh spinner on, updateAuctionRecord replaces or appends rows depending on that
 * spinner, and hideLoading turns it off and falls back to an empty view with retry when no rows
 * remain. initView uses the two views that bindViews looks up, so bindViews has to run first.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.example.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.example.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.OnlineAuctionAmountBidRecordBean;
import com.zentarex.yj.common.bean.OnlineAuctionGoodsBean;
import com.zentarex.yj.common.bean.OnlineAuctionGoodsBidRecordBean;
import com.zentarex.yj.common.listener.OnNumUpdataListener;
import com.zentarex.yj.offlineLiveauction.account.IAccountRecordView;
import com.zentarex.yj.offlineLiveauction.details.CatalogueDetailsActivity;

/**
 * 竞拍记录
 */
public class AuctionRecordFragment extends BaseFragment2 implements IAccountRecordView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, View.OnClickListener {
    public AccountRecordPresenter presenter;
    public SwipeRefreshLayout refreshLayout;
    public SuperRecyclerView recyclerView;
    public AuctionGoodsAdapter2 adapter;
    public LoadMoreFooterView footerView;
    public int meetingId;
    public OnNumUpdataListener listener;
    public Bundle bundle;

    public static AuctionRecordFragment newInstance() {
        // Starts with an empty arguments Bundle so the meeting-id factory can write into
        // getArguments() without a null check.
        Bundle args = new Bundle();
        AuctionRecordFragment fragment = new AuctionRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The bid records of this meeting.
     */
    public static AuctionRecordFragment newInstance(int meetingId) {
        AuctionRecordFragment fragment = newInstance();
        // getArguments() is non-null here because newInstance() just set an empty Bundle.
        fragment.getArguments().putInt("meetingId", meetingId);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    public final void initListeners() {
    }

    @Override
    public void hideLoading() {
        refreshLayout.setRefreshing(false);
        // Decides on the adapter's rows, not on the last response, so an empty refresh after
        // earlier data still shows the empty view.
        if (adapter.getData().size() > 0) {
            super.hideLoading();
        } else {
            showEmptyView(new EmptyLayout.OnRetryListener() {
                @Override
                public void onRetry() {
                    // Retry runs the same full refresh as a swipe, so the list is replaced and not
                    // appended to.
                    onRefresh();
                }
            });
        }
    }

    @Override
    public void initView() {
        adapter = new AuctionGoodsAdapter2();
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setBackgroundColor(Color.WHITE);
        recyclerView.setLayoutManager(new WrappedLinearLayoutManager(getContext()));
        //加载更多
        footerView = new LoadMoreFooterView(getContext());
        recyclerView.setLoadMoreFooterView(footerView);
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new SimpleItemClickListener() {
            @Override
            public void onItemClick(int position, View itemView) {
                OnlineAuctionGoodsBean bean = adapter.getItem(position);
                if (bean == null) {
                    return;
                }
                // bundle normally already holds whatever getArguments() returned in initView, so
                // the extras below go into that bundle and any meetingId in it is sent along too.
                // A new Bundle is created only when there were no arguments.
                if (bundle == null) {
                    bundle = new Bundle();
                }
                // Every click overwrites "ID" with the tapped item's auction id, so reusing the
                // bundle never sends a stale id.
                bundle.putInt("ID", bean.getAuctionId());
                bundle.putBoolean("isShow",false);
                CatalogueDetailsActivity.launchWithBundle(getActivity(), bundle);
            }
        });
        // The presenter is created here, and loadData, onRefresh, loadMore and onDestroy all
        // dereference it, so none of them may run before initView.
        presenter = new AccountRecordPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so a fragment built with the no-argument
            // factory requests meeting 0.
            meetingId = bundle.getInt("meetingId");
        }
    }

    @Override
    public void bindViews() {
        refreshLayout = (SwipeRefreshLayout) findView(R.id.refresh_fragment_list_refresh);
        recyclerView = (SuperRecyclerView) findView(R.id.srcv_fragment_list_display);
        initListeners();
    }

    public boolean isRefreshable() {
        return true;
    }

    @Override
    public void loadMore() {
        // Both flags false mark a follow-up page, which updateAuctionRecord appends because no
        // refresh spinner is showing.
        presenter.requestAuctionRecord(false, false, meetingId);
    }

    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public boolean isEmptyViewEnabled() {
        return false;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter after the base teardown so pending responses stop reaching this
        // view.
        presenter.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Same request as loadData. The spinner a swipe shows makes the result replace the list.
        presenter.requestAuctionRecord(true, true, meetingId);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void loadData() {
        presenter.requestAuctionRecord(true, true, meetingId);
    }

    /**
     * 刷新数量
     */
    public void setListener(OnNumUpdataListener listener) {
        this.listener = listener;
    }

    @Override
    public void showLoading(String msg) {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void updateRechargeRecord(OnlineAuctionAmountBidRecordBean data) {

    }

    @Override
    public void updateAuctionRecord(OnlineAuctionGoodsBidRecordBean data) {
        if (data != null) {
            // Replaces only while the spinner is on, whether from showLoading or a swipe, and
            // appends otherwise. This must therefore run before hideLoading clears the spinner, or
            // a refreshed page would be added below the old rows.
            if (refreshLayout.isRefreshing()) {
                adapter.replaceData(data.getDataList());
            } else {
                adapter.addData(data.getDataList());
            }
            if (data.getAuctionSuccessCnt()>0){
                // The currency code comes from the first row of this page. With 3 won items the
                // text reports 3 and the used bid limit, prefixed by that code.
                footerView.setShowStatusTv("您共中拍" + data.getAuctionSuccessCnt() +"件拍品，累计已使用" + data.getDataList().get(0).currencyCode + data.getBidLimitUsed() + "竞拍信誉额度");
            }
            // Every non-null response ends paging, whether or not the summary line was set. A null
            // response leaves both the list and the footer unchanged.
            footerView.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public void updateData(Object data) {

    }
}
