/*
 * Shows the detail screen for closed orders and orders with refused or closed after-sales,
 * rebuilding contentLayout from each NewOrderDetailBean passed to updateData. Buyers and sellers
 * get the same order of sections: status, an optional after-sales progress view, express, address,
 * goods and order info. They differ in dividers, in the buyer-only triggerAction and in the
 * seller's income request for status 26. The income result arrives asynchronously and is drawn
 * into the amount view only when the result code is 0 and the data is detailed.
 */
package com.zentarex.yj.order.orderdetail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.NewOrderDetailBean;
import com.zentarex.yj.common.bean.order.IncomeDetail;
import com.zentarex.yj.config.OrderService;
import com.zentarex.yj.order.returngoods.AfterSalesDetailActivity;
import com.zentarex.yj.order.view.AmountDataView;
import com.zentarex.yj.order.view.OrderDetailAfterSalesProgressView;

/**
 * 已关闭/售后拒绝/售后关闭订单界面，卖家可以看到金额收益，买家没有。因此此界面单独处理一下
 */
public class ClosedOrderDetailActivity extends BaseOrderDetailActivity {

    /**
     * Built on the application context, so FLAG_ACTIVITY_NEW_TASK is added to allow starting it
     * from outside an activity.
     */
    public static Intent createIntent(String orderSn) {
        Intent intent = new Intent(BaseApplication.getInstance(), ClosedOrderDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("orderSn", orderSn);
        return intent;
    }

    /**
     * Launches from an existing activity, so no new-task flag is needed.
     */
    public static void start(Activity activity, String orderSn) {
        Intent intent = new Intent(activity, ClosedOrderDetailActivity.class);
        intent.putExtra("orderSn", orderSn);
        activity.startActivity(intent);
    }

    @Override
    public void addAfterSalesProgressView() {
        // Creates a new progress view on every call and overwrites the field; arbitration display
        // is enabled before the order data is bound.
        afterSalesProgressView = new OrderDetailAfterSalesProgressView(this);
        afterSalesProgressView.enableArbitration();
        afterSalesProgressView.setOrderDetailStatusInfoData(orderDetail);
        contentLayout.addView(afterSalesProgressView);
    }

    /**
     * 请求交易收入接口
     */
    public final void requestOrderIncome(){
        // Reads orderSn from orderDetail, so it must run only after updateData has set
        // orderDetail; a non-zero result code leaves the amount view untouched.
        ServiceLocator.getService(OrderService.class).reqOrderIncome(orderDetail.getOrderSn()).subscribe(new ResponseObserver<IncomeDetail>(){
            @Override
            public void onResult(IncomeDetail data, int resultCode) {
                if (resultCode == 0)
                    showAmountDetail(data);
            }
        }.setShowError(false));
    }

    /**
     * 显示金额详情
     */
    public final void showAmountDetail(IncomeDetail data) {
        // 显示金额详情
        if(data.hasDetailed()){
            // Nothing is shown when hasDetailed is false.
            AmountDataView amountView = findViewById(R.id.amount_date_view);
            amountView.showIncomeDetail(data);
        }
    }

    public void onClickASProgress(View View) {
        // Opens the after-sales detail screen with the current order number and detail bean.
        AfterSalesDetailActivity.launch(this, orderSn, orderDetail);
    }
    @Override
    public void updateData(Object data) {
        super.updateData(data);
        if (data instanceof NewOrderDetailBean) {
            // Clears earlier sections so that repeated updates do not stack duplicate views.
            contentLayout.removeAllViews();
            orderDetail = (NewOrderDetailBean) data;
            // Marks whether the switch already added the progress view, so the arbitration check
            // below cannot add a second one.
            boolean isDeal = false;
            if ("buyer".equals(orderDetail.getUserRole())) {
                // 买家
                addStatusInfoView();
                switch (orderDetail.getStatus()) {
                    case 22:
                    case 23:
                    case 24:
                        addAfterSalesProgressView();
                        addDividerView();
                        isDeal = true;
                        break;
                    case 26:
                        // Example: status 26 with refund status 4 adds the progress view here;
                        // with refund status 1, isDeal stays false and the view appears only if
                        // the order is in arbitration.
                        if (orderDetail.getRefundStatus() == 0 || orderDetail.getRefundStatus() == 4
                                 || orderDetail.getRefundStatus() == 7 || orderDetail.getRefundStatus() == 8) {
                            isDeal = true;
                            addAfterSalesProgressView();
                            addDividerView();
                        }

                        break;
                }
                if (!isDeal && orderDetail.isInArbitration()) {
                    addAfterSalesProgressView();//申请仲裁，仲裁中
                    addDividerView();
                }
                //所有订单状态展示物流
                addExpressView();
                addAddressInfoView();
                addDividerView();
                addGoodsDetailsView();
                addDividerView();
                addOrderInfoView();
                // Only the buyer branch calls triggerAction.
                triggerAction();
            } else if ("seller".equals(orderDetail.getUserRole())) {
                // 卖家
                addStatusInfoView();
                switch (orderDetail.getStatus()) {
                    case 22:
                    case 23:
                    case 24:
                        isDeal = true;
                        // Unlike the buyer branch, no divider follows the progress view here.
                        addAfterSalesProgressView();
                        break;
                    case 26:
                        if (orderDetail.getRefundStatus() == 0 || orderDetail.getRefundStatus() == 4
                                || orderDetail.getRefundStatus() == 7 || orderDetail.getRefundStatus() == 8) {
                            isDeal = true;
                            addAfterSalesProgressView();
                        }
                        // The income request runs for every status-26 seller order, whatever its
                        // refund status.
                        requestOrderIncome();
                        break;
                }

                if (!isDeal && orderDetail.isInArbitration()) {
                    addAfterSalesProgressView();//申请仲裁，仲裁中
                    addDividerView();
                }

                addExpressView();
                addAddressInfoView();
                addDividerView();
                addGoodsDetailsView();
                addDividerView();
                // A role other than buyer or seller leaves contentLayout empty after the earlier
                // clear.
                addOrderInfoView();
            }
        }
    }



}
