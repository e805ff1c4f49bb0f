/*
 * Shows the detail screen of an order awaiting shipment, for either the buyer or the seller.
 * updateData clears the content and bottom-button layouts and rebuilds the sections for the user's
 * role. Buyers get the delay-delivery card and possibly a cancel button; sellers get tips, amount
 * and shipping buttons. Cancellation goes through presenter30, which reports back through
 * cancelOrder, while agreeing to or rejecting a delay calls OrderService directly and patches
 * orderDetail and the status view in place. updateData relies on amountDataView from initView, and
 * the cancel dialogs rely on presenter30 from initData.
 */
package com.zentarex.yj.order.orderdetail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.ApplyDelayDeliveryDialog;
import com.chuanglan.shanyan_sdk.UnDeliveredOrderCancelPresenter;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.CancelOrderDialog;
import com.chuanglan.shanyan_sdk.EventBusMessage;
import com.example.commonlibrary.BaseApplication;
import com.google.gson.JsonObject;
import com.zentarex.yj.App;
import com.zentarex.yj.common.bean.NewOrderDetailBean;
import com.zentarex.yj.common.bean.event.OrderEvent;
import com.zentarex.yj.config.OrderService;
import com.zentarex.yj.order.logistics.FillInLogisticsAcitivity;
import com.zentarex.yj.order.returngoods.AfterSalesDetailActivity;
import com.zentarex.yj.order.view.AmountDataView;
import com.zentarex.yj.order.view.BottomButton1;
import com.zentarex.yj.order.view.DelayDeliverView;
import com.zentarex.yj.order.view.TipsView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description: (待发货订单Activity（包括购买者和卖家）)
 */
public class UnDeliveredOrderDetailActivity extends BaseOrderDetailActivity implements IUnDeliveredOrderDetailView {

    /**
     * 交易金额
     */
    public AmountDataView amountDataView;
    /**
     * Created in initData and released in onDestroy; both cancel dialogs call requestCancel on it,
     * and the outcome arrives in cancelOrder.
     */
    public UnDeliveredOrderCancelPresenter presenter30;
    /**
     * 主副按钮
     */
    public BottomButton1 bottomButton;
    /**
     * 延期发货
     */
    public DelayDeliverView delayDeliverView;

    /**
     * Uses the application context so callers without an Activity can build it; the orderSn extra
     * uses the same key as start.
     */
    public static Intent createIntent(String orderSn) {
        Intent intent = new Intent(BaseApplication.getContext(), UnDeliveredOrderDetailActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an
        // activity from the application context rather than an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("orderSn", orderSn);
        return intent;
    }

    /**
     * Starts from an existing Activity, so no new-task flag is needed here.
     */
    public static void start(Activity activity, String orderSn) {
        Intent intent = new Intent(activity, UnDeliveredOrderDetailActivity.class);
        intent.putExtra("orderSn", orderSn);
        activity.startActivity(intent);
    }

    /**
     * 同意延期发货
     */
    public void agreeDelay() {
        ServiceLocator.getService(OrderService.class)
                .agreeDelayDelivery(orderDetail.getOrderSn())
                .subscribe(new ResponseObserver<String>() {
                    @Override
                    public void onResult(String lastDeliverTime, int code) {
                        // Only code 0 changes anything; for other codes this callback leaves the
                        // order and the screen untouched.
                        if (code == 0) {
                            ShortToastHelper.o("已同意延期发货");
                            // The response string becomes the new last-deliver deadline, so the
                            // whole status view is rebound, and the delay card is removed because
                            // the request is settled.
                            orderDetail.setDelayDeliverAgreed();
                            // 更新发货时间
                            orderDetail.setLastDeliverTime(lastDeliverTime);
                            statusInfoView.bind(orderDetail, true);
                            contentLayout.removeView(delayDeliverView);
                        }
                    }
                });
    }

    @Override
    public void cancelOrder(boolean success, String message) {
        // The presenter's message is shown whether or not the cancel succeeded.
        ShortToastHelper.show(message);
        if (success) {
            // On success it posts an OrderEvent with type 4 and action 1 for other subscribers,
            // opens AfterSalesDetailActivity with the same orderSn and orderDetail, and closes
            // this screen.
            OrderEvent event = new OrderEvent();
            event.setType(4);
            event.setAction(1);
            EventBus.getDefault().post(event);
            AfterSalesDetailActivity.launch(this, orderSn, orderDetail);
            finish();
        }

    }

    /**
     * 取消订单按钮
     */
    public final void initCancelButton() {
        String text;
        if (orderDetail.isCheckOrder()) {
            text = "我不想要了";
        } else {
            text = "取消订单";
        }

        // bottomButton is created once per update and shared with initDeliverButtons, so each of the two
        // methods can run first without adding a second button.
        if (bottomButton == null) {
            bottomButton = new BottomButton1(this);
            bottomButtonLayout.addView(bottomButton);
        }

        bottomButton.setSecondaryButton(text, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Evaluated at click time, so it reads the current orderDetail. Check orders
                // confirm through CancelOrderDialog with a fixed reason; other orders pass the
                // reason picked in CancelReasonDialog.
                if (orderDetail.isCheckOrder()) {
                    (new CancelOrderDialog()).setClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            presenter30.requestCancel(orderSn, "不想要了");
                        }
                    }).show(getSupportFragmentManager(), (String) null);
                } else {
                    CancelReasonDialog dialog = new CancelReasonDialog(UnDeliveredOrderDetailActivity.this);
                    dialog.setOnCancelReasonListener(new CancelReasonDialog.OnReturn() {
                        @Override
                        public void onCancelReason(String reason) {
                            presenter30.requestCancel(orderSn, reason);
                        }
                    });
                    dialog.show();
                }

            }
        });
    }

    /**
     * 发货 和 延期发货
     **/
    public final void initDeliverButtons() {
        // Same lazy creation as in initCancelButton, so the call order between the two does not
        // matter.
        if (bottomButton == null) {
            bottomButton = new BottomButton1(this);
            bottomButtonLayout.addView(bottomButton);
        }


        // The delay button appears only when showDelaySendBtn is 1 and delayDeliverStatus is 0;
        // otherwise the primary slot stays unset. Event code 124 hides it again later.
        if (orderDetail.getShowDelaySendBtn() == 1 && orderDetail.delayDeliverStatus == 0) {
            bottomButton.setPrimaryButton("延期发货", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    (new ApplyDelayDeliveryDialog()).show(getSupportFragmentManager(), (String) null);

                }
            });
        }

        bottomButton.setSecondaryButton("已发货 填写物流", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Shipping is blocked while the buyer's address-change application is pending;
                // event code 125 refreshes that record.
                if (orderDetail.isModifyAddressApplied()) {
                    ShortToastHelper.o("请先处理买家修改地址信息");
                    return;
                }

                FillInLogisticsAcitivity.startForResultWithType(UnDeliveredOrderDetailActivity.this, orderDetail, 120, 121);
            }
        });
    }

    /**
     * 拒绝延期发货
     */
    public void rejectDelay() {
        ServiceLocator.getService(OrderService.class)
                .rejectDelayDelivery(orderDetail.getOrderSn())
                .subscribe(new ResponseObserver<JsonObject>() {
                    @Override
                    public void onResult(JsonObject result, int code) {
                        // Unlike agreeDelay, the response body is unused, and only the delay text
                        // is refreshed rather than the whole status view.
                        if (code == 0) {
                            ShortToastHelper.o("已拒绝延期发货");
                            orderDetail.setDelayDeliverReject();
                            statusInfoView.updateDelayDeliverText();
                            contentLayout.removeView(delayDeliverView);
                        }
                    }
                });
    }

    public void initDelayDeliverView() {
        // The card is added only while a delay request is applied; otherwise no delay card is
        // shown.
        if (this.orderDetail.isDelayDeliverApplied()) {
            this.delayDeliverView = new DelayDeliverView(this);
            this.delayDeliverView.bindData(this, this.orderDetail);
            this.contentLayout.addView(this.delayDeliverView);

        }
    }

    /**
     * 交易金额view
     */
    public final void initAmountView() {
        // amountDataView is reused across updates; updateData has already detached it through
        // removeAllViews, so adding it again does not fail because it has an existing parent.
        amountDataView.setBid(orderDetail.getGoodsPrice());
        contentLayout.addView(amountDataView);
    }

    @Override
    public void initData() {
        super.initData();
        // Built after super.initData, so it exists before any cancel dialog can be opened.
        presenter30 =new UnDeliveredOrderCancelPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
    }

    @Override
    public void initView() {
        super.initView();
        // Created once here; each updateData reconfigures it with the current currency format and
        // order.
        amountDataView = new AmountDataView(this);
    }

    /**
     * 标识视图
     **/
    public final void initTipsView() {
        TipsView tipsView = new TipsView(this);
        tipsView.setOrderNumber(this.orderDetail.getIsTransfer());
        this.contentLayout.addView(tipsView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes the screen only for request code 1001 with RESULT_OK; other results are ignored.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            finish();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before initData ran, and clearing the field
        // prevents a second teardown.
        if (presenter30 != null) {
            presenter30.onDestroy();
            presenter30 = null;
        }
    }

    @Subscribe
    public void onEventBus(EventBusMessage eventMessage) {
        int code = eventMessage.eventCode;
        // Code 124 carries a NewOrderDetailBean and takes effect only when its orderSn matches
        // this order. It hides the delay button, copies delayDeliverDays, marks the delay as
        // applied and refreshes the status text.
        if (code == 124) {
            NewOrderDetailBean bean = (NewOrderDetailBean) eventMessage.payload;
            if (this.orderDetail.getOrderSn().equals(bean.getOrderSn())) {
                this.bottomButton.hidePrimaryButton();
                this.orderDetail.delayDeliverDays = bean.delayDeliverDays;
                this.orderDetail.setDelayDeliverApplied();
                this.statusInfoView.updateDelayDeliverText();
            }
        } else if (code == 125) {
            // Code 125 replaces the address-change record without checking the order number.
            this.orderDetail.modifyAddressRecord = (NewOrderDetailBean.AddressInfo) eventMessage.payload;
            this.addressInfoView.refreshModifyAddressState();
        }

    }

    @Override
    public void updateData(Object data) {
        super.updateData(data);
        // Every rebuild starts from empty layouts and a null bottomButton, so the views and
        // buttons are created fresh and nothing is added twice.
        if (data instanceof NewOrderDetailBean) {
            contentLayout.removeAllViews();
            bottomButtonLayout.removeAllViews();
            bottomButton = null;
            amountDataView.setCurrencyFormat(currencyFormat);
            amountDataView.setOrderDetail(orderDetail);
            if ("buyer".equals(orderDetail.getUserRole())) {
                addStatusInfoView();
                addAddressInfoView();
                initDelayDeliverView();
                addGoodsDetailsView();
                addOrderInfoView();
                addContactView();
                // Buyers get the cancel button only when isTransfer is 1.
                if (1 == this.orderDetail.getIsTransfer()) {
                    initCancelButton();
                }
                this.triggerAction();
            } else if ("seller".equals(orderDetail.getUserRole())) {
                addStatusInfoView();
                initTipsView();
                addAddressInfoView();
                addGoodsView();
                initAmountView();
                addOrderInfoView();
                addContactView();
                int status = orderDetail.getStatus();
                // && binds tighter than ||, so status 1 always gets the shipping buttons, and
                // status 5 gets them only when isSecondDeliver is 0; status 5 with isSecondDeliver
                // 1 gets none.
                if (status == 1 || status == 5 && orderDetail.getIsSecondDeliver() == 0) {
                    initDeliverButtons();
                }
            }

        }
    }
}
