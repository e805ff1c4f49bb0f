package com.zentarex.yj.order.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.norvonor.refresh.RefreshActivity;
import com.chuanglan.shanyan_sdk.cm6;
import com.chuanglan.shanyan_sdk.gj6;
import com.chuanglan.shanyan_sdk.if5;
import com.chuanglan.shanyan_sdk.pd5;
import com.chuanglan.shanyan_sdk.yf5;
import com.example.commonlibrary.BaseApplication;
import com.example.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.OrderListBean;
import com.zentarex.yj.common.bean.order.OrderSearchReq;
import com.zentarex.yj.order.OrderStatusActivity;

public class SearchResultActivity extends RefreshActivity<gj6, yf5> {
    @Override
    public int getLayout() {
        return R.layout.order_search_result;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        setTitle("订单查询结果");

        Intent intent = getIntent();
        OrderSearchReq searchReq = (OrderSearchReq) intent.getSerializableExtra("data");
        // Defaults to true when the "type" extra is missing.
        boolean isBuyer = intent.getBooleanExtra("type", true);
        // The query and flag reach the view model before its adapter is attached below.
        mVM.k(searchReq, isBuyer);

        mView.b.setAdapter(mVM.g);
        mVM.g.setOnItemClickListener(new pd5() {
            @Override
            public void onItemClick(int i, View view) {
                // A row tap and a child tap both open the order status; a null item is ignored.
                OrderListBean item = mVM.g.getItem(i);
                if (null != item) {
                    OrderStatusActivity.start(SearchResultActivity.this,
                            item.getOrderSn());
                }
            }

            @Override
            public void onItemChildClick(int position, View view, int viewType) {
                OrderListBean item = mVM.g.getItem(position);
                if (null != item) {
                    OrderStatusActivity.start(SearchResultActivity.this,
                            item.getOrderSn());
                }
            }
        });

        mView.b.setLoadMoreFooterView(new LoadMoreFooterView(this));
        mView.b.setOnLoadMoreListener(this::loadMore);
        // The retry part of the empty view is hidden on this screen.
        findViewById(R.id.id_empty_empty_retry_layout).setVisibility(View.GONE);
    }

    private void loadMore() {
        mVM.f(false);
    }

    public static Intent createIntent(OrderSearchReq searchReq, boolean isBuyer) {
        Intent intent = new Intent(BaseApplication.getInstance(), SearchResultActivity.class);
        intent.putExtra("data", searchReq);
        intent.putExtra("type", isBuyer);
        return intent;
    }

    @Override
    public void onPageDestroy() {
        // The adapter can be either of two types, each with its own release call. Any other
        // adapter type gets no call.
        if (mVM.g instanceof if5) {
            ((if5) mVM.g).M();
        } else if (mVM.g instanceof cm6) {
            ((cm6) mVM.g).L();
        }
    }

    @Override
    public void onPause() {
        // super runs first, then the adapter is paused by its type.
        super.onPause();
        if (mVM.g instanceof if5) {
            ((if5) mVM.g).P();
        } else if (mVM.g instanceof cm6) {
            ((cm6) mVM.g).O();
        }
    }

    @Override
    public void onResume() {
        // super runs first, then the adapter is resumed by its type, mirroring onPause.
        super.onResume();
        if (mVM.g instanceof if5) {
            ((if5) mVM.g).Q();
        } else if (mVM.g instanceof cm6) {
            ((cm6) mVM.g).P();
        }
    }
}
