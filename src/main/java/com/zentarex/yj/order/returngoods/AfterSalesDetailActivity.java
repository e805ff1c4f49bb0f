/*
 * Shows the return detail of one order and offers whatever actions the viewer's role and the order
 * status allow. Loading is a chain. initData asks the order presenter for the order detail, and
 * updateData stores it and asks for the return application. When the application arrives,
 * updateStatusView renders the page; if a seller is viewing an order in arbitration, arbitration
 * detail is fetched first. updateStatusView records an actionKey made of a role plus a digit, and
 * bottom buttons, layout taps, dialogs and submit all act through handleBottomButtonClick on that
 * key. Offline-meeting orders also fetch a refund penalty, whose view is drawn once both the
 * penalty and the rendered page exist, while EventBus events reload the detail or close the
 * screen.
 */
package com.zentarex.yj.order.returngoods;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.OrderDetailPresenter;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.AfterSalesDetailPresenter;
import com.chuanglan.shanyan_sdk.EventBusMessage;
import com.chuanglan.shanyan_sdk.AfterSalesOrderConstants;
import com.google.gson.JsonObject;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ApplyForReturnInfo;
import com.zentarex.yj.common.bean.ImageInfo;
import com.zentarex.yj.common.bean.NewOrderDetailBean;
import com.zentarex.yj.common.bean.PlatformAddrBean;
import com.zentarex.yj.common.bean.event.OrderEvent;
import com.zentarex.yj.common.bean.order.ArbitDetail;
import com.zentarex.yj.common.bean.order.OrderReq;
import com.zentarex.yj.common.bean.order.RefundPenalty;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.config.OrderService;
import com.zentarex.yj.order.arbitration.ArbitrationActivity;
import com.zentarex.yj.order.logistics.FillInLogisticsAcitivity;
import com.zentarex.yj.order.orderaddress.AddressRefundActivity;
import com.zentarex.yj.order.view.BottomButton1;
import com.zentarex.yj.order.view.CheckProofButton;
import com.zentarex.yj.order.view.NewOrderDetailStatusInfoView;
import com.zentarex.yj.order.view.OfflineRefundView;
import com.zentarex.yj.order.view.OuterOfflineRefundView;
import com.zentarex.yj.order.view.ReasonView;
import com.zentarex.yj.widget.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AfterSalesDetailActivity extends BaseReturnGoodsActivity implements IAfterSalesDetailView, View.OnClickListener {
    /**
     * Created in initData just after the order request is sent; it requests the return application
     * and carries out the revoke, cancel, complete and cancel-acceptance actions.
     */
    public AfterSalesDetailPresenter presenter31;
    public ApplyForReturnInfo applyInfo;
    public boolean isBuyer;
    /**
     * Set only on the seller's agree-return path without a deduct step; the next
     * ApplyForReturnInfo reply then compares reasons instead of re-rendering, and the flag is
     * cleared there.
     */
    public boolean waitingReasonConfirm;
    /**
     * Reason taken from the application that was last rendered; it is compared with a freshly
     * fetched one while waitingReasonConfirm is set.
     */
    public String lastReasonSelected;
    /**
     * A role constant plus a digit, chosen per status by updateStatusView, for example ROLE_BUYER
     * + "3" for a buyer whose return was agreed and who still has to ship; it selects the branch
     * in handleBottomButtonClick.
     */
    public String actionKey;
    /**
     * Stays null until requestRefundPenalty gets a reply with code 0, which keeps
     * refreshOfflineRefundView from drawing anything.
     */
    public RefundPenalty refundPenalty;
    /**
     * True only when initData found an offline-meeting order that needs the penalty view.
     */
    public boolean needPenalty;
    /**
     * Set at the end of updateStatusView; together with refundPenalty it gates the penalty view,
     * so whichever of the two arrives last draws it.
     */
    public boolean refreshViewReady;
    /**
     * Created only for an outer meeting order viewed by its seller with a penalty that is not
     * none; requestRefundDeduct reads the entered price from it, and handleBottomButtonClick calls
     * that method only under the same conditions.
     */
    public OuterOfflineRefundView outerRefundView;
    public OrderDetailPresenter orderPresenter;

    /**
     * Starts this screen with the order number and the order detail bean stored under the extra
     * keys "orderSn" and "OrderDetailBean".
     */
    public static void launch(Activity context, String orderSn, NewOrderDetailBean orderDetailBean) {
        Intent intent = new Intent(context, AfterSalesDetailActivity.class);
        intent.putExtra("orderSn", orderSn);
        intent.putExtra("OrderDetailBean", orderDetailBean);
        context.startActivity(intent);
    }

    @Override
    public void setResut(int code, String msg) {
    }

    @Override
    public void initData() {
        super.initData();
        // EventBus throws when one subscriber is registered twice, so the check keeps a repeated
        // call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Runs on the orderDetail that already exists before the network reply; it does nothing
        // when that field is null.
        initTitleBar();

        // 请求订单详情
        orderPresenter = new OrderDetailPresenter(this, new DataRepository(App.getInstance().getRepositoryManager()));
        // The reply comes back through updateData as a NewOrderDetailBean, which then triggers the
        // application request on presenter31.
        orderPresenter.requestOrderDetail(orderSn);

        presenter31 = new AfterSalesDetailPresenter(this, new DataRepository(App.getInstance().getRepositoryManager()));

        // 线下赔付
        boolean showRefundDeduct = AfterSalesOrderConstants.ORDER_TYPE_OFFLINE_MEETING.equals(orderDetail.getOrderType()) &&
                (!orderDetail.isSeller() || orderDetail.isOuterMeetingOrder());
        if (showRefundDeduct) {
            needPenalty = true;
            requestRefundPenalty();
        }
    }

    /**
     * Sets the isBuyer field that updateData later uses to decide whether arbitration detail is
     * needed, and picks the right-hand title button.
     */
    public void initTitleBar() {
        if (orderDetail != null) {
            boolean rightBtnVisible = false;
            boolean isAuctionRefund = orderDetail.getStatus() == AfterSalesOrderConstants.RETURN_APPLIED;
            isBuyer = orderDetail.getUserRole().equals(AfterSalesOrderConstants.ROLE_BUYER);
            boolean isArbitratable = orderDetail.isArbitratableOrder();
            // When proof can be altered, the 修改凭证 button is set for sellers and for buyers of
            // arbitratable orders.
            if (orderDetail.canAlterProof()) {
                rightBtnVisible = true;
                if (!isBuyer || isArbitratable) {
                    setTitleBar(
                            "退货详情",
                            "修改凭证",
                            Color.parseColor("#B79C5A"),
                            this);
                }
            } else {
                // Buyers of an arbitratable order in the AfterSalesOrderConstants.RETURN_APPLIED status get "修改" only while the
                // order is not yet in arbitration.
                if (isAuctionRefund && isArbitratable && isBuyer && !orderDetail.isInArbitration()) {
                    setTitleBar(
                            "退货详情",
                            "修改",
                            Color.parseColor("#B79C5A"),
                            this);
                    rightBtnVisible = true;
                }
            }

            // Falls back to a title with no right-hand text and no click listener.
            if (!rightBtnVisible) {
                setTitleBar("退货详情", "", 0, null);
            }
        }
    }

    @Override
    public void updateData(Object o) {
        if (o != null) {
            if (o instanceof NewOrderDetailBean) {
                orderDetail = (NewOrderDetailBean) o;
                // 请求退货申请详情
                presenter31.requestApplyInfo(orderSn);
            }

            if (o instanceof ApplyForReturnInfo) {//说明请求apply接口成功
                applyInfo = (ApplyForReturnInfo) o;
                // The confirm path never re-renders. If the reason is unchanged, the address
                // screen opens straight away. If the buyer changed it, for example from one reason
                // to another, a dialog with confirm action 3 opens that screen only after the
                // seller agrees.
                if (waitingReasonConfirm) {
                    // lastReasonSelected is always set at this point, because the flag is set only
                    // from a button that exists after a render, and every render is preceded by
                    // the assignment below.
                    if (lastReasonSelected.equals(applyInfo.getReasonSelected())) {
                        AddressRefundActivity.start(this, orderSn, orderDetail.getGoodsPrice(),
                                orderDetail.getIsTransfer() == 2 && orderDetail.getFidelity().getFidelityStatus() == 6);
                    } else {
                        String msg = "买家已把退货理由更改为" + applyInfo.getReasonSelected() + "，请确认是否同意退货？";
                        showConfirmDialog("提示", msg, new String[]{"不同意", "同意"}, 3);
                    }
                    waitingReasonConfirm = false;
                    return;
                }
                lastReasonSelected = applyInfo.getReasonSelected();

                // Buyers, and sellers outside arbitration, render at once. A seller in arbitration
                // waits for arbitDetail, and a null reply leaves the page unrendered.
                if (isBuyer || !orderDetail.isInArbitration()) { // 卖家且仲裁中，查看仲裁详情
                    updateStatusView();
                } else {
                    ServiceLocator.getService(OrderService.class).reqArbitDetail(new ReqEntity<>(new OrderReq(orderSn))).subscribe(new ResponseObserver<ArbitDetail>() {
                        @Override
                        public void onResult(ArbitDetail arbitDetail, int rspCode) {
                            if (arbitDetail != null) {
                                // The inherited arbitDetail field is then preferred by
                                // showRefundImages and showReasonVideo, used by showRefundReason
                                // for the seller's proof, and passed on by openArbitration(true).
                                AfterSalesDetailActivity.this.arbitDetail = arbitDetail;
                                updateStatusView();
                            }
                        }
                    });
                }
            }

            // Posts an action 2 refresh event so that other screens can update, then closes this
            // one.
            if (o instanceof String && o.equals("auctionRefundCancel")) {
                postOrderRefreshEvent();
                finish();
            }
        }
    }

    /**
     * Rebuilds the whole page on each call: it hides the bottom layout, removes earlier
     * BottomButton1 rows, clears the content, and then adds sections in display order (status,
     * express, address, reason and proof, penalty).
     */
    public void updateStatusView() {
        if (orderDetail == null || applyInfo == null) return;
        int orderStatus = orderDetail.getStatus();
        bottomButtonLayout.setVisibility(View.GONE);
        // Walks backwards so that removeViewAt does not shift children that have not yet been
        // visited; only BottomButton1 children are removed and the others stay.
        for (int i = bottomButtonLayout.getChildCount() - 1; i >= 0; i--) {
            if (bottomButtonLayout.getChildAt(i) instanceof BottomButton1) {
                bottomButtonLayout.removeViewAt(i);
            }
        }
        contentLayout.removeAllViews();

        showStatusInfo(false);
        // 补全缺失的快递信息和地址信息
        fillMissingExpressInfo();
        addExpressInfo(applyInfo);

        // 收货地址
        addAddressInfo(applyInfo);

        // 原因和凭证
        if (orderDetail.getUserRole().equals(AfterSalesOrderConstants.ROLE_BUYER)) {
            if (orderStatus == AfterSalesOrderConstants.RETURN_APPLIED) {
                // The cancel tip appears only when isReturnRealGoods is false; otherwise this
                // branch sets no actionKey, and the bottom layout stays hidden from the start of
                // the method.
                if (!orderDetail.isReturnRealGoods()) {
                    showBottomTip("取消退货");
                    actionKey = AfterSalesOrderConstants.ROLE_BUYER + "1";
                }
                showRefundReason();
                showRefundImages();
                showReasonVideo();
            }
            else if (orderStatus == AfterSalesOrderConstants.FROZEN) {
                bottomButtonText.setVisibility(View.GONE);
                showRefundReason();
                showRefundImages();
                showReasonVideo();
            }
            else if (orderStatus == AfterSalesOrderConstants.CANCEL_APPLIED || orderStatus == AfterSalesOrderConstants.SELLER_SHIPPED_AWAITING_TRANSFER) {
                showBottomTip("撤回申请");
                actionKey = AfterSalesOrderConstants.ROLE_BUYER + "2";
                showCancelReason();
            }
            else if (orderStatus == AfterSalesOrderConstants.RETURN_AGREED_AWAITING_BUYER_SHIPMENT) {
                // bottom_button_1 opens the cancel-return dialog (confirm action 2);
                // bottom_button_2 opens the logistics form with request code 122.
                showBottomButtons("取消退货", "已发货 填写物流");
                actionKey = AfterSalesOrderConstants.ROLE_BUYER + "3";
                showRefundReason();
                showRefundImages();
                showReasonVideo();
            }
            else if (orderStatus == AfterSalesOrderConstants.CHECK_FAILED_AWAITING_BUYER_RESEND) {
                // The key is set even when a second delivery hides the button; submit can still
                // act on it, because ROLE_BUYER + "4" does not check the view id.
                actionKey = AfterSalesOrderConstants.ROLE_BUYER + "4";
                showRefundReason();
                showRefundImages();
                showReasonVideo();
                // 2次发货的话，不显示填充物流了
                if (orderDetail.getIsSecondDeliver() != 1) {
                    showBottomTip("已发货 填写物流");
                } else {
                    bottomButtonText.setVisibility(View.GONE);
                }
            }
            else if (orderStatus == AfterSalesOrderConstants.ORDER_CANCELLED_CLOSED) {
                bottomButtonText.setVisibility(View.GONE);
                showCancelReason();
            }
            else if (orderStatus == AfterSalesOrderConstants.BUYER_SHIPPED_AWAITING_PLATFORM_SIGN || orderStatus == AfterSalesOrderConstants.BUYER_SHIPPED_AWAITING_SELLER_RECEIPT ||
                    orderStatus == AfterSalesOrderConstants.PLATFORM_SIGNED_CHECKING || orderStatus == AfterSalesOrderConstants.CHECK_PASSED_RETURNING_TO_SELLER ||
                    orderStatus == AfterSalesOrderConstants.PLATFORM_MAILED_AWAITING_SELLER_RECEIPT || orderStatus == AfterSalesOrderConstants.SELLER_RECEIVED_RETURN_DONE ||
                    orderStatus == AfterSalesOrderConstants.BUYER_CANCELLED_RETURN_CLOSED
            ) {
                bottomButtonText.setVisibility(View.GONE);
                showRefundReason();
                showRefundImages();
                showReasonVideo();
            }
            else if (orderStatus == AfterSalesOrderConstants.SERVICE_CLOSED
                    || orderStatus == AfterSalesOrderConstants.AWAITING_PLATFORM_SHIPMENT_TO_SELLER) {
                bottomButtonText.setVisibility(View.GONE);
                showCancelReason();
            }
            else if (orderStatus == AfterSalesOrderConstants.CANCEL_MAILED_AWAITING_SELLER_RECEIPT) {
                bottomButtonText.setVisibility(View.GONE);
                showCancelReason();
                showRefundImages();
                showReasonVideo();
            }
            else if (orderStatus == AfterSalesOrderConstants.FROZEN_BY_REFUND_STATUS && orderDetail.getRefundStatus() == 7) {
                bottomButtonText.setVisibility(View.GONE);
                showCancelReason();
            }
            else if (orderStatus == AfterSalesOrderConstants.FROZEN_BY_REFUND_STATUS && orderDetail.getRefundStatus() == 8) {
                bottomButtonText.setVisibility(View.GONE);
                showRefundReason();
                showRefundImages();
                showReasonVideo();
            }
            //未定义状态
            else {
                bottomButtonText.setVisibility(View.GONE);
                showRefundReason();
                showRefundImages();
                showReasonVideo();
            }

            // Buyers get a CheckProofButton whenever the order is in arbitration, whatever its
            // status.
            if (orderDetail.isInArbitration()) {
                CheckProofButton checkProofButton = new CheckProofButton(this);
                checkProofButton.bindData(this, orderDetail, applyInfo);
                contentLayout.addView(checkProofButton);
            }
        }
        else {
            // Seller side follows the same pattern, with ROLE_SELLER keys.
            if (orderStatus == AfterSalesOrderConstants.RETURN_APPLIED) {
                // Tapping the layout goes through onReturnAddressClick to bottom_button_2 of
                // ROLE_SELLER + "1", which is the same agree-return path.
                if (orderDetail.getArbitrationStatusX() == 2) {
                    actionKey = AfterSalesOrderConstants.ROLE_SELLER + "1";
                    showBottomTip("藏品退回地址");
                    bottomButtonLayout.setOnClickListener(this::onReturnAddressClick);
                } else {
                    // 仲裁上，不允许操作按钮
                    if (!orderDetail.isInArbitration()) {
                        // Example: on a non-mall order that is not a real-goods return, the reason
                        // 我不想要了 gives only the agree tip; any other reason adds 申请仲裁 as the left
                        // button.
                        if (orderDetail.isReturnRealGoods() ||
                                "我不想要了".equals(applyInfo.getReasonSelected()) || orderDetail.isMallOrder()) {
                            showBottomTip("同意退货");
                            bottomButtonLayout.setOnClickListener(this::onAgreeReturnClick);
                        } else {
                            showBottomButtons("申请仲裁", "同意退货");
                        }
                        actionKey = AfterSalesOrderConstants.ROLE_SELLER + "1";
                    }
                }
                showRefundReason();
                showRefundImages();
                showReasonVideo();
            }
            else if (orderStatus == AfterSalesOrderConstants.FROZEN) {
                bottomButtonText.setVisibility(View.GONE);
                showRefundReason();
                showRefundImages();
                showReasonVideo();
            }
            else if (orderStatus == AfterSalesOrderConstants.SELLER_SHIPPED_AWAITING_TRANSFER) {
                bottomButtonText.setVisibility(View.GONE);
                showCancelReason();
            }
            else if (orderStatus == AfterSalesOrderConstants.RETURN_AGREED_AWAITING_BUYER_SHIPMENT) {
                bottomButtonText.setVisibility(View.GONE);
                showRefundReason();
                showRefundImages();
                showReasonVideo();
            }
            else if (orderStatus == AfterSalesOrderConstants.AWAITING_PLATFORM_SHIPMENT_TO_SELLER) {
                bottomButtonText.setVisibility(View.GONE);
                showCancelReason();
            }
            else if (orderStatus == AfterSalesOrderConstants.ORDER_CANCELLED_CLOSED) {
                bottomButtonText.setVisibility(View.GONE);
                showCancelReason();
            }
            else if ((orderStatus == AfterSalesOrderConstants.BUYER_SHIPPED_AWAITING_PLATFORM_SIGN ||
                    orderStatus == AfterSalesOrderConstants.PLATFORM_SIGNED_CHECKING || orderStatus == AfterSalesOrderConstants.CHECK_PASSED_RETURNING_TO_SELLER ||
                    orderStatus == AfterSalesOrderConstants.CHECK_FAILED_AWAITING_BUYER_RESEND || orderStatus == AfterSalesOrderConstants.SELLER_RECEIVED_RETURN_DONE ||
                    orderStatus == AfterSalesOrderConstants.BUYER_CANCELLED_RETURN_CLOSED)) {
                bottomButtonText.setVisibility(View.GONE);
                showRefundReason();
                showRefundImages();
                showReasonVideo();
            }
            else if (orderStatus == AfterSalesOrderConstants.BUYER_SHIPPED_AWAITING_SELLER_RECEIPT || orderStatus == AfterSalesOrderConstants.PLATFORM_MAILED_AWAITING_SELLER_RECEIPT
            ) {

                // Both variants use ROLE_SELLER + "2", where bottom_button_2 calls
                // completeAuctionRefund; only the non-mall variant has the arbitration button.
                if (orderDetail.isMallOrder()) {
                    showBottomTip("同意退货");
                    bottomButtonLayout.setOnClickListener(this::onMallAgreeReturnClick);
                } else {
                    showBottomButtons("申请仲裁", "确认收货");
                }

                actionKey = AfterSalesOrderConstants.ROLE_SELLER + "2";
                showRefundReason();
                showRefundImages();
                showReasonVideo();
            }
            else if (orderStatus == AfterSalesOrderConstants.CANCEL_APPLIED) {
                // The left button opens the logistics form with request code 123; the right button
                // asks for confirmation with confirm action 4.
                showBottomButtons("已发货", "同意取消");
                actionKey = AfterSalesOrderConstants.ROLE_SELLER + "3";
                showCancelReason();
            }
            else if (orderStatus == AfterSalesOrderConstants.SERVICE_CLOSED) {
                bottomButtonText.setVisibility(View.GONE);
                showCancelReason();
            }
            else if (orderStatus == AfterSalesOrderConstants.CANCEL_MAILED_AWAITING_SELLER_RECEIPT) {
                showBottomTip("确认收货");
                // The tap goes through onConfirmReceiptClick to bottom_button_2 of ROLE_SELLER +
                // "2", which calls completeAuctionRefund.
                bottomButtonLayout.setOnClickListener(this::onConfirmReceiptClick);
                actionKey = AfterSalesOrderConstants.ROLE_SELLER + "2";
                showCancelReason();
                showRefundImages();
                showReasonVideo();
            }
            else if (orderStatus == AfterSalesOrderConstants.FROZEN_BY_REFUND_STATUS && orderDetail.getRefundStatus() == 7) {
                bottomButtonText.setVisibility(View.GONE);
                showCancelReason();
            }
            else if (orderStatus == AfterSalesOrderConstants.FROZEN_BY_REFUND_STATUS && orderDetail.getRefundStatus() == 8) {
                bottomButtonText.setVisibility(View.GONE);
                showRefundReason();
                showRefundImages();
                showReasonVideo();
            }

            //未定义状态
            else {
                bottomButtonText.setVisibility(View.GONE);
                showRefundReason();
                showRefundImages();
                showReasonVideo();
            }
        }

        // Set before the refresh, so a penalty that is already loaded is drawn now; a penalty that
        // arrives later draws itself from requestRefundPenalty.
        refreshViewReady = true;
        refreshOfflineRefundView();
    }

    /**
     * Copies only the express name and number and six address fields into new beans, and only
     * where the order has none. It changes orderDetail in place, so the copies last until a new
     * order detail replaces it. The caller has already checked that both objects are non-null.
     */
    public void fillMissingExpressInfo() {
        NewOrderDetailBean.ExpressInfo expressInfo = orderDetail.getExpressInfo();
        NewOrderDetailBean.AddressInfo addressInfo = orderDetail.getAddressInfo();
        ApplyForReturnInfo.ExpressInfo applyExpressInfo = applyInfo.getExpressInfo();
        PlatformAddrBean applyAddressInfo = applyInfo.getAddressInfo();
        if (expressInfo == null && applyExpressInfo != null) {
            NewOrderDetailBean.ExpressInfo expressInfoNew = new NewOrderDetailBean.ExpressInfo();
            expressInfoNew.setExpressName(applyExpressInfo.getExpressName());
            expressInfoNew.setExpressNo(applyExpressInfo.getExpressNo());
            orderDetail.setExpressInfo(expressInfoNew);
        }
        if (addressInfo == null && applyAddressInfo != null) {
            NewOrderDetailBean.AddressInfo addressInfoNew = new NewOrderDetailBean.AddressInfo();
            addressInfoNew.setArea(applyAddressInfo.getArea());
            addressInfoNew.setCity(applyAddressInfo.getCity());
            addressInfoNew.setPhone(applyAddressInfo.getPhone());
            addressInfoNew.setProvince(applyAddressInfo.getProvince());
            addressInfoNew.setStreet(applyAddressInfo.getStreet());
            addressInfoNew.setUserName(applyAddressInfo.getUserName());

            orderDetail.setAddressInfo(addressInfoNew);
        }
    }

    /**
     * Hides the text tip and adds a new BottomButton1. A null left text gives a single right
     * button. This activity is the click listener, so taps reach onClick by view id.
     */
    public void showBottomButtons(String leftBtnText, String rightBtnText) {
        bottomButtonText.setVisibility(View.GONE);
        BottomButton1 bottomButton = new BottomButton1(this);
        if (leftBtnText != null) {
            bottomButton.setPrimaryButton(leftBtnText, this);
        }
        bottomButton.setSecondaryButton(rightBtnText, this);

        bottomButtonLayout.addView(bottomButton);
        bottomButtonLayout.setVisibility(View.VISIBLE);
    }


    /**
     * vId is bottom_button_1, bottom_button_2, or 0 when called from submit; branches that test
     * vId do nothing for 0.
     */
    public void handleBottomButtonClick(int vId) {
        switch (actionKey) {
            case AfterSalesOrderConstants.ROLE_BUYER + "1":
                showConfirmDialog("提示",
                        "撤销退货后订单将变更为待结束\n并且不支持再次申请退货",
                        new String[]{"取消", "确定"}, 2);
                break;
            case AfterSalesOrderConstants.ROLE_BUYER + "2":
                showConfirmDialog("提示", "确认撤销取消订单吗？",
                        new String[]{"不撤销", "撤销"}, 1);
                break;
            case AfterSalesOrderConstants.ROLE_BUYER + "3":
                if (vId == R.id.bottom_button_1) {
                    showConfirmDialog("提示",
                            "撤销退货后订单将变更为待结束\n并且不支持再次申请退货",
                            new String[]{"取消", "确定"}, 2);
                }
                if (vId == R.id.bottom_button_2) {
                    FillInLogisticsAcitivity.startForResult(this, orderDetail, 122);
                }
                break;
            case AfterSalesOrderConstants.ROLE_BUYER + "4":
                FillInLogisticsAcitivity.startForResult(this, orderDetail, 122);
                break;
            // In a String switch, ROLE_SELLER + 1 is a constant expression that concatenates to
            // the same text as ROLE_SELLER + "1", so it matches the key set by updateStatusView.
            case AfterSalesOrderConstants.ROLE_SELLER + 1:
                if (vId == R.id.bottom_button_1) {//申请仲裁
                    openArbitration(false);
                }
                if (vId == R.id.bottom_button_2) {
                    // These are the same conditions under which refreshOfflineRefundView created
                    // outerRefundView, plus a loaded penalty, so the deduct step can read its
                    // price.
                    if (orderDetail.isOuterMeetingOrder() && orderDetail.isSeller() &&
                            refundPenalty != null && !refundPenalty.isNonePenalty()) {
                        requestRefundDeduct();
                    } else {
                        // Fetches the application again so that a reason the buyer changed after
                        // this page was rendered is caught before agreeing.
                        waitingReasonConfirm = true; // 处理同意退货中
                        presenter31.requestApplyInfo(orderSn);
                    }
                }
                break;
            case AfterSalesOrderConstants.ROLE_SELLER + "2":
                if (vId == R.id.bottom_button_1) {
                    openArbitration(false);
                }
                if (vId == R.id.bottom_button_2) {
                    presenter31.completeAuctionRefund(orderSn);
                }
                break;
            case AfterSalesOrderConstants.ROLE_SELLER + "3":
                if (vId == R.id.bottom_button_1) {
                    // 填充快递单号不必弹框，直接跳填充快递单号的页面
                    FillInLogisticsAcitivity.startForResult(this, orderDetail, 123);

                }
                if (vId == R.id.bottom_button_2) {//同意取消
                    showConfirmDialog("提示", "订单即将取消,是否确认?",
                            new String[]{"取消", "确定"}, 4);
                }
                break;


            default:
                break;
        }
    }

    /**
     * arbitDetail is passed only when openDetail is true, and it is null if it was never fetched.
     */
    public void openArbitration(boolean openDetail) {
        ArbitrationActivity.start(this, orderSn, openDetail ? arbitDetail : null);
    }

    /**
     * Each of the four layout-tap handlers acts like a press of the right button for the current
     * actionKey.
     */
    private void onReturnAddressClick(View v) {
        handleBottomButtonClick(R.id.bottom_button_2);
    }

    private void onAgreeReturnClick(View v) {
        handleBottomButtonClick(R.id.bottom_button_2);
    }

    private void onMallAgreeReturnClick(View v) {
        handleBottomButtonClick(R.id.bottom_button_2);
    }

    private void onConfirmReceiptClick(View v) {
        handleBottomButtonClick(R.id.bottom_button_2);
    }

    /**
     * Example: with actionKey ROLE_BUYER + "1", submit opens the cancel-return dialog; ROLE_SELLER
     * keys and ROLE_BUYER + "3" do nothing for id 0.
     */
    @Override
    public void submit() {
        super.submit();
        handleBottomButtonClick(0);
    }

    /**
     * Shows the text tip and the layout; callers that need a tap handler attach their own listener
     * to the layout.
     */
    public void showBottomTip(String tipText) {
        bottomButtonText.setText(tipText);
        bottomButtonText.setVisibility(View.VISIBLE);
        bottomButtonLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Only request code 1001 with RESULT_OK is handled: it requests a reload and then closes the
     * screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            orderPresenter.requestOrderDetail(orderSn);
            Log.e("ht", "填写订单后返回");
            finish();

        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The title's right button opens the edit screen for buyers, checked through
        // orderDetail.isBuyer() instead of the isBuyer field, and opens arbitration with any
        // loaded arbitDetail for everyone else.
        if (id == R.id.tv_header_layout_right) {
            if (orderDetail.isBuyer()) {
                ModifyReturnGoodsActivity.start(this, orderDetail, orderSn, orderDetail.isInArbitration());
            } else {
                openArbitration(true);
            }
        } else if (id == R.id.bottom_button_1) {
            handleBottomButtonClick(R.id.bottom_button_1);
        } else if (id == R.id.bottom_button_2) {
            handleBottomButtonClick(R.id.bottom_button_2);
        }
    }

    /**
     * confirmAction selects the work done on confirm: 1 revokes the cancellation, 2 cancels the
     * return, 3 opens the refund address screen, and 4 accepts the cancellation; any other value
     * does nothing.
     */
    public void showConfirmDialog(String title, String msg, String[] choices, int confirmAction) {
        CommonDialog.show(this, title, msg, choices, new CommonDialog.ICommonDialog() {

            @Override
            public void confirm() {
                //取消申请售后的订单
                if (confirmAction == 1) {
                    presenter31.revokeCancellation(orderSn);
                }
                //撤回申请售后的订单
                if (confirmAction == 2) {
                    presenter31.cancelAuctionRefund(orderSn);
                }
                if(confirmAction == 3){
                    AddressRefundActivity.start(AfterSalesDetailActivity.this, orderSn, orderDetail.getGoodsPrice(),
                            orderDetail.getIsTransfer() == 2 && orderDetail.getFidelity().getFidelityStatus() == 6);
                }

                if (confirmAction == 4) {
                    presenter31.cancelAcceptance(orderSn);
                }
            }
        });
    }

    /**
     * Creates a new status view on each render and keeps it in the inherited statusInfoView field.
     */
    public void showStatusInfo(boolean hideNext) {
        statusInfoView = new NewOrderDetailStatusInfoView(this);
        statusInfoView.setApplyForReturnInfo(applyInfo);
        statusInfoView.bind(orderDetail, hideNext);
        contentLayout.addView(statusInfoView);
    }

    /**
     * Arbitration images take priority over the application's own. The refund image list must be
     * non-null, and every element must cast to ImageInfo.
     */
    public void showRefundImages() {
        if (applyInfo == null) return;
        if (arbitDetail != null) {
            addProofImages(arbitDetail.getImgStrs(), false);
        } else {
            List<String> imgUrls = new ArrayList<>();
            for (int i = 0; i < applyInfo.getRefundImgList().size(); i++) {
                imgUrls.add(((ImageInfo) applyInfo.getRefundImgList().get(i)).getUrl());
            }
            addProofImages(imgUrls, false);
        }

    }

    /**
     * The seller in arbitration also gets the description hidden and a CheckProofButton, which
     * carries the seller's proof once arbitDetail is loaded.
     */
    public void showRefundReason() {
        if (applyInfo == null) return;
        // Orders of type AfterSalesOrderConstants.ORDER_TYPE_OFFLINE_MEETING show no reason to anyone but the seller. initData requests the
        // offline penalty for the same order type when the viewer is not the seller or the order
        // is an outer meeting order.
        if (AfterSalesOrderConstants.ORDER_TYPE_OFFLINE_MEETING.equals(orderDetail.getOrderType()) && !orderDetail.isSeller()) return;

        addReturnInfo(false, applyInfo.getReasonSelected(), applyInfo.getReason(),
                applyInfo.getRefundTaskName(), applyInfo.getRefundTaskId(), applyInfo.getAppraisalType());

        // 卖家仲裁中
        if (orderDetail.isSeller() && orderDetail.isInArbitration()) {
            returnInfoView.hideReturnDescribe();

            CheckProofButton checkProofButton = new CheckProofButton(this);
            checkProofButton.bindData(this, orderDetail, applyInfo);
            if (arbitDetail != null) {
                checkProofButton.setSellerProof(arbitDetail);
            }
            contentLayout.addView(checkProofButton);
        }
    }

    /**
     * Texts are set only for application status 0 or 7; for other statuses the ReasonView is added
     * without texts from here.
     */
    public void showCancelReason() {
        if (applyInfo == null) return;
        ReasonView reasonView = new ReasonView(this);
        // 订单取消单独处理
        if (applyInfo.getStatus() == 0 || 7 == applyInfo.getStatus()) {
            reasonView.setReasonTexts("买家取消订单", applyInfo.getCancelReason());
        }
        contentLayout.addView(reasonView);
    }

    /**
     * Like the images, the arbitration video and cover take priority over the application's.
     */
    public void showReasonVideo() {
        if (applyInfo == null) return;
        if (arbitDetail != null) {
            addProofVideo(arbitDetail.videoUrl, arbitDetail.videoCover, false);
        } else {
            addProofVideo(applyInfo.getReasonVedio(), applyInfo.getReasonVedioCover(), false);
        }

    }


    /**
     * Action 2 is ignored by refreshOrderDetail, so posting it from here does not reload this
     * screen.
     */
    public void postOrderRefreshEvent() {
        OrderEvent event = new OrderEvent();
        event.setAction(2);
        EventBus.getDefault().post(event);
    }

    /**
     * Delivered on the main thread because it calls presenters and may close the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOrderDetail(OrderEvent orderEvent) {
        if (orderEvent.getAction() == 1) {
            orderPresenter.requestOrderDetail(orderSn); // 保证订单详情数据更新
        }
        // For action 1 with type 5, the reload is still requested above, but the screen then posts
        // action 2 and closes.
        if (orderEvent.getAction() == 1 && orderEvent.getType() == 5) {
            postOrderRefreshEvent();
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(EventBusMessage message) {
        // Messages for other orders, and ones with a null payload, are dropped. Code 100 closes
        // the screen, 101 reloads it, and other codes are ignored.
        if (!orderSn.equals(message.payload)) {
            return;
        }
        switch (message.eventCode) {
            case 100:
                finish();
                break;
            case 101:
                orderPresenter.requestOrderDetail(orderSn);
                break;
            default:
                break;
        }
    }

    /**
     * Draws nothing until the penalty is wanted, the page is rendered and the penalty has loaded.
     * An outer meeting seller with a none penalty gets no view; everyone else gets the tips view.
     */
    public final void refreshOfflineRefundView() {
        if (!needPenalty || !refreshViewReady || refundPenalty == null) return;

        if (orderDetail.isOuterMeetingOrder() && orderDetail.isSeller()) {
            if (!refundPenalty.isNonePenalty()) {
                outerRefundView = new OuterOfflineRefundView(this);
                outerRefundView.bindPenalty(refundPenalty, applyInfo);
                contentLayout.addView(outerRefundView);
            }
        } else {
            OfflineRefundView view = new OfflineRefundView(this);
            view.bindRefundTips(this, refundPenalty);
            contentLayout.addView(view);
        }

    }

    /**
     * Replies with a code other than 0, or ones arriving after the activity started finishing,
     * leave refundPenalty null, so no penalty view appears.
     */
    public final void requestRefundPenalty() {
        ServiceLocator.getService(OrderService.class).reqRefundPenalty(orderDetail.getOrderSn()).subscribe(new ResponseObserver<RefundPenalty>() {
            @Override
            public void onResult(RefundPenalty penalty, int code) {
                if (code == 0 && !AfterSalesDetailActivity.this.isFinishing()
                        && !AfterSalesDetailActivity.this.isDestroyed()) {
                    refundPenalty = penalty;
                    refreshOfflineRefundView();
                }
            }
        });
    }

    public final void requestRefundDeduct() {
        // Other orders do nothing here; the caller checks the same conditions before calling.
        if (orderDetail.isOuterMeetingOrder() && orderDetail.isSeller()) {
            // A ratio penalty is sent as entered; any other penalty goes through AppCommonUtils.yuanToFen first. Zero
            // is rejected before any request with a message naming ratio or amount.
            long deductAmount = outerRefundView.getPrice();
            if (!refundPenalty.isRatioPenalty()) {
                deductAmount = AppCommonUtils.yuanToFen(outerRefundView.getPrice());
            }
            if (deductAmount == 0) {
                ShortToastHelper.o((refundPenalty.isRatioPenalty()? "退货违约比例" : "退货违约金额") + "不能为0");
                return;
            }
            // 请求退货违约金额，有返回才能往下走
            ServiceLocator.getService(OrderService.class).reqModRefundDeduct(orderDetail.getOrderSn(), deductAmount)
                    .subscribe(new ResponseObserver<JsonObject>() {
                        @Override
                        public void onResult(JsonObject result, int code) {
                            // On success the refund address screen opens, just as on the path
                            // without a deduct; any other code does nothing here.
                            if (code == 0) {
                                AddressRefundActivity.start(AfterSalesDetailActivity.this, orderSn, orderDetail.getGoodsPrice(),
                                        orderDetail.getIsTransfer() == 2 && orderDetail.getFidelity().getFidelityStatus() == 6);
                            }
                        }
                    });
        }
    }
}
