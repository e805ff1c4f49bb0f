/*
 * Shows a list of orders whose kind is selected by type, opening a different detail screen per
 * type on an item tap and a user screen on a child tap. Rows from updateData either replace the
 * list during a pull-to-refresh or are appended to it. The adapter runs timers that the fragment
 * pauses and resumes as lifecycle and visibility change. hintVisible keeps the last
 * setUserVisibleHint value, so hide/show and resume do not restart timers on a page the user
 * cannot see. The fragment registers with EventBus in onCreate, unregisters in onDestroy, and
 * refreshes on event code 140 when type is 3.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.zentarex.yj.common.bean.OrderListBean;
import com.zentarex.yj.live.silence.LiftBlackActivity;
import com.zentarex.yj.order.orderdetail.ClosedOrderDetailActivity;
import com.zentarex.yj.order.orderdetail.ForGoodsDetailActivity;
import com.zentarex.yj.order.orderdetail.OrderAfterSalesActivity;
import com.zentarex.yj.order.orderdetail.UnDeliveredOrderDetailActivity;
import com.zentarex.yj.order.orderdetail.UnPaidOrderDetailActivity;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderListFragment extends BaseListFragment {

    @Inject
    public OrderListAdapter orderAdapter;

    /**
     * Defaults to true so timers can run before setUserVisibleHint is ever called; only
     * updateTimersForVisibility changes it.
     */
    public boolean hintVisible = true;

    /**
     *
     * @param type 传类型
     * @param userRole 传角色
     * @return OrderListFragment
     */
    public static OrderListFragment newInstance(int type, String userRole) {

        Bundle args = new Bundle();
        // Both values travel in the arguments Bundle under the keys "TYPE" and "userRole", so any
        // reader must use these exact keys.
        args.putInt("TYPE", type);
        args.putString("userRole", userRole);

        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void hideLoading() {
        // When the adapter is empty, the empty view replaces the list and its retry runs
        // onRefresh; in both branches the refresh indicator is stopped.
        if (orderAdapter.getData().size() > 0) {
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


    /**
     * 初始化view
     */
    @Override
    public void initView() {
        super.initView();
        // The adapter is created here and gets its mode and timers before it is attached, so the
        // first bind already sees them.
        orderAdapter = new OrderListAdapter();
        orderAdapter.setMode(type);
        orderAdapter.initTimers();
        recyclerView.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(new SimpleItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                OrderListBean bean = orderAdapter.getItem(position);
                // getItem can return null for a position, and the tap is then ignored.
                if (bean == null) {
                    return;
                }
                String orderSn = bean.getOrderSn();
                // Types 1 to 5 each open their own detail screen with the order number; any other
                // type makes the tap do nothing.
                switch (type) {
                    case 1:
                        UnPaidOrderDetailActivity.launch(getActivity(), orderSn);
                        break;
                    case 2:
                        UnDeliveredOrderDetailActivity.start(getActivity(), orderSn);
                        break;
                    case 3:
                        ForGoodsDetailActivity.startOrderDetail(getActivity(), orderSn);
                        break;
                    case 4:
                        OrderAfterSalesActivity.startOrderAfterSales(getActivity(), orderSn);
                        break;
                    case 5:
                        ClosedOrderDetailActivity.start(getActivity(), orderSn);
                        break;
                }
            }

            @Override
            public void onItemChildClick(int position, View view, int viewType) {
                OrderListBean bean = orderAdapter.getItem(position);
                if (bean == null) {
                    return;
                }
                int userId = bean.getUserId();
                // Opens LiftBlackActivity for the order's user id whichever child view or viewType
                // was tapped.
                startActivity(LiftBlackActivity.newIntent(userId));
            }
        });
    }

    @Subscribe
    public void onEvent(EventMessage2 message2) {
        // Only code 140 is handled, and only a list with type 3 refreshes on it.
        if (message2.code == 140) {
            if (type == 3) {
                onRefresh();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard prevents a second registration of the same subscriber, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onDestroy() {
        // The null check covers a destroy before initView has created the adapter.
        if (orderAdapter != null) {
            orderAdapter.releaseTimers();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateTimersForHidden(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateTimersForVisibility(isVisibleToUser);
    }

    public void updateTimersForHidden(boolean hidden) {
        Logger2.d(TAG, "onHidden:" + hidden);
        // Hide/show acts only while hintVisible is true, so showing a fragment whose visible hint
        // is false leaves its timers paused.
        if (orderAdapter != null && hintVisible) {
            if (hidden) {
                orderAdapter.pauseTimers();
                Logger2.d(TAG, "pauseAllTimers");
            } else {
                orderAdapter.resume();
                Logger2.d(TAG, "resumeAllTimers");
            }
        }
    }

    public void updateTimersForVisibility(boolean isVisibleToUser) {
        Logger2.d(TAG, "onUserVisibleHint:" + isVisibleToUser);
        // hintVisible is updated even while the adapter is still null, so onResume and later
        // hide/show calls see the latest hint.
        hintVisible = isVisibleToUser;
        if (orderAdapter != null) {
            if (isVisibleToUser) {
                orderAdapter.resume();
                Logger2.d(TAG, "resumeAllTimers");
            } else {
                orderAdapter.pauseTimers();
                Logger2.d(TAG, "pauseAllTimers");
            }
        }
    }
    /**
     * Timers resume before super.onResume, whereas onPause pauses them whatever hintVisible is.
     */
    @Override
    public void onResume() {
        // 仅在 Fragment 可见时启动计时（由 setUserVisibleHint 控制）
        if (orderAdapter != null && hintVisible) {
            orderAdapter.resume();
            Logger2.d(TAG, "resumeAllTimers");
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        Logger2.d(TAG, "onPause:");
        if (orderAdapter != null) {
            orderAdapter.pauseTimers(); // 暂停计时
            Logger2.d(TAG, "pauseAllTimers");
        }
        super.onPause();
    }


    @Override
    public void updateData(List<OrderListBean> orderList) {
        // super.updateData runs first, then the refresh state decides: while refreshing, orderList
        // replaces the rows; otherwise it is appended, so 10 rows plus a page of 10 gives 20.
        super.updateData(orderList);

        if (refreshLayout.isRefreshing()) {
            orderAdapter.replaceData(orderList);
        } else {
            orderAdapter.addData(orderList);
        }
    }
}
