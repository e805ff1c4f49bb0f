package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.common.bean.OrderListBean;
import com.zentarex.yj.common.bean.order.OrderListWrap;
import com.zentarex.yj.common.bean.order.OrderSearchReq;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.config.OrderService;

public class OrderListViewModel extends BaseListViewModel<OrderService> {
    //订单筛选条件
    public OrderSearchReq searchReq;
    public BaseRecyclerAdapter<OrderListBean, BaseRecyclerViewHolder> adapter;
    public int pageNo;
    public final ObservableField<String> resultCountText = new ObservableField<>();
    public final ObservableField<Boolean> hasOrders = new ObservableField<>();
    public final ObservableField<Boolean> isEmpty = new ObservableField<>();

    @Override
    public void requestData(boolean refresh) {
        int pgNo = 1;
        if (!refresh) {
            pgNo = this.pageNo + 1;
        }
        searchReq.pgNo = pgNo;
        service.searchOrder(new ReqEntity<>(searchReq))
                .subscribe(new ResponseObserver<OrderListWrap>(this) {

                    @Override
                    public void onResult(OrderListWrap orderListWrap, int code) {
                        OrderListViewModel.this.finishLoading();
                        if (code == 0) {
                            if (refresh) {
                                pageNo = 1;
                                adapter.replaceData(orderListWrap.list);
                                //刷新完成
                                OrderListViewModel.this.finishLoading();
                            } else {
                                pageNo = pageNo + 1;
                                adapter.addData(orderListWrap.list);
                            }
                            hasOrders.set(adapter.getData().size() > 0);
                            resultCountText.set(orderListWrap.count + "条订单符合条件");
                        }
                        isEmpty.set(adapter.getData().size() == 0);
                    }
                }.setShowProgress(false));
    }

    //初始化请求条件
    public void initSearch(OrderSearchReq req, boolean isBuyer) {
        searchReq = req;
        OrderListAdapter3 adapter1 = new OrderListAdapter3(1000, "buyer");
        adapter1.createTimers();
        OrderListAdapter adapter = new OrderListAdapter();
        adapter.setMode(1000);
        adapter.initTimers();
        if (TextUtils.isEmpty(searchReq.userRole)) {
            searchReq.userRole = isBuyer ? "buyer" : "seller";
        }
        if (isBuyer) {
            this.adapter = adapter1;
        } else {
            this.adapter = adapter;
        }
    }
}
