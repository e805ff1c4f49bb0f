/*
 * Shows a buyer's delayed-delivery request on the undelivered-order screen and lets the viewer
 * agree to it or reject it. bindData fills in the delay days, the new latest delivery time and a
 * tip from the order, and keeps the activity and the order for later. Each button opens a
 * confirmation dialog on that activity. The dialog's listener then calls agreeDelay or rejectDelay
 * on the same activity.
 */
package com.zentarex.yj.order.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chuanglan.shanyan_sdk.FormatUtils2;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.NewOrderDetailBean;
import com.zentarex.yj.common.dialog.MessageDialog;
import com.zentarex.yj.order.orderdetail.UnDeliveredOrderDetailActivity;

public class DelayDeliverView extends FrameLayout implements View.OnClickListener {
    public UnDeliveredOrderDetailActivity undeliveredActivity;
    public NewOrderDetailBean orderDetail;
    /**
     * Only a code constructor exists; it inflates the layout into this view and routes both
     * buttons to onClick.
     */
    public DelayDeliverView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.order_buyer_delay_deliver, this);
        findViewById(R.id.bn_reject).setOnClickListener(this);
        findViewById(R.id.bn_agree).setOnClickListener(this);
    }

    public void bindData(UnDeliveredOrderDetailActivity activity, NewOrderDetailBean orderDetail) {
        this.undeliveredActivity = activity;
        this.orderDetail = orderDetail;

        TextView tvDays = (TextView) findViewById(R.id.tv_delay_days);
        tvDays.setText(String.format("延期天数：%s天", orderDetail.delayDeliverDays));
        TextView tvDeliverDate = (TextView) findViewById(R.id.tv_deliver_date);
        // The new deadline is the last delivery time in milliseconds plus one day (86400000 ms)
        // per delayed day, so 3 delay days add 259200000 ms.
        long deliverDate = FormatUtils2.parseDateWithPattern(this.orderDetail.getLastDeliverTime(), "yyyy-MM-dd HH:mm:ss") + 86400000L * orderDetail.delayDeliverDays;

        // The pattern is set right before formatDate so the deadline is shown as yyyy.MM.dd HH:mm.
        FormatUtils2.setDatePattern("yyyy.MM.dd HH:mm");
        tvDeliverDate.setText("最晚发货时间：" + FormatUtils2.formatDate(deliverDate));

        // Counts whole days from the transaction time to the last delivery time, rounded up.
        // Dividing by 86400000.0 keeps the fraction for ceil, so a gap of 2 days 1 hour gives 2.04
        // and becomes 3.
        int diffDays = (int)Math.ceil((FormatUtils2.parseDateWithPattern(orderDetail.getLastDeliverTime(), "yyyy-MM-dd HH:mm:ss") -  FormatUtils2.parseDateWithPattern(orderDetail.getTransactionTime(), "yyyy-MM-dd HH:mm:ss")) / 86400000.0);
        TextView tvTips = (TextView) findViewById(R.id.tv_tips);
        tvTips.setText(getResources().getString(R.string.delay_tips, diffDays));
    }

    @Override
    public void onClick(View v) {
        // Both dialogs are shown on the fragment manager of the activity stored by bindData, so
        // bindData must run before either button is handled.
        int id = v.getId();
        if (id == R.id.bn_reject) {
            MessageDialog.newInstance()
                    .setMsg("确认要拒绝延期发货")
                    .setButton("取消", "拒绝")
                    .setOnClickListener(v1 -> onRejectClick(v1))
                    .show(undeliveredActivity.getSupportFragmentManager(), "");
        } else if (id == R.id.bn_agree) {
            MessageDialog.newInstance()
                    .setMsg("确认同意延期发货")
                    .setButton("取消", "同意")
                    .setOnClickListener(v1 -> onAgreeClick(v1))
                    .show(undeliveredActivity.getSupportFragmentManager(), "");
        }
    }

    private void onRejectClick(View v1) {
        undeliveredActivity.rejectDelay();
    }

    private void onAgreeClick(View v1) {
        undeliveredActivity.agreeDelay();
    }
}
