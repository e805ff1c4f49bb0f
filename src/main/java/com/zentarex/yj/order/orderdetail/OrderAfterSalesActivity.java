/*
 * Shows an order that is in after-sales. updateData rebuilds only the content list from each
 * NewOrderDetailBean and adds no bottom buttons. triggerAction runs only when the user is the
 * buyer. Tapping the progress opens the after-sales detail, except in one status combination.
 */
package com.zentarex.yj.order.orderdetail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.common.bean.NewOrderDetailBean;
import com.zentarex.yj.order.returngoods.AfterSalesDetailActivity;

/**
 * 售后订单详情界面
 */
public class OrderAfterSalesActivity extends BaseOrderDetailActivity {


    /**
     * The application context requires FLAG_ACTIVITY_NEW_TASK for Android to start the activity.
     */
    public static Intent buildOrderIntent(String orderSn) {
        Intent intent = new Intent(BaseApplication.getInstance(), OrderAfterSalesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("orderSn", orderSn);
        return intent;
    }

    public static void startOrderAfterSales(Activity activity, String orderSn) {
        Intent intent = new Intent(activity, OrderAfterSalesActivity.class);
        intent.putExtra("orderSn", orderSn);
        activity.startActivity(intent);
    }

    @Override
    public void updateData(Object data) {
        super.updateData(data);
        if (data instanceof NewOrderDetailBean) {
            orderDetail = (NewOrderDetailBean) data;
            // Only the content list is cleared; this screen never touches bottomButtonLayout.
            contentLayout.removeAllViews();

            addStatusInfoView();
            addAfterSalesProgressView();
            addDividerView();
            addGoodsDetailsView();
            addDividerView();
            addOrderInfoView();

            addContactView();

            if (orderDetail.isBuyer())
                triggerAction();
        }
    }

    public void onClickASProgress(View view) {
        // Example: status 1, refundStatus 7 and no arbitration make the tap do nothing. A null
        // orderDetail skips the check and still launches the after-sales screen.
        if (orderDetail != null && orderDetail.getStatus() == 1 && orderDetail.getRefundStatus() == 7 && !orderDetail.isInArbitration())
            return;
        AfterSalesDetailActivity.launch(this, orderSn, orderDetail);
    }

}
