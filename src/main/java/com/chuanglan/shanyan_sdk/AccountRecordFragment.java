/*
 * Shows a swipe-to-refresh, paged list of records for one meeting id, with a footer that sums the
 * deposit and the credit it earns at the configured ratio. initView finds the two views. initData
 * then wires the refresh listener, layout manager, footer and adapter, reads the arguments and
 * builds the presenter. Pull-to-refresh, the empty-view retry, loadData and a RefreshEvent with
 * action 1 all call loadRecords(true, true, meetingId), while loadMore calls loadRecords(false,
 * false, meetingId). The presenter answers through updateRechargeRecord and the loading callbacks,
 * which share the adapter and the refresh indicator.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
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
import com.zentarex.yj.common.bean.OnlineAuctionGoodsBidRecordBean;
import com.zentarex.yj.common.bean.event.RefreshEvent;
import com.zentarex.yj.common.listener.OnNumUpdataListener;
import com.zentarex.yj.offlineLiveauction.account.IAccountRecordView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountRecordFragment extends BaseFragment2 implements
        IAccountRecordView,
        SwipeRefreshLayout.OnRefreshListener,
        OnLoadMoreListener,
        View.OnClickListener {
    public AccountRecordPresenter presenter;

    public Bundle arguments;


    public SwipeRefreshLayout refreshLayout;
    public SuperRecyclerView recyclerView;
    public BalanceRecordAdapter adapter;
    public LoadMoreFooterView footerView;
    public OnNumUpdataListener listener;
    /**
     * Stays false if getArguments() returns null, which hides the footer; newInstance always sets
     * a Bundle, and then a missing key defaults to true.
     */
    public boolean showBottom;
    /**
     * Multiplier read from the arguments; the footer shows bidLimitSum times this value, and it
     * stays 0 when the key is absent.
     */
    public int ratio;
    public int meetingId;
    public static AccountRecordFragment newInstance() {
        Bundle args = new Bundle();
        AccountRecordFragment fragment = new AccountRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    public boolean enableLoading() {
        return true;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    public boolean hasTitleBar() {
        return false;
    }

    @Override
    public void initData() {
        adapter = new BalanceRecordAdapter();
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new WrappedLinearLayoutManager(getContext()));
        footerView = new LoadMoreFooterView(getContext());

        recyclerView.setLoadMoreFooterView(footerView);
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);
        arguments = getArguments();
        if (arguments != null) {
            // getInt yields 0 for a missing key, so a caller that omits ratio or meetingId loads
            // records for meeting 0 and shows zero credit.
            ratio = arguments.getInt("ratio");
            meetingId = arguments.getInt("meetingId");
            showBottom = arguments.getBoolean("showBottom", true);
        }
        // The presenter receives this fragment as its view and a model built from the app-wide
        // repository manager.
        presenter = new AccountRecordPresenter( this,
                new AccountModel(App.getComponent().getRepositoryManager()));
    }

    @Override
    public void initView() {
        refreshLayout = (SwipeRefreshLayout) findView(R.id.refresh_fragment_list_refresh);
        recyclerView = (SuperRecyclerView) findView(R.id.srcv_fragment_list_display);

        initViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        switch (event.getAction()) {
            case 1:
                presenter.loadRecords(true, true, meetingId);
                break;
        }
    }

    @Override
    public void updateRechargeRecord(OnlineAuctionAmountBidRecordBean data) {
        if (data != null) {
            if (refreshLayout.isRefreshing()) {
                adapter.replaceData(data.getDataList());
            } else {
                adapter.addData(data.getDataList());
            }
            // Example: bidLimitSum 100 and ratio 5 put 100 and 500 after the currency code; a sum
            // of 0 or less keeps the previous footer text.
            if (data.getBidLimitSum() > 0) {
                footerView.setShowStatusTv("您累计充值了保证金" + data.currencyCode + data.getBidLimitSum() + ",共获得" + data.currencyCode + data.getBidLimitSum() * ratio + "竞拍信誉额度");
            }
            // Every non-null response marks the footer as the end of the list.
            footerView.setStatus(LoadMoreFooterView.Status.THE_END);
        }
        if (!showBottom) {
            hideView(footerView);
        }
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void updateData(Object data) {

    }

    @Override
    public void loadMore() {
        presenter.loadRecords(false, false, meetingId);
    }

    @Override
    public void updateAuctionRecord(OnlineAuctionGoodsBidRecordBean bid) {

    }

    public void setListener(OnNumUpdataListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadData() {
        presenter.loadRecords(true, true, meetingId);
    }

    @Override
    public void showLoading(String message) {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        refreshLayout.setRefreshing(false);
        // With rows present the base loading state is cleared; with none, an empty view takes its
        // place, and its retry runs the same reload as a pull-to-refresh.
        if (adapter.getData().size() > 0) {
            super.hideLoading();
        } else {
            showEmptyView(new EmptyLayout.OnRetryListener() {
                @Override
                public void onRetry() {
                    AccountRecordFragment.this.onRefresh();
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        presenter.loadRecords(true, true, meetingId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in onCreate, and is done before the presenter is torn
        // down.
        EventBus.getDefault().unregister(this);
        presenter.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check skips a second register call, which EventBus rejects with an exception when
        // the subscriber is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public final void initViews() {

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only reports the click to the tracking helper; no other action is taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
