/*
 * Shows the detail screen for one goods order and the actions its user can take on it. updateData
 * rebuilds the content views and the bottom button row from each NewOrderDetailBean. A buyer gets
 * buttons chosen by isTransfer and status, and triggerAction runs; any other role only gets the
 * second-delivery check. Button clicks open confirm dialogs that call goodsPresenter. The results
 * come back through the IForGoodsDetailView callbacks, which show a toast and then either reload
 * the detail through orderDetailPresenter, or post an OrderEvent, open another screen and finish.
 * orderDetail, orderSn and the shared bottomButton are the state that all these methods read.
 */
package com.zentarex.yj.order.orderdetail;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.AlertDialogBuilder;
import com.chuanglan.shanyan_sdk.ForGoodsDetailPresenter;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.ConfigBean;
import com.zentarex.yj.common.bean.NewOrderDetailBean;
import com.zentarex.yj.common.bean.event.OrderEvent;
import com.zentarex.yj.common.dialog.MessageDialog;
import com.zentarex.yj.order.logistics.FillInLogisticsAcitivity;
import com.zentarex.yj.order.returngoods.AfterSalesDetailActivity;
import com.zentarex.yj.order.returngoods.ApplicationReturnGoodsActivity;
import com.zentarex.yj.order.view.BottomButton1;
import com.zentarex.yj.order.view.BottomButton2;

import org.greenrobot.eventbus.EventBus;

public class ForGoodsDetailActivity extends BaseOrderDetailActivity implements IForGoodsDetailView {


    public ForGoodsDetailPresenter goodsPresenter;
    public BottomButton1 bottomButton;

    /**
     * Built from the application context rather than an activity, so FLAG_ACTIVITY_NEW_TASK is
     * required by Android for the start to succeed. The order number travels under the "orderSn"
     * extra.
     */
    public static Intent buildOrderIntent(String orderSn) {
        Intent intent = new Intent(BaseApplication.getInstance(), ForGoodsDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("orderSn", orderSn);
        return intent;
    }

    /**
     * Started from a caller activity, so no new-task flag is needed here.
     */
    public static void startOrderDetail(Activity activity, String orderSn) {
        Intent intent = new Intent(activity, ForGoodsDetailActivity.class);
        intent.putExtra("orderSn", orderSn);
        activity.startActivity(intent);
    }

    @Override
    public void addAfterSalesProgressView() {
        // The progress view appears only for status 7 when arbitrationStatus is 3 or 5, or
        // refundStatus is 8. For example, status 7, arbitration 0 and refund 8 show it; status 8
        // shows nothing.
        int status = orderDetail.getStatus();
        int arbitrationStatus = orderDetail.getArbitrationStatus();
        int refundStatus = orderDetail.getRefundStatus();
        if (status == 7) {
            if (arbitrationStatus == 3 || arbitrationStatus == 5 || refundStatus == 8) {
                super.addAfterSalesProgressView();
                // The divider is added only together with the progress view, so no stray divider
                // appears when the progress is hidden.
                addDividerView();
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Any earlier presenter is released before a new one replaces it, so repeated initData
        // calls keep only one presenter bound to this view.
        if (goodsPresenter != null) {
            goodsPresenter.onDestroy();
        }
        goodsPresenter = new ForGoodsDetailPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
    }


    @Override
    public void updateData(Object data) {
        super.updateData(data);
        if (data instanceof NewOrderDetailBean) {
            orderDetail = (NewOrderDetailBean) data;

            // Both layouts are emptied and bottomButton is nulled so the add*Button methods create
            // a fresh BottomButton1. Otherwise they would keep writing into a row that is no
            // longer attached. The call order that follows sets the top-to-bottom order of the
            // sections.
            contentLayout.removeAllViews();
            bottomButtonLayout.removeAllViews();
            bottomButton = null;

            addStatusInfoView();
            addAfterSalesProgressView();
            addExpressView();
            addAddressInfoView();
            addDividerView();
            addGoodsDetailsView();
            addOrderInfoView();

            addContactView();

            // The constant-first equals treats a null role as non-buyer, which leads to the
            // seller-side check.
            if ("buyer".equals(orderDetail.getUserRole())) {
                addBottomButtons();
                triggerAction();
            } else {
                addSecondDeliverButton();
            }
        }
    }

    public final void addBottomButtons() {
        int status = orderDetail.getStatus();
        int isTransfer = orderDetail.getIsTransfer();
        // 按转寄方式和订单状态添加底部按钮
        switch (isTransfer) {
            // In mode 0, refund is offered at status 7 only if allowRefund is 1, the order is not
            // in arbitration and refund was not cancelled. Status 9 offers sign-for.
            case 0:
                switch (status) {
                    case 7:
                        addConfirmReceiptButton();
                        if (1 == orderDetail.getAllowRefund() && !orderDetail.isInArbitration() && !orderDetail.isCancelRefund())
                            addApplyRefundButton();
                        break;
                    case 9:
                        addConfirmSignButton();
                        break;
                }
                break;
            // Mode 1 allows cancelling at status 2 or 3. Its status 7 refund check skips the
            // arbitration test used in mode 0.
            case 1:
                switch (status) {
                    case 2:
                    case 3:
                        addCancelButton();
                        break;
                    case 6:
                        addConfirmSignButton();
                        break;
                    case 7:
                        addConfirmReceiptButton();
                        if (1 == orderDetail.getAllowRefund() && !orderDetail.isCancelRefund())
                            addApplyRefundButton();
                        break;
                }
                break;
            case 2:
                switch (status) {
                    case 6:
                        addConfirmSignButton();
                        break;
                    case 7:
                        addConfirmReceiptButton();
                        if (1 == orderDetail.getAllowRefund() && !orderDetail.isCancelRefund()) {
                            addApplyRefundButton();
                        }
                        break;

                    // Example: isTransfer 2, status 8, allowRefund 1 puts the return request in
                    // the primary slot and the purchase confirm in the secondary slot of the same
                    // row. With allowRefund 0, only the purchase confirm appears.
                    case 8:
                        if (1 == orderDetail.getAllowRefund()) {
                            addApplyReturnButton();
                        }
                        addConfirmPurchaseButton();
                        break;
                    case 19:
                        addFillLogisticsButton();
                        break;
                }
                break;
        }
    }

    /**
     * 二次发货
     */
    public final void addSecondDeliverButton() {
        // Offered only for isTransfer 1 or 2, at status 5, when isSecondDeliver is still 0.
        int isTransfer = orderDetail.getIsTransfer();
        if ((isTransfer == 1) || (isTransfer == 2)) {
            int status = orderDetail.getStatus();
            if (status == 5) {
                if (orderDetail.getIsSecondDeliver() == 0) {
                    addFillLogisticsButton();
                }
            }
        }
    }

    public final void addFillLogisticsButton() {
        // This uses its own BottomButton2, added to the row on every call, instead of the shared
        // bottomButton.
        BottomButton2 bottomButton2 = new BottomButton2(this);
        bottomButton2.setButton("已发货,填写物流单号", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the logistics form for a result using request code 121.
                FillInLogisticsAcitivity.startForResult(ForGoodsDetailActivity.this, orderDetail, 121);
            }
        });
        bottomButtonLayout.addView(bottomButton2);
    }

    public final void addConfirmSignButton() {
        // The shared row is created lazily, so whichever add method runs first adds it, and later
        // ones reuse the same instance.
        if (bottomButton == null) {
            bottomButton = new BottomButton1(this);
            bottomButtonLayout.addView(bottomButton);
        }
        bottomButton.setSecondaryButton("确认签收", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogBuilder alertDialog = new AlertDialogBuilder(ForGoodsDetailActivity.this).create();
                // The dialog cannot be dismissed by back or an outside touch, so only its two
                // buttons close it.
                alertDialog.setTitle("操作提示").setMessage("确认签收藏品吗？").setCancelable(false).setCanceledOnTouchOutside(false).setCancelButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss2();
                    }
                }).setOkButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The confirm calls the presenter first and then closes the dialog; the
                        // outcome arrives later through a view callback.
                        goodsPresenter.signForParcel(orderSn);
                        alertDialog.dismiss2();
                    }
                }).show();
            }
        });
    }

    public final void addConfirmPurchaseButton() {
        if (bottomButton == null) {
            bottomButton = new BottomButton1(this);
            bottomButtonLayout.addView(bottomButton);
        }
        bottomButton.setSecondaryButton("确认购买", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogBuilder alertDialog = new AlertDialogBuilder(ForGoodsDetailActivity.this).create();
                alertDialog.setTitle("操作提示").setMessage("确认购买后平台将发货给您，确认购买吗？").setCancelable(false).setCanceledOnTouchOutside(false).setCancelButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss2();
                    }
                }).setOkButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goodsPresenter.acceptAppraisal(orderSn);
                        alertDialog.dismiss2();
                    }
                }).show();
            }
        });
    }

    public final void addConfirmReceiptButton() {
        if (bottomButton == null) {
            bottomButton = new BottomButton1(this);
            bottomButtonLayout.addView(bottomButton);
        }
        bottomButton.initAltView();
        bottomButton.setSecondaryButton("确认收货", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogBuilder alertDialog = new AlertDialogBuilder(ForGoodsDetailActivity.this).create();
                alertDialog.setTitle("操作提示").setMessage("确认收货后将不能申请退货，确认收货吗？").setCancelable(false).setCanceledOnTouchOutside(false).setCancelButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss2();
                    }
                }).setOkButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goodsPresenter.confirmReceipt(orderSn);
                        alertDialog.dismiss2();
                    }
                }).show();
            }
        });
    }

    public final void addCancelButton() {
        if (bottomButton == null) {
            bottomButton = new BottomButton1(this);
            bottomButtonLayout.addView(bottomButton);
        }
        bottomButton.setSecondaryButton("取消订单", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reason picked in the dialog is passed to cancelOrder. The outcome returns
                // through cancelOrder(success, message).
                CancelReasonDialog dialog = new CancelReasonDialog(ForGoodsDetailActivity.this);
                dialog.setOnCancelReasonListener(new CancelReasonDialog.OnReturn() {
                    @Override
                    public void onCancelReason(String reason) {
                        goodsPresenter.cancelOrder(orderSn, reason);
                    }
                });
                dialog.show();
            }
        });
    }

    public void onClickASProgress(View view) {
        // Passes the current detail bean along with the order number, so the after-sales screen
        // gets both.
        AfterSalesDetailActivity.launch(this, orderSn, orderDetail);
    }

    /**
     * 申请退回按钮
     */
    public final void addApplyReturnButton() {
        if (bottomButton == null) {
            bottomButton = new BottomButton1(this);
            bottomButtonLayout.addView(bottomButton);
        }
        bottomButton.setPrimaryButton("申请退回", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // addBottomButtons adds this button only in mode 2, where this check always holds.
                if (2 == orderDetail.getIsTransfer()) {
                    showRefundConfirm(true);
                }
            }
        });
    }

    /**
     * 申请退货按钮
     */
    public final void addApplyRefundButton() {
        if (bottomButton == null) {
            bottomButton = new BottomButton1(this);
            bottomButtonLayout.addView(bottomButton);
        }
        bottomButton.setPrimaryButton("申请退货", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 2 goes through the appraisal-based confirm. Other modes open the return
                // application, first showing the freight-responsibility notice for
                // fidelity-recommended orders that are not "sideOrder".
                if (2 == orderDetail.getIsTransfer()) {
                    showRefundConfirm(false);
                } else {
                    if (orderDetail.isFidelityRecommend() && !"sideOrder".equals(orderDetail.getOrderType())) {
                        MessageDialog.newInstance().setTitle("《运费责任条例》").setMsg(Html.fromHtml(getString(R.string.apply_return_tips)))
                                .setSingleButton().setOnClickListener((v1) -> {
                            ApplicationReturnGoodsActivity.start(ForGoodsDetailActivity.this, orderDetail, orderSn);
                        }).show(getSupportFragmentManager(), "");
                    } else
                        ApplicationReturnGoodsActivity.start(ForGoodsDetailActivity.this, orderDetail, orderSn);
                }
            }
        });
    }

    public final void showRefundConfirm(boolean isReturn) {
        // The message and the return reason are chosen from the fidelity data. If appraisalDiff is
        // 0 and isOld is 1, the reason is the no-reason-return label and the text comes from the
        // config's orderRefundBreakExplain. A null config or empty text falls back to the built-in
        // breach explanation. Any other case, including null fidelity, gets the no-breach text and
        // an empty reason.
        String message = "";
        String fidelityReturnReason = "";
        if (orderDetail.getFidelity() != null && orderDetail.getFidelity().getAppraisalDiff() == 0 && 1 == orderDetail.getFidelity().getIsOld()) {
            fidelityReturnReason = "无理由退货";
            ConfigBean configBean = UserCache.getInstance().getConfigBean();
            if (configBean != null) {
                message = configBean.getOrderRefundBreakExplain();
            }
            if (TextUtils.isEmpty(message)) {
                message = "经平台实物鉴定，该藏品新老和品相品鉴相符，这种情况如果产生退货视为买家违约，将扣除订单金额3%作为违约金赔付给卖家。（当3%不足100元时按100元赔付，订单金额不足100元时按50%赔付）";
            }
        } else {
            message = "经平台实物鉴定，该藏品存在品鉴不相符的情况，退货双方均不产生违约。";
        }

        // For "sideOrder", the message is replaced with a plain confirm question, but the reason
        // chosen above is kept.
        if ("sideOrder".equals(orderDetail.getOrderType())) {
            if (isReturn) {
                message = "确认\"申请退回\"？";
            } else {
                message = "确认\"申请退货\"？";
            }
        }

        AlertDialogBuilder alertDialog = new AlertDialogBuilder(ForGoodsDetailActivity.this).create();
        // The anonymous listener can capture only effectively final locals, and
        // fidelityReturnReason is reassigned above, so a final copy is taken.
        final String finalFidelityReturnReason = fidelityReturnReason;
        alertDialog.setTitle("操作提示").setMessage(message).setCancelable(false).setCanceledOnTouchOutside(false).setCancelButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss2();
            }
        }).setOkButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // true rejects the appraisal (the return request); false files a return request
                // carrying the fidelity reason and a zero amount argument.
                if (isReturn) {
                    goodsPresenter.rejectAppraisal(orderSn);
                } else {
                    goodsPresenter.applyForReturn(orderSn, "买家申请退货", null, finalFidelityReturnReason, null, 0);
                }
                alertDialog.dismiss2();
            }
        }).show();
    }

    @Override
    public void cancelOrder(boolean success, String message) {
        // The message is shown whether or not the call succeeded.
        ShortToastHelper.show(message);
        if (success) {
            // On success, an OrderEvent with type 3 and action 1 is posted before this screen
            // hands over to the after-sales detail and finishes. The same event is posted by
            // confirmGoods, toApplyForRefund and returnRequestGoods.
            OrderEvent event = new OrderEvent();
            event.setType(3);
            event.setAction(1);
            EventBus.getDefault().post(event);
            AfterSalesDetailActivity.launch(this, orderSn, orderDetail);
            finish();
        }
    }

    @Override
    public void onConfirm(boolean success, String message) {
        ShortToastHelper.show(message);
        if (success) {
            // On success, the order detail is requested again, so the screen stays open and shows
            // the new state.
            orderDetailPresenter.requestOrderDetail(orderSn);
        }
    }

    @Override
    public void confirmGoods(boolean success, String message) {
        ShortToastHelper.show(message);
        if (success) {
            OrderEvent event = new OrderEvent();
            event.setType(3);
            event.setAction(1);
            EventBus.getDefault().post(event);
            // A confirmed receipt leads to the closed-order screen rather than to after-sales.
            ClosedOrderDetailActivity.start(this, orderSn);
            finish();
        }
    }

    @Override
    public void toApplyForRefund(boolean success, String message) {
        ShortToastHelper.show(message);
        if (success) {
            OrderEvent event = new OrderEvent();
            event.setType(3);
            event.setAction(1);
            EventBus.getDefault().post(event);
            AfterSalesDetailActivity.launch(this, orderSn, orderDetail);
            finish();
        }
    }

    @Override
    public void fidelityAccept(boolean success, String message) {
        ShortToastHelper.show(message);
        if (success) {
            orderDetailPresenter.requestOrderDetail(orderSn);
        }
    }

    @Override
    public void returnRequestGoods(boolean success, String message) {
        ShortToastHelper.show(message);
        if (success) {
            OrderEvent event = new OrderEvent();
            event.setType(3);
            event.setAction(1);
            EventBus.getDefault().post(event);
            AfterSalesDetailActivity.launch(this, orderSn, orderDetail);
            this.finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 1001 re-runs initData; any other result is ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                initData();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released after the base teardown.
        goodsPresenter.onDestroy();
    }

}
