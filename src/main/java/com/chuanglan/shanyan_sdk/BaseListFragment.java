/*
 * Fetches a seller's orders page by page through AuctionOrderPresenter2, with the paging state
 * kept in pageIndex and the footer. initView reads the tab and role from the arguments, wires the
 * refresh layout and list, and builds the presenter; the base class runs it before loadData, so
 * both exist once requests start. loadData, pull-to-refresh and load-more all end in request,
 * which picks the presenter call by type, and updateData decides whether another page may follow.
 */
package com.chuanglan.shanyan_sdk;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.example.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.OrderListBean;
import com.zentarex.yj.common.bean.PersonalInfo;

import java.util.List;

/**
 * A seller's order list of one tab ("TYPE": 1 unpaid, 3 to receive, 4 after-sales, 5 finished),
 * 10 orders a page with pull to refresh and load more. Subclasses set the adapter in initView and
 * take each page in updateData; refreshLayout is still refreshing there while page 1 arrives.
 */
public abstract class BaseListFragment extends BaseFragment2<List<OrderListBean>, AuctionOrderPresenter2>
        implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    public static final String TAG = "BaseListFragment";

    /**
     * Read from "TYPE"; any value other than 3, 4 or 5, including the 0 it keeps when no arguments
     * are given, takes the default request.
     */
    public int type;
    public String userRole;
    /**
     * Page to ask for next; onRefresh resets it to 1 and only updateData moves it forward, after a
     * full page.
     */
    public int pageIndex = 1;
    public SwipeRefreshLayout refreshLayout;
    public SuperRecyclerView recyclerView;
    public LoadMoreFooterView footerView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            type = getArguments().getInt("TYPE");
            userRole = getArguments().getString("userRole");
        }
        refreshLayout = (SwipeRefreshLayout) findView(R.id.refresh_fragment_list_refresh);
        recyclerView = (SuperRecyclerView) findView(R.id.srcv_fragment_list_display);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new WrappedLinearLayoutManager(getContext()));
        footerView = new LoadMoreFooterView(getContext());
        recyclerView.setLoadMoreFooterView(footerView);
        recyclerView.setOnLoadMoreListener(this);
        // The presenter is created here with the app's repository manager, replacing whatever the
        // injected field held.
        presenter = new AuctionOrderPresenter2(this, new DataRepository(App.getComponent().getRepositoryManager()));
    }

    @Override
    public void loadData() {
        // The spinner is turned on by hand because calling onRefresh directly does not show it the
        // way a user's pull does.
        refreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        request(true);
    }

    @Override
    public void loadMore() {
        footerView.setStatus(LoadMoreFooterView.Status.LOADING);
        request(false);
    }

    /** The tab's orders of the logged-in seller, page pageIndex. */
    public void request(boolean refresh) {
        PersonalInfo user = UserCache.getInstance().getUserLoginInfo();
        // With no logged-in user nothing is requested, so the spinner is stopped here or it would
        // keep turning.
        if (user == null) {
            refreshLayout.setRefreshing(false);
            return;
        }
        int sellerUserId = user.getId();
        // Type 4 goes to the refund list; 5, 3 and the rest go to the order list with different
        // fixed filter arguments, whose meaning the presenter defines.
        switch (type) {
            case 4:
                presenter.fetchAuctionRefundOrderList(pageIndex, false, refresh, 0, sellerUserId);
                break;
            case 5:
                presenter.fetchAuctionOrderList(pageIndex, false, refresh, -1, 1, sellerUserId);
                break;
            case 3:
                presenter.fetchAuctionOrderList(pageIndex, false, refresh, 2, 0, sellerUserId);
                break;
            default:
                presenter.fetchAuctionOrderList(pageIndex, false, refresh, 0, 0, sellerUserId);
                break;
        }
    }

    /** A full page means more may follow; a short or missing page ends the list. */
    @Override
    public void updateData(List<OrderListBean> data) {
        // Example: a reply of 10 orders moves pageIndex from 1 to 2 and hides the footer so the
        // next scroll asks for page 2; 7 orders or null show the end marker and leave pageIndex as
        // it is.
        if (data != null && data.size() >= 10) {
            pageIndex++;
            footerView.setStatus(LoadMoreFooterView.Status.GONE);
        } else {
            footerView.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is destroyed before the base class's own cleanup, which also calls
        // presenter.onDestroy when the field is non-null.
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}
