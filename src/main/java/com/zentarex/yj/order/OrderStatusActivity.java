/*
 * Resolves an order number to the detail screen that fits the order's state, then closes itself.
 * buildOrderIntent maps a status code the caller already has straight to a detail-screen intent.
 * When this activity is opened, initData reads the order number and has the presenter query the
 * status. The answer arrives in updateData, which starts the matching screen and finishes with no
 * transition, leaving only that screen.
 */
package com.zentarex.yj.order;

import android.app.Activity;
import android.content.Intent;

import com.chuanglan.shanyan_sdk.AuctionOrderPresenter;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.OrderStatusBean;
import com.zentarex.yj.common.bean.respose.OrderStatusRes;
import com.zentarex.yj.order.orderdetail.ClosedOrderDetailActivity;
import com.zentarex.yj.order.orderdetail.ForGoodsDetailActivity;
import com.zentarex.yj.order.orderdetail.OrderAfterSalesActivity;
import com.zentarex.yj.order.orderdetail.UnDeliveredOrderDetailActivity;
import com.zentarex.yj.order.orderdetail.UnPaidOrderDetailActivity;

public class OrderStatusActivity extends BaseActivity {

    public AuctionOrderPresenter presenter;
    /**
     * Read from the intent in initData and handed on to whichever screen updateData opens.
     */
    public String orderSn;

    /**
     * These codes differ from orderStatus in updateData: code 1 here opens the unpaid screen,
     * while orderStatus 1 there opens the undelivered one. An unknown code such as 0 or 6 returns
     * an intent to this activity, which then looks the status up.
     */
    public static Intent buildOrderIntent(int status, String orderSn) {
        switch (status) {
            // 待付款
            case 1:
                return UnPaidOrderDetailActivity.newIntent(orderSn);
            // 待发货
            case 2:
                return UnDeliveredOrderDetailActivity.createIntent(orderSn);
            // 待收货
            case 3:
                return ForGoodsDetailActivity.buildOrderIntent(orderSn);
            // 售后中
            case 4:
                return OrderAfterSalesActivity.buildOrderIntent(orderSn);
            case 5:
                return ClosedOrderDetailActivity.createIntent(orderSn);
            default: {
                return newIntent(orderSn);
            }
        }
    }
    /**
     * Uses the application context, so it adds FLAG_ACTIVITY_NEW_TASK, which Android requires when
     * an activity is started from a context that is not an Activity.
     */
    public static Intent newIntent(String orderSn) {
        Intent intent = new Intent(BaseApplication.getInstance(), OrderStatusActivity.class);
        intent.putExtra("orderSn", orderSn);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static void start(Activity context, String orderSn) {
        Intent intent = new Intent(context, OrderStatusActivity.class);
        intent.putExtra("orderSn", orderSn);
        context.startActivity(intent);
    }

    @Override
    public boolean hasHeaderView() {
        return false;
    }

    @Override
    public boolean hasHeaderLayout() {
        return false;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public void initData() {
        orderSn = getIntent().getStringExtra("orderSn");
        presenter = new AuctionOrderPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        // The layout is empty and header and empty views are off, so nothing shows until the
        // result reaches updateData.
        presenter.queryAuctionOrderStatus(orderSn);
    }

    @Override
    public void initView() {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_empty;
    }

    @Override
    public void updateData(Object t) {
        // A null result, another response type or a null msg opens no screen, but the activity
        // still finishes below.
        if (t != null && t instanceof OrderStatusRes) {
            OrderStatusBean msg = ((OrderStatusRes) t).getMsg();
            if (msg != null) {
                // isOver equal to 1 takes priority over orderStatus.
                if (msg.getIsOver() == 1) {
                    ClosedOrderDetailActivity.start(this, orderSn);
                } else {
                    switch (msg.getOrderStatus()) {
                        case 1:
                            UnDeliveredOrderDetailActivity.start(this, orderSn);
                            break;
                        // 待付款
                        case 0:
                            UnPaidOrderDetailActivity.launch(this, orderSn);
                            break;
                        case 2:
                        case 3:
                            // 待收货
                            ForGoodsDetailActivity.startOrderDetail(this, orderSn);
                            break;
                        case 4:
                            OrderAfterSalesActivity.startOrderAfterSales(this, orderSn);
                            break;
                        case 5:
                            // 终端状态
                            ClosedOrderDetailActivity.start(this, orderSn);
                            break;
                        // Status 6 and any unknown status open no screen; only a toast is shown
                        // before finishing.
                        case 6:
                        default:
                            ShortToastHelper.show("请下载最新的版本");
                            break;

                    }
                }
            }
        }
        // Clearing the transition before finish stops this invisible step from animating, and
        // finishing takes it off the back stack.
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter created in initData.
        presenter.onDestroy();
    }
}
