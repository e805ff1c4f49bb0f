/*
 * Shows one order's goods and lets the user request an offline return for it. onPageCreate reads
 * the order from the "data" extra and closes at once if it is missing. Otherwise it fills the
 * goods views, appends a clickable rules link to the tips text and starts loading the refund
 * penalty. The loaded RefundPenalty is kept in a field that both the penalty label and the rules
 * link read. The commit button opens a confirm dialog whose ConfirmCallback calls submitRefund. On
 * success, submitRefund posts an OrderEvent, opens the after-sales page and closes this screen.
 */
package com.zentarex.yj.order.returngoods;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvonor.activity.EmptyVMActivity;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.OrderDetailBindingBase;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.ActivityStackManager;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.example.commonlibrary.BaseApplication;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.NewOrderDetailBean;
import com.zentarex.yj.common.bean.event.OrderEvent;
import com.zentarex.yj.common.bean.order.RefundPenalty;
import com.zentarex.yj.config.OrderService;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.order.orderdetail.OrderAfterSalesActivity;
import com.zentarex.yj.widget.CommonDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 线下退货
 */
public class OfflineReturnGoodsActivity extends EmptyVMActivity<OrderDetailBindingBase> {

    /**
     * Set only in onPageCreate. loadRefundPenalty and submitRefund read its order number, so
     * neither may run before it is set.
     */
    public NewOrderDetailBean orderDetail;
    /**
     * Stays null until the penalty request returns code 0. While it is null, the rules link
     * ignores clicks.
     */
    public RefundPenalty refundPenalty;

    @Override
    public int getLayout() {
        return R.layout.auction_return_goods;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        setTitle("申请退货");

        orderDetail = (NewOrderDetailBean) getIntent().getSerializableExtra("data");
        // Returning here also skips loadRefundPenalty, which would otherwise read orderSn from a
        // null order.
        if (orderDetail == null) {
            finish();
            return;
        }

        mView.tvAmount.setText(AppCommonUtils.formatYuan(orderDetail.getGoodsPrice()));
        AppCommonUtils.loadImage(mView.ivPhoto, orderDetail.getGoodsImg());
        mView.tvName.setText(orderDetail.getGoodsName());
        mView.tvOrder.setText(String.format("订单编号：%s", orderDetail.getOrderSn()));

        String tips = getString(R.string.offline_refund_tips);
        // Only the text appended below is clickable. The tips string itself stays plain.
        SpannableStringBuilder sb = new SpannableStringBuilder(tips);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                // The server-supplied rules URL wins. Otherwise a URL is built from the stored
                // "appHtmlUrl" base plus an "autumnRule" path. If both are empty, nothing opens.
                if (refundPenalty != null) {
                    if (!TextUtils.isEmpty(refundPenalty.meetingRuleTextUrl)){
                        H5Activity.startWithUrl(OfflineReturnGoodsActivity.this, refundPenalty.meetingRuleTextUrl);
                    }else {
                        String appHtmlUrl = AppPreferences.getInstance().getString("appHtmlUrl");
                        if (!TextUtils.isEmpty(appHtmlUrl)){
                            WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(appHtmlUrl);
                            urlBuilder.appendPath("autumnRule");
                            String url = urlBuilder.toString();
                            H5Activity.startWithUrl(OfflineReturnGoodsActivity.this, url);
                        }
                    }
                }
                // Click tracking runs on every tap, whether or not a page was opened.
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Draws the span in the paint's link colour with an underline, so it looks like a
                // link.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(true);
            }
        };

        // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from spreading to text inserted at either edge.
        sb.append("拍卖会规则", clickableSpan, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod, the TextView never sends taps to the ClickableSpan.
        mView.tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        mView.tvTips.setText(sb);

        mView.bnCommit.setOnClickListener(this::showConfirmDialog);

        // Called last, after orderDetail has been checked and the views are filled.
        loadRefundPenalty();
    }

    public final void loadRefundPenalty() {
        ServiceLocator.getService(OrderService.class)
                .reqRefundPenalty(orderDetail.getOrderSn())
                .subscribe(new ResponseObserver<RefundPenalty>(mVM) {
                    @Override
                    public void onResult(RefundPenalty data, int code) {
                        // Any non-zero code leaves refundPenalty null and tvAmount2 unchanged.
                        if (code == 0) {
                            refundPenalty = data;
                            mView.tvAmount2.setText(AppCommonUtils.formatYuan(data.penalty));
                        }
                    }
                });
    }

    @SensorsDataInstrumented
    private void showConfirmDialog(View v) {
        // The second button, "确认", fires ConfirmCallback.confirm, which leads to submitRefund.
        // Cancel does nothing else.
        CommonDialog.show(this, null, "确认退货？", new String[]{"取消", "确认"}, new ConfirmCallback(this));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void submitRefund() {
        ServiceLocator.getService(OrderService.class)
                .reqRefundOffline(orderDetail.getOrderSn(), "我不想要了")
                .subscribe(new ResponseObserver<JsonObject>(mVM) {
                    @Override
                    public void onResult(JsonObject data, int code) {
                        // On a non-zero code the screen stays open and nothing is posted.
                        if (code == 0) {
                            ShortToastHelper.show("提交成功，等待商家处理");

                            OrderEvent event = new OrderEvent();
                            // Type 3 and action 1 are what EventBus subscribers of OrderEvent
                            // receive for this submission.
                            event.setType(3);
                            event.setAction(1);
                            EventBus.getDefault().post(event);

                            ActivityStackManager.getInstance(OfflineReturnGoodsActivity.this).finishForGoodsDetail();

                            // The after-sales page is started with the same order number before
                            // this activity finishes itself.
                            OrderAfterSalesActivity.startOrderAfterSales(OfflineReturnGoodsActivity.this, orderDetail.getOrderSn());

                            finish();
                        }

                    }
                });
    }

    /**
     * Stores the order under "data", the key onPageCreate reads back with getSerializableExtra.
     */
    public static Intent createIntent(NewOrderDetailBean orderDetailBean) {
        Intent intent = new Intent(BaseApplication.getInstance(), OfflineReturnGoodsActivity.class);
        intent.putExtra("data", orderDetailBean);
        return intent;
    }
}
