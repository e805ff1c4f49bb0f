/*
 * Shows a paged list of orders matching a search request handed in by the caller. The request and
 * buyer flag come from the "data" and "type" extras and go to the view model, which owns the
 * adapter. The activity attaches that adapter to the recycler view and opens the order status page
 * on row or child clicks. It also asks the view model for more rows when the load-more footer
 * fires. The adapter's timers are paused, resumed and released with the activity lifecycle, using
 * whichever of the two adapter classes the view model supplied.
 */
package com.zentarex.yj.order.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.norvonor.refresh.RefreshActivity;
import com.chuanglan.shanyan_sdk.OrderListAdapter3;
import com.chuanglan.shanyan_sdk.OrderListViewModel;
import com.chuanglan.shanyan_sdk.OrderListAdapter;
import com.chuanglan.shanyan_sdk.SimpleItemClickListener;
import com.chuanglan.shanyan_sdk.BindingBase2;
import com.example.commonlibrary.BaseApplication;
import com.example.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.OrderListBean;
import com.zentarex.yj.common.bean.order.OrderSearchReq;
import com.zentarex.yj.order.OrderStatusActivity;

public class SearchResultActivity extends RefreshActivity<OrderListViewModel, BindingBase2> {
    @Override
    public int getLayout() {
        return R.layout.order_search_result;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        setTitle("订单查询结果");

        Intent intent = getIntent();
        OrderSearchReq searchReq = (OrderSearchReq) intent.getSerializableExtra("data");
        // Defaults to buyer mode when the "type" extra is absent.
        boolean isBuyer = intent.getBooleanExtra("type", true);
        // Must run before mVM.adapter is read below.
        mVM.initSearch(searchReq, isBuyer);

        mView.recyclerView.setAdapter(mVM.adapter);
        mVM.adapter.setOnItemClickListener(new SimpleItemClickListener() {
            @Override
            public void onItemClick(int i, View view) {
                // A null item, as at an out-of-range position, makes the click do nothing.
                OrderListBean item = mVM.adapter.getItem(i);
                if (null != item) {
                    OrderStatusActivity.start(SearchResultActivity.this,
                            item.getOrderSn());
                }
            }

            @Override
            public void onItemChildClick(int position, View view, int viewType) {
                // A click on a child view opens the same order status page as a click on the row.
                OrderListBean item = mVM.adapter.getItem(position);
                if (null != item) {
                    OrderStatusActivity.start(SearchResultActivity.this,
                            item.getOrderSn());
                }
            }
        });

        mView.recyclerView.setLoadMoreFooterView(new LoadMoreFooterView(this));
        mView.recyclerView.setOnLoadMoreListener(this::loadMore);
        // Hides the retry control of the empty-state layout.
        findViewById(R.id.id_empty_empty_retry_layout).setVisibility(View.GONE);
    }

    /**
     * Called by the recycler's load-more footer.
     */
    private void loadMore() {
        mVM.requestData(false);
    }

    /**
     * The keys must match the ones onPageCreate reads: "data" for the request and "type" for the
     * flag.
     */
    public static Intent createIntent(OrderSearchReq searchReq, boolean isBuyer) {
        Intent intent = new Intent(BaseApplication.getInstance(), SearchResultActivity.class);
        intent.putExtra("data", searchReq);
        intent.putExtra("type", isBuyer);
        return intent;
    }

    @Override
    public void onPageDestroy() {
        // An adapter of any other class gets no timer cleanup here.
        if (mVM.adapter instanceof OrderListAdapter) {
            ((OrderListAdapter) mVM.adapter).releaseTimers();
        } else if (mVM.adapter instanceof OrderListAdapter3) {
            ((OrderListAdapter3) mVM.adapter).destroyTimers();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Timers are paused after the superclass handles the pause.
        if (mVM.adapter instanceof OrderListAdapter) {
            ((OrderListAdapter) mVM.adapter).pauseTimers();
        } else if (mVM.adapter instanceof OrderListAdapter3) {
            ((OrderListAdapter3) mVM.adapter).pauseTimers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the timers stopped in onPause, using each adapter class's own method name.
        if (mVM.adapter instanceof OrderListAdapter) {
            ((OrderListAdapter) mVM.adapter).resume();
        } else if (mVM.adapter instanceof OrderListAdapter3) {
            ((OrderListAdapter3) mVM.adapter).resumeTimers();
        }
    }
}
