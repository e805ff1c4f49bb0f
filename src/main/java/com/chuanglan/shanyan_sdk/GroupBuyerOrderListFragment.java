/*
 * Paged list of grouped orders shown in SellerOrderListAdapter, with pull-to-refresh and load-more
 * through RefreshHelper. initView finds the views, and initData builds the presenter, refresh
 * helper and adapter on top of them, so initData needs initView to have run first. onRefresh and
 * onLoadMore ask AuctionOrderPresenter2 for a page. The presenter's results come back through
 * updateData and hideLoading. isRefreshing and isLoadingMore are shared with finishRefresh, which
 * stops only the indicator that was started. EventBus messages either refresh at once (code 140)
 * or mark the list for refresh on the next onResume (OrderEvent).
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.GroupBuyerOrderListBean;
import com.zentarex.yj.common.bean.OrderListBean;
import com.zentarex.yj.common.bean.event.OrderEvent;
import com.zentarex.yj.order.logistics.BatchSendOutActivity;
import com.zentarex.yj.order.orderdetail.UnDeliveredOrderDetailActivity;
import com.zentarex.yj.util.RefreshHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupBuyerOrderListFragment  extends BaseFragment2<List<GroupBuyerOrderListBean>, AuctionOrderPresenter2> implements RefreshHelper.OnHelperRefreshListener,
        RefreshHelper.OnHelperLoadMoreListener {

    /**
     * The type is stored under "TYPE", read in initData and matched against OrderEvent
     * types.
     */
    public static GroupBuyerOrderListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        GroupBuyerOrderListFragment fragment = new GroupBuyerOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both views are assigned in initView and are null before it runs.
     */
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;

    public AuctionOrderPresenter2 presenter;
    public SellerOrderListAdapter adapter;
    public RefreshHelper refreshHelper;

    /**
     * Read from the arguments. It is not sent with the fetch and is used only to filter
     * OrderEvent.
     */
    public int orderType;
    public int userId;
    /**
     * These two flags say which kind of request is in flight. updateData uses isRefreshing to
     * choose replace or append, and finishRefresh uses both.
     */
    public boolean isLoadingMore = false;
    public boolean isRefreshing = false;
    /**
     * The next page to request. It resets to 1 on refresh and advances in updateData.
     */
    public int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_list5;
    }

    /**
     * Called at the end of a load: shows the list when the adapter has groups, otherwise an empty
     * view whose retry does a pull refresh. The indicators are stopped in both cases.
     */
    @Override
    public void hideLoading() {
        if(adapter.getGroups().size()>0){
            super.hideLoading();
        }else{
            showEmptyView(new EmptyLayout.OnRetryListener() {
                @Override
                public void onRetry() {
                    onRefresh(true);
                }
            });
        }
        finishRefresh();
    }

    /**
     * Empty: this fragment shows no error UI of its own.
     */
    @Override
    public void showError(String errorInfo, EmptyLayout.OnRetryListener onRetry) {
    }

    /**
     * Empty: no loading prompt is shown.
     */
    @Override
    public void showLoading(String message) {
    }

    @Override
    public void initData() {
        // Requires the arguments set by newInstance; getArguments() is dereferenced directly.
        orderType = getArguments().getInt("TYPE");
        presenter = new AuctionOrderPresenter2(this, new DataRepository(App.getComponent().getRepositoryManager()));

        // refresh & load more
        refreshHelper = new RefreshHelper.Builder()
                .setRefreshLayout(refreshLayout)
                .setRefreshListener(this)
                .setLoadMoreListener(this)
                .build();
        adapter = new SellerOrderListAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Opens the detail screen for the tapped order. A null group or null order is ignored.
        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, RecyclerViewHolder holder, int groupPosition, int childPosition) {
                GroupBuyerOrderListBean bean = GroupBuyerOrderListFragment.this.adapter.getGroups().get(groupPosition);
                if(bean != null){
                    OrderListBean orderBean = bean.getOrderList().get(childPosition);
                    if (orderBean == null) {
                        return ;
                    }
                    String orderSn = orderBean.getOrderSn();
                    UnDeliveredOrderDetailActivity.start(getActivity(), orderSn);
                }
            }
        });
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) findView(R.id.recycler_view);
        refreshLayout = (SmartRefreshLayout) findView(R.id.refresh_layout);

        refreshLayout.setRefreshHeader(new MaterialHeader(getActivity()).setColorSchemeColors(0xff000000,
                0xff000000, 0xff000000, 0xff000000, 0xff000000));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).c(12.0F).e(12.0F));
        // Opens the batch send-out screen.
        findView(R.id.bn_sendout).setOnClickListener(view -> {
            startActivity(BatchSendOutActivity.Companion.createIntent(0));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check avoids registering twice if onCreate runs again for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(EventMessage2 msg) {
        // Code 140 reloads from page 1 immediately.
        if (msg.code == 140) {
            onRefresh(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
        // Matches the registration made in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    public boolean isShowLoadingOnStart() {
        return false;
    }

    /**
     * Set by onSellerOrderEvent and consumed by onResume, so a matching order change refreshes the
     * list only when the fragment resumes.
     */
    public boolean needRefresh;

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            needRefresh = false;
            onRefresh(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSellerOrderEvent(OrderEvent event){
        // Only action 1 for this fragment's own order type marks the list for refresh.
        if(event.getAction() == 1 && event.getType() == orderType){
            needRefresh = true;
        }
    }

    @Override
    public void loadData() {
        onRefresh(true);
    }

    @Override
    public void onRefresh(boolean isPull) {
        // loadData passes true here as well, so the first load replaces the list rather than
        // appending.
        isRefreshing = isPull;
        // 用户没登录
        if (UserCache.getInstance().getUserLoginInfo() == null) {
            finishRefresh();
            return;
        }
        userId = UserCache.getInstance().getUserLoginInfo().getId();
        // A refresh always starts over at page 1; updateData then moves pageIndex to 2 if the page
        // had rows.
        pageIndex = 1;
        presenter.fetchWaitSendOrderList(pageIndex,true,true,1, 0, userId);
    }

    /**
     * The page argument is ignored. pageIndex is used instead; for example, after two non-empty
     * pages it is 3.
     */
    @Override
    public void onLoadMore(boolean isPull, int page) {
        isLoadingMore = isPull;
        // 用户没登录
        if (UserCache.getInstance().getUserLoginInfo() == null) {
            // finishRefresh also stops the load-more indicator, because isLoadingMore was set just
            // above.
            finishRefresh();
            return;
        }
        userId = UserCache.getInstance().getUserLoginInfo().getId();
        presenter.fetchWaitSendOrderList(pageIndex,true,true,1, 0, userId);
    }

    @Override
    public void updateData(List<GroupBuyerOrderListBean> data) {
        // Null data leaves both the list and pageIndex untouched.
        if (data == null) {
            return;
        }
        // pageIndex only advances on a non-empty page, so an empty result makes the next load-more
        // ask for the same page again.
        if(data.size()>0){
            pageIndex++;
        }
        // update
        if (isRefreshing) {
            // The check runs before setGroups, so it looks at the old groups. For example, an
            // empty refresh on a list that had 3 groups keeps bottom_frame visible.
            setViewVisible(findView(R.id.bottom_frame), !data.isEmpty() || !adapter.getGroups().isEmpty());
            adapter.setGroups(data);
        } else {
            adapter.appendGroups(data);
        }
    }

    /**
     * Stops only the indicators whose flags are set, then clears both flags. It does nothing
     * before initData has created refreshHelper.
     */
    public void finishRefresh() {
        if (refreshHelper != null) {
            if (isRefreshing) {
                refreshHelper.finishRefresh();
            }
            isRefreshing = false;
            if (isLoadingMore) {
                refreshHelper.finishLoadMore();
            }
            isLoadingMore = false;
        }
    }


}
