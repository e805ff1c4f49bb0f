/*
 * Shows an unpaid order and drives its payment. When updateData receives a NewOrderDetailBean it
 * clears both layouts and rebuilds them: a buyer gets status, address, goods, service options,
 * amounts and a pay button, and a seller gets only the bid amount. startPayment checks the
 * address, the classification and the fidelity choice, then sends the user to PayActivity with a
 * label chosen from the order type. The result comes back under request code 1005 and is handed to
 * the presenter, which answers through onPay or onFriendPay. The balance, coupon, WeChat-event,
 * Alipay-event and mini-program paths all post the same refresh events and open the completion
 * screen. orderDetail, needToPay, orderType and fidelityRequested are shared across these steps,
 * so their writes must come before the reads described below.
 */
package com.zentarex.yj.order.orderdetail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.AuthenticationServiceDialog;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.SpanUtils;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.VerticalCenteredImageSpan2;
import com.chuanglan.shanyan_sdk.UnPaidOrderDetailPresenter;
import com.chuanglan.shanyan_sdk.AlipayResultEvent;
import com.chuanglan.shanyan_sdk.AlipayShareUtil;
import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.ClassfyBean;
import com.zentarex.yj.common.bean.FriendPayBean;
import com.zentarex.yj.common.bean.NewOrderDetailBean;
import com.zentarex.yj.common.bean.PayBean;
import com.zentarex.yj.common.bean.WeixinResult;
import com.zentarex.yj.common.bean.auction.CurrencyExcRate;
import com.zentarex.yj.common.bean.event.AddressEvent;
import com.zentarex.yj.common.bean.event.OrderEvent;
import com.zentarex.yj.common.bean.event.RefreshEvent;
import com.zentarex.yj.common.bean.event.RewardEvent;
import com.zentarex.yj.common.listener.OnActionAuctionClickListener;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.main.CommonCompleteActivity;
import com.zentarex.yj.main.pay.PayActivity;
import com.zentarex.yj.order.view.AmountDataView;
import com.zentarex.yj.order.view.BottomButtonUnPaidView;
import com.zentarex.yj.order.view.OrderServiceView;
import com.zentarex.yj.payclient.WxMiniPayClient;
import com.zentarex.yj.payclient.bean.PayOrderBean;
import com.zentarex.yj.payclient.bean.PayRequest;
import com.zentarex.yj.wxapi.bean.WeiXin;
import com.zentarex.yj.wxapi.bean.WeiXinPay;
import com.zentarex.yj.wxapi.utils.WxUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 未付款订单详情
 */
public class UnPaidOrderDetailActivity extends BaseOrderDetailActivity implements IUnPaidOrderDetailView {

    /**
     * Created in initView and reused across every refresh. Its appraisal (fidelity) selection
     * feeds the amount totals and every PayActivity launch, and its classification is checked
     * before paying.
     */
    public OrderServiceView orderServiceView;
    public AmountDataView amountDataView;
    public BottomButtonUnPaidView bottomButtonView;
    /**
     * Copied from orderDetail in updateData and passed to PayActivity unchanged, whatever fees or
     * discounts apply.
     */
    public int goodsPrice;
    /**
     * Recomputed by refreshAmountView and refreshAmountWithFidelity. PayActivity is launched only
     * while it is above zero. It is also the fallback for payMoney when the pay result carries no
     * amount.
     */
    public int needToPay;
    public UnPaidOrderDetailPresenter payPresenter;
    /**
     * Assigned only in setAuctionClassifyData, from either the user cache or the presenter's load.
     */
    public List<ClassfyBean> classifyList;
    /**
     * Stays empty until startPayment copies the order type into it. showOrderActionDialog,
     * setFidelitySwitch and onActivityResult read this cached value, so they depend on
     * startPayment having run first. An empty value is routed like an auction order.
     */
    public String orderType = "";
    /**
     * Holds the id from the last address-selection event. It is reset to 0 when binding that
     * address fails.
     */
    public int addressId;
    /**
     * When true, every success path also posts a sticky RewardEvent carrying orderSn.
     */
    public boolean sendReward;
    /**
     * Amount reported back by PayActivity and forwarded to the completion screen.
     */
    public int payMoney;
    /**
     * Set to true when the user picks adding fidelity from the dialog, and to false when the user
     * toggles it in the service view. setFidelitySwitch uses it to decide whether to continue
     * straight into payment after the switch succeeds.
     */
    public boolean fidelityRequested = false;

    /**
     * Built in onCreate. Its callback goes through onMiniPayResult, so a finished mini-program
     * payment ends in the same success handling as an in-app WeChat payment.
     */
    public WxMiniPayClient wxMiniPayClient;

    /**
     * The order bean is ignored; any callback from the client counts as a WeChat payment success.
     */
    private void onMiniPayResult(PayOrderBean orderBean) {
        onWxPaySuccess();
    }

    /**
     * The order serial travels as the "orderSn" extra.
     */
    public static void launch(Activity context, String orderSn) {
        Intent intent = new Intent(context, UnPaidOrderDetailActivity.class);
        intent.putExtra("orderSn", orderSn);
        context.startActivity(intent);
    }

    /**
     * Builds the intent on the application context. Android needs FLAG_ACTIVITY_NEW_TASK to start
     * an activity from a non-Activity context, so the flag lets callers without an Activity launch
     * this screen.
     */
    public static Intent newIntent(String orderSn) {
        Intent intent = new Intent(BaseApplication.getInstance(), UnPaidOrderDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("orderSn", orderSn);
        return intent;
    }


    @Override
    public void initData() {
        super.initData();
        // initData dereferences orderServiceView, so initView must already have created it. The
        // presenter built here serves this listener and every later callback.
        payPresenter = new UnPaidOrderDetailPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        orderServiceView.setSeletedAppraisalOnClickListener(new OrderServiceView.OnClickListener() {
            @Override
            public void OnClickListener(int state) {
                // A direct toggle clears the flag, so the switch result only refreshes the amounts
                // and does not open payment.
                fidelityRequested = false;
                payPresenter.switchFidelity(orderSn, state);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // These views have no parent when created. They are attached to contentLayout or
        // bottomButtonLayout on each refresh, which only works because updateData removes all
        // views before re-adding them.
        orderServiceView = new OrderServiceView(UnPaidOrderDetailActivity.this);
        amountDataView = new AmountDataView(UnPaidOrderDetailActivity.this);
        bottomButtonView = new BottomButtonUnPaidView(UnPaidOrderDetailActivity.this);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // onCreate from failing. onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Receives the activity lifecycle plus a callback that forwards each result to
        // onMiniPayResult.
        wxMiniPayClient = new WxMiniPayClient(getLifecycle(), bean -> onMiniPayResult(bean));
    }

    /**
     * 打开支付完成页面
     */
    public final void openCompleteActivity() {
        // Passes 11 when orderDetail.isFxOrder() is true and 0 otherwise, along with payMoney and
        // the order serial. finish removes the unpaid screen so Back does not return to an order
        // that is already paid.
        startActivity(CommonCompleteActivity.newMoneyIntent(orderDetail.isFxOrder() ? 11 : 0, payMoney, orderSn));
        finish();
    }

    public final void addBottomButton(int toPay) {
        // Attaching a view that already has a parent throws on Android. This is safe only because
        // updateData clears bottomButtonLayout before calling it.
        bottomButtonLayout.addView(bottomButtonView);
        bottomButtonView.bindToPay(toPay, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Every tap reruns the whole validation, so a choice fixed since the last attempt
                // is picked up.
                startPayment();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Checks run in this order: address, classification, fidelity prompt, then the amount. Each
     * failed check shows a toast or the dialog and returns before any payment starts.
     */
    public final void startPayment() {
        // Cached here because the dialog, setFidelitySwitch and onActivityResult read the field
        // rather than orderDetail.
        orderType = orderDetail.getOrderType();
        // An address with an empty phone counts as missing, just like a null address.
        if (orderDetail.getAddressInfo()!=null&&TextUtils.isEmpty(orderDetail.getAddressInfo().getPhone())) { // 缺少收货地址
            ShortToastHelper.show("请选择地址");
            return;
        }
        if (orderDetail.getAddressInfo()==null) { // 缺少收货地址
            ShortToastHelper.show("请选择地址");
            return;
        }
        // A classification is required only when the order has no auction id (getAuctionId() ==
        // 0).
        if (TextUtils.isEmpty(orderServiceView.getClassify()) && orderDetail.getAuctionId() == 0) { // 拍品分类
            ShortToastHelper.show("请选择拍品分类");
            return;
        }
        // The fidelity dialog interrupts payment only when fidelity is recommended, not yet
        // selected, and the order type is non-empty. An empty order type skips the prompt and pays
        // directly.
        if (!orderServiceView.isAppraisalSelected() && !TextUtils.isEmpty(orderType) && orderDetail.isFidelityRecommend()) {
            showOrderActionDialog(SpanUtils.formatMillis(orderDetail.getFidelityAmount()));
            return;
        } else {
            // When the total is zero or negative, nothing happens and no message is shown.
            if (needToPay > 0) {
                // Auction-like types collapse to two labels. For example, "fixedPrice" gives type
                // "auction" and passes "auction", while only "youpin" passes "youpin".
                if (TextUtils.isEmpty(orderType) || orderType.equals("auction") || orderType.equals("youpin") || orderType.equals("fixedPrice")) {
                    String type = "youpin".equals(orderType) ? "youpin" : "auction";
                    PayActivity.startForOrderType(UnPaidOrderDetailActivity.this, goodsPrice, needToPay, type.equals("auction") ? "auction" : "youpin", true, orderDetail,orderServiceView.isAppraisalSelected());
                } else if (orderType.equals("timelySale") || orderType.equals("liveBindUser")) {
                    PayActivity.startForOrderType(UnPaidOrderDetailActivity.this, goodsPrice, needToPay, "topLive", true, orderDetail,orderServiceView.isAppraisalSelected());
                } else if (orderType.equals("liveAuction")) {
                    PayActivity.startForOrderType(UnPaidOrderDetailActivity.this, goodsPrice, needToPay, "topLive", true, orderDetail,orderServiceView.isAppraisalSelected());
                } else if (orderType.equals("onlineMeeting") || orderType.equals("groupFixedPrice")) {
                    PayActivity.startForOrderType(UnPaidOrderDetailActivity.this, goodsPrice, needToPay, "onlineMeeting", true, orderDetail,orderServiceView.isAppraisalSelected());
                } else if (orderType.equals("double12")) {
                    PayActivity.startForOrderType(UnPaidOrderDetailActivity.this, goodsPrice, needToPay, "double12", true, orderDetail,orderServiceView.isAppraisalSelected());
                } else if (orderType.equals("offlineMeeting")) {
                    PayActivity.startForOrderType(UnPaidOrderDetailActivity.this, goodsPrice, needToPay, "offlineMeeting", true, orderDetail,orderServiceView.isAppraisalSelected());
                } else if (orderType.equals("timelySaleFree")) {
                    // The free timely-sale type is the only branch that passes false as the fifth
                    // argument.
                    PayActivity.startForOrderType(UnPaidOrderDetailActivity.this, goodsPrice, needToPay, "freeLive", false, orderDetail,orderServiceView.isAppraisalSelected());
                } else if (orderType.equals("liveAuctionFree")) {
                    PayActivity.startForOrderType(UnPaidOrderDetailActivity.this, goodsPrice, needToPay, "freeLive", true, orderDetail,orderServiceView.isAppraisalSelected());
                } else if (orderType.equals("entrustMeeting")) {
                    // Entrusted meetings pass the raw order type string as the label.
                    PayActivity.startForOrderType(UnPaidOrderDetailActivity.this, goodsPrice, needToPay, orderType, true, orderDetail, orderServiceView.isAppraisalSelected());
                } else {
                    // Unrecognised types use the other entry point, which takes currencyFormat but
                    // not goodsPrice.
                    PayActivity.startFromOrderDetailForResult(UnPaidOrderDetailActivity.this, needToPay, orderDetail, currencyFormat,orderServiceView.isAppraisalSelected());
                }
            }
        }

    }
    /**
     * Maps an order type to the same label startPayment picks, without the boolean flag. For
     * example, "liveBindUser" and "liveAuction" give "topLive", and "timelySaleFree" gives
     * "freeLive". Null or empty maps to "auction", because TextUtils.isEmpty accepts null.
     * "entrustMeeting" and unknown types come back unchanged.
     */
    public static String normalizeOrderType(String orderType) {
        if(TextUtils.isEmpty(orderType)||orderType.equals("auction")||orderType.equals("youpin")||orderType.equals("fixedPrice")) {
            // Only the exact value "youpin" survives; "auction", "fixedPrice" and empty all become
            // "auction".
            String type="youpin".equals(orderType)?"youpin":"auction";
            return type.equals("auction")?"auction":"youpin";
        }else if (orderType.equals("timelySale")
                || orderType.equals("liveBindUser")
                || orderType.equals("liveAuction")) {
            return "topLive";
        }else if (orderType.equals("onlineMeeting") || orderType.equals("groupFixedPrice")) {
            return "onlineMeeting";
        }else if (orderType.equals("double12")) {
            return "double12";
        }else if (orderType.equals("offlineMeeting")) {
            return "offlineMeeting";
        }else if (orderType.equals("timelySaleFree")
                || orderType.equals("liveAuctionFree")) {
            return "freeLive";
        }else {
            return orderType;
        }
    }
    /**
     * Shows the fidelity prompt. Position 1 adds fidelity and continues in setFidelitySwitch once
     * the presenter confirms. Position 2 pays without it, routed the same way as startPayment. Any
     * other position only dismisses the dialog.
     */
    public final void showOrderActionDialog(String fidelityFee) {
        AuthenticationServiceDialog authenticationServiceDialog = new AuthenticationServiceDialog(this);
        authenticationServiceDialog.setActionListener(new OnActionAuctionClickListener() {
            @Override
            public void onActionAuctionClick(int position) {
                if (1 == position) {
                    // The classification check is repeated because the server switch needs a
                    // classified lot.
                    if (TextUtils.isEmpty(orderServiceView.getClassify()) && orderDetail.getAuctionId() == 0) {
                        ShortToastHelper.show("请选择拍品分类");
                        return;
                    }
                    // Set before the request, so setFidelitySwitch knows to continue into payment.
                    fidelityRequested = true;
                    payPresenter.switchFidelity(orderSn, 1);
                } else if (2 == position) {
                    // Paying without fidelity uses the needToPay already shown, which excludes the
                    // fidelity fee.
                    if (needToPay > 0) {
                        if (TextUtils.isEmpty(orderType) || orderType.equals("auction") || orderType.equals("youpin") || orderType.equals("fixedPrice")) {
                            String type = "youpin".equals(orderType) ? "youpin" : "auction";
                            PayActivity.startForOrderType(UnPaidOrderDetailActivity.this, goodsPrice, needToPay, type.equals("auction") ? "auction" : "youpin", true, orderDetail,orderServiceView.isAppraisalSelected());
                        } else if (orderType.equals("timelySale") || orderType.equals("liveBindUser")) {
                            PayActivity.startForOrderType(UnPaidOrderDetailActivity.this, goodsPrice, needToPay, "topLive", true, orderDetail,orderServiceView.isAppraisalSelected());
                        } else if (orderType.equals("liveAuction")) {
                            PayActivity.startForOrderType(UnPaidOrderDetailActivity.this, goodsPrice, needToPay, "topLive", true, orderDetail,orderServiceView.isAppraisalSelected());
                        } else if (orderType.equals("onlineMeeting") || orderType.equals("groupFixedPrice")) {
                            PayActivity.startForOrderType(UnPaidOrderDetailActivity.this, goodsPrice, needToPay, "onlineMeeting", true, orderDetail,orderServiceView.isAppraisalSelected());
                        } else if (orderType.equals("double12")) {
                            PayActivity.startForOrderType(UnPaidOrderDetailActivity.this, goodsPrice, needToPay, "double12", true, orderDetail,orderServiceView.isAppraisalSelected());
                        } else if (orderType.equals("offlineMeeting")) {
                            PayActivity.startForOrderType(UnPaidOrderDetailActivity.this, goodsPrice, needToPay, "offlineMeeting", true, orderDetail,orderServiceView.isAppraisalSelected());
                        } else if (orderType.equals("timelySaleFree")) {
                            PayActivity.startForOrderType(UnPaidOrderDetailActivity.this, goodsPrice, needToPay, "freeLive", false, orderDetail,orderServiceView.isAppraisalSelected());
                        } else if (orderType.equals("liveAuctionFree")) {
                            PayActivity.startForOrderType(UnPaidOrderDetailActivity.this, goodsPrice, needToPay, "freeLive", true, orderDetail,orderServiceView.isAppraisalSelected());
                        } else if (orderType.equals("entrustMeeting")) {
                            PayActivity.startForOrderType(UnPaidOrderDetailActivity.this, goodsPrice, needToPay, orderType, true, orderDetail, orderServiceView.isAppraisalSelected());
                        } else {
                            PayActivity.startFromOrderDetailForResult(UnPaidOrderDetailActivity.this, needToPay, orderDetail, currencyFormat,orderServiceView.isAppraisalSelected());
                        }
                    }
                }
                // The early return for a missing classification skips this call, so the dialog
                // stays open.
                authenticationServiceDialog.dismiss();
            }
        });
        // The fee is shown as formatted by SpanUtils.formatMillis from the order's fidelity
        // amount.
        authenticationServiceDialog.setServicePrice(fidelityFee);
        authenticationServiceDialog.show();
    }

    /**
     * Fills amountDataView and computes needToPay as goods + fidelity or transfer + commission -
     * coupon - platform subsidy. For example, goods 10000 with fidelity 500 selected, commission
     * 300, coupon 1000 and subsidy 200 give need 9800 and needToPay 9600. Foreign orders replace
     * this with billOrderPaid.
     */
    public final void refreshAmountView() {
        amountDataView.setOrderNumber(orderDetail.getGoodsPrice());
        // The displayed transfer fee depends on getIsTransfer() == 1, while the sum below adds it
        // only when getShowTransferBtn() == 1.
        if (orderServiceView.isAppraisalSelected()) {
            amountDataView.setDistinguishService(orderDetail.getFidelityAmount());
        } else {
            if (orderDetail.getIsTransfer() == 1) {
                amountDataView.setCheckAmount(orderDetail.getTransferFee());
            }
        }
        amountDataView.setConcessions(orderDetail.getCouponDiscount());
        // The cast drops any fractional part of the commission before it is displayed and added.
        int commission = (int) orderDetail.getBillCommission();
        amountDataView.setCommission(commission);
        int fidelity = 0;
        int transfer = 0;
        if (orderServiceView.isAppraisalSelected()) {
            fidelity = orderDetail.getFidelityAmount();
        } else {
            if(orderDetail.getShowTransferBtn() == 1) {
                transfer = orderDetail.getTransferFee();
            }
        }
        int need = orderDetail.getGoodsPrice() + fidelity + transfer + commission - orderDetail.getCouponDiscount();
        needToPay = need - orderDetail.platformSubsidyAmount;
        if (orderDetail.isForeignOrder()) {
            // Casting billOrderPaid to int truncates toward zero.
            needToPay =(int) orderDetail.billOrderPaid;
        }
        amountDataView.setNeedToPay(needToPay);
        // The view is attached here each time, so this must run only after updateData has cleared
        // contentLayout.
        contentLayout.addView(amountDataView);
    }

    /**
     * Builds a bottom sheet with one button per share channel the bean offers. If neither WeChat
     * nor Alipay is found, no dialog appears.
     */
    public final void showFriendPayDialog(FriendPayBean bean) {
        boolean hasWechat = hasShareType(bean, "wechat");
        boolean hasAlipay = hasShareType(bean, "alipay");
        if (!hasWechat && !hasAlipay) {
            return;
        }

        //显示分享方式的底部弹窗
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_friend_pay_share, null);
        TextView wxView = contentView.findViewById(R.id.view_weixinhaoyou);
        TextView alipayView = contentView.findViewById(R.id.view_alipayhaoyou);
        TextView cancelView = contentView.findViewById(R.id.cancel_btn);

        // GONE rather than INVISIBLE, so a hidden channel leaves no gap in the sheet.
        wxView.setVisibility(hasWechat ? View.VISIBLE : View.GONE);
        alipayView.setVisibility(hasAlipay ? View.VISIBLE : View.GONE);

        final Dialog dialog = new Dialog(this, R.style.login_common_dialog);
        dialog.setContentView(contentView);
        dialog.show();
        // Window attributes are changed after show. Zero decor padding plus MATCH_PARENT width and
        // BOTTOM gravity make the dialog a full-width sheet along the bottom edge.
        Window window = dialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }

        // Each handler dismisses the dialog before acting.
        wxView.setOnClickListener(v-> shareToWechatFriend(dialog, bean, v));
        alipayView.setOnClickListener(v-> shareWebLink(dialog, bean, v));
        cancelView.setOnClickListener(v-> dismissDialog(dialog, v));
    }

    @SensorsDataInstrumented
    private void shareToWechatFriend(final Dialog dialog, FriendPayBean bean, View view) {
        dialog.dismiss();
        shareToWechat(bean);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Matches a channel by its code, ignoring case, or else by its display name. For example, code
     * "WeChat" matches type "wechat", and an entry with an empty code still matches "wechat" if
     * its name contains 微信. A null bean, a null list or null entries yield no match.
     */
    public final boolean hasShareType(FriendPayBean bean, String type) {
        if (bean != null && bean.getShareTypeList() != null) {
            for (FriendPayBean.ShareTypeBean shareType : bean.getShareTypeList()) {
                if (shareType == null) continue;
                if (type.equalsIgnoreCase(shareType.getCode())) {
                    return true;
                } else {
                    String name = shareType.getName();
                    if (!TextUtils.isEmpty(name)) {
                        if ("wechat".equals(type) && name.contains("微信")) {
                            return true;
                        } else if ("alipay".equals(type) && name.contains("支付宝")) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @SensorsDataInstrumented
    public static void shareWebLink(final Dialog dialog, FriendPayBean bean, View view) {
        dialog.dismiss();
        AlipayShareUtil.shareWebPage(BaseApplication.getInstance().getApplicationContext(),
                bean.getShareUrl(), bean.getShareTitle(), bean.getShareSubTitle(), bean.getShareImage());

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void dismissDialog(final Dialog dialog, View view) {
        dialog.dismiss();

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * When getTransferResult() is 0, the order is locked to one service: isTransfer 1 shows only
     * the check service and disables appraisal, and 2 does the reverse. Otherwise the server's
     * show flags decide, and the block is hidden when both are 0.
     */
    public final void refreshServiceView() {
        if (orderDetail.getTransferResult() == 0) {
            if (orderDetail.getIsTransfer() == 1) {
                orderServiceView.setCheckServiceVisibily(View.VISIBLE);
                orderServiceView.setAppraisalBtnIsEnable(false);
            } else if (orderDetail.getIsTransfer() == 2) {
                orderServiceView.setFidelityServiceVisibily(View.VISIBLE);
                orderServiceView.setCheckBtnIsEnable(false);
            }
        } else {
            if (orderDetail.getShowFidelityBtn() == 1) {
                orderServiceView.setFidelityServiceVisibily(View.VISIBLE);
            }
            if (orderDetail.getShowTransferBtn() == 1) {
                orderServiceView.setCheckServiceVisibily(View.VISIBLE);
            }
            if (orderDetail.getShowFidelityBtn() == 0 && orderDetail.getShowTransferBtn() == 0) {
                orderServiceView.setServiceVisibily(View.GONE);
            }
        }


        // Meeting and mall orders hide the service block whatever the earlier branches set.
        if (orderDetail.isMeetingOrder() || orderDetail.isMallOrder()) {
            orderServiceView.setServiceVisibily(View.GONE);
        }
        // An already classified order attaches the view right away with no classification list.
        // Otherwise it waits for the list, which may arrive after the amount view and so be placed
        // below it.
        if (orderDetail.getClassifyId() > 0) {
            orderServiceView.setServiceData(null, orderDetail.getFidelityAmount(), orderDetail.getTransferFee(),orderDetail.getIsTransfer());
            contentLayout.addView(orderServiceView);
        } else {  // 需要请求分类数据
            loadClassifyData();
        }
    }

    /**
     * A cached list is applied at once. With no cache, the presenter loads the list, and the view
     * is attached only when setAuctionClassifyData receives it.
     */
    public final void loadClassifyData() {
        List<ClassfyBean> allClassfy = UserCache.getInstance().getAllClassfy();
        if (allClassfy == null) {
            payPresenter.loadAllClassify();
        } else {
            setAuctionClassifyData(allClassfy);
        }
    }

    @Override
    public void setAuctionClassifyData(List listData) {
        if (listData != null) {
            classifyList = listData;
            orderServiceView.setLotClassifyServiceVisibily(View.VISIBLE);
            orderServiceView.setServiceData(classifyList, orderDetail.getFidelityAmount(), orderDetail.getTransferFee(),orderDetail.getIsTransfer());
            contentLayout.addView(orderServiceView);
        }
    }

    @Override
    public void setFidelitySwitch(Boolean need) {
        if (need) {
            if (fidelityRequested) {
                orderServiceView.toggleAppraisal();
                refreshAmountWithFidelity();
                bottomButtonView.setToPayMoneyData(needToPay);
                if (needToPay > 0) {
                    if (TextUtils.isEmpty(orderType) || orderType.equals("auction") || orderType.equals("youpin") || orderType.equals("fixedPrice")) {
                        String type = "youpin".equals(orderType) ? "youpin" : "auction";
                        PayActivity.startForOrderType(UnPaidOrderDetailActivity.this, goodsPrice, needToPay, type.equals("auction") ? "auction" : "youpin", true, orderDetail,orderServiceView.isAppraisalSelected());
                    } else if (orderType.equals("timelySale") || orderType.equals("liveBindUser")) {
                        PayActivity.startForOrderType(UnPaidOrderDetailActivity.this, goodsPrice, needToPay, "topLive", true, orderDetail,orderServiceView.isAppraisalSelected());
                    } else if (orderType.equals("liveAuction")) {
                        PayActivity.startForOrderType(UnPaidOrderDetailActivity.this, goodsPrice, needToPay, "topLive", true, orderDetail,orderServiceView.isAppraisalSelected());
                    } else if (orderType.equals("onlineMeeting") || orderType.equals("groupFixedPrice")) {
                        PayActivity.startForOrderType(UnPaidOrderDetailActivity.this, goodsPrice, needToPay, "onlineMeeting", true, orderDetail,orderServiceView.isAppraisalSelected());
                    } else if (orderType.equals("double12")) {
                        PayActivity.startForOrderType(UnPaidOrderDetailActivity.this, goodsPrice, needToPay, "double12", true, orderDetail,orderServiceView.isAppraisalSelected());
                    } else if (orderType.equals("offlineMeeting")) {
                        PayActivity.startForOrderType(UnPaidOrderDetailActivity.this, goodsPrice, needToPay, "offlineMeeting", true, orderDetail,orderServiceView.isAppraisalSelected());
                    } else if (orderType.equals("timelySaleFree")) {
                        PayActivity.startForOrderType(UnPaidOrderDetailActivity.this, goodsPrice, needToPay, "freeLive", false, orderDetail,orderServiceView.isAppraisalSelected());
                    } else if (orderType.equals("liveAuctionFree")) {
                        PayActivity.startForOrderType(UnPaidOrderDetailActivity.this, goodsPrice, needToPay, "freeLive", true, orderDetail,orderServiceView.isAppraisalSelected());
                    } else if (orderType.equals("entrustMeeting")) {
                        PayActivity.startForOrderType(UnPaidOrderDetailActivity.this, goodsPrice, needToPay, orderType, true, orderDetail, orderServiceView.isAppraisalSelected());
                    } else {
                        PayActivity.startFromOrderDetailForResult(UnPaidOrderDetailActivity.this, needToPay, orderDetail, currencyFormat,orderServiceView.isAppraisalSelected());
                    }
                }
            } else {
                orderServiceView.toggleAppraisal();
                refreshAmountWithFidelity();
                bottomButtonView.setToPayMoneyData(needToPay);
            }
        }
    }

    /**
     * Re-derives totals after the appraisal toggle without re-adding amountDataView, and hides the
     * layout of the unselected service. Fidelity counts only when getShowFidelityBtn() is 1, and
     * transfer only when getShowTransferBtn() is 1. For example, goods 8000, fidelity 400,
     * commission 0, coupon 500 and subsidy 0 give 7900.
     */
    public final void refreshAmountWithFidelity() {
        amountDataView.setOrderNumber(orderDetail.getGoodsPrice());
        int fidelity = 0;
        int transfer = 0;
        if (orderServiceView.isAppraisalSelected()) {
            amountDataView.hideCheckAmountLayout();
            if(orderDetail.getShowFidelityBtn() == 1) {
                amountDataView.setDistinguishService(orderDetail.getFidelityAmount());
                fidelity = orderDetail.getFidelityAmount();
            }
        } else {
            amountDataView.hideDistinguishServiceLayout(View.GONE);
            if(orderDetail.getShowTransferBtn() == 1) {
                amountDataView.setCheckAmount(orderDetail.getTransferFee());
                transfer = orderDetail.getTransferFee();
            }
        }
        amountDataView.setConcessions(orderDetail.getCouponDiscount());
        int commission = (int) orderDetail.getBillCommission();
        int need = orderDetail.getGoodsPrice() + fidelity + transfer + commission - orderDetail.getCouponDiscount();
        needToPay = need - orderDetail.platformSubsidyAmount;
        if (orderDetail.isForeignOrder()) {
            needToPay =(int) orderDetail.billOrderPaid;
        }
        amountDataView.setNeedToPay(needToPay);
    }

    @Override
    public void setOrderAddress(Object data) {
        Boolean flag = (Boolean) data;
        if (flag) {
            ShortToastHelper.show("选择地址成功");
            orderDetailPresenter.requestOrderDetail(orderSn);
        } else {
            addressId = 0;
            ShortToastHelper.show("请重新选择地址");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressEvent(AddressEvent event) {
        if (event != null && event.getAction() == 1) {
            addressId = Integer.valueOf(event.getId());
            //绑定地址
            payPresenter.bindOrderAddress(orderSn, addressId);
        }
    }

    @Override
    public void updateData(Object data) {
        super.updateData(data);
        if (data instanceof NewOrderDetailBean) {
            contentLayout.removeAllViews();
            bottomButtonLayout.removeAllViews();
            orderDetail = (NewOrderDetailBean) data;
            goodsPrice = orderDetail.getGoodsPrice();
            // Both views get the same currencyFormat, so the rate that loadExchangeRate stores
            // later reaches both.
            amountDataView.setCurrencyFormat(currencyFormat);
            amountDataView.setOrderDetail(orderDetail);
            bottomButtonView.setCurrencyFormat(currencyFormat);
            loadExchangeRate();
            if ("buyer".equals(orderDetail.getUserRole())) {
                addStatusInfoView();
                showOrderTips();
                addAddressInfoView();
                addGoodsView();
                refreshServiceView();
                refreshAmountView();
                addOrderInfoView();
                // Orders whose transfer result is 0 get no pay button.
                if (orderDetail.getTransferResult() != 0) {
                    addBottomButton(needToPay);
                }
                if (orderDetail.isShareDiscount > 0) {
                    bottomButtonView.bindShareDiscount(orderDetail, getSupportFragmentManager());
                }
                triggerAction();
            } else if ("seller".equals(orderDetail.getUserRole())) {
                addStatusInfoView();
                showOrderTips();
                addGoodsView();
                refreshBidAmount();
                addOrderInfoView();
            }
        }

    }
    /**
     * Skips CNY orders. Otherwise it asynchronously requests the rate for one unit of the order
     * currency in CNY. Only code 0 stores the rate and redraws both views in CNY; other codes are
     * ignored.
     */
    public final void loadExchangeRate() {
        if("CNY".equals(orderDetail.currencyCode)){
            return;
        }
        ServiceLocator.getService(AuctionService.class).reqExRate(orderDetail.currencyCode, "CNY", 1)
                .subscribe(new ResponseObserver<CurrencyExcRate>() {
                    @Override
                    public void onResult(CurrencyExcRate data, int code) {
                        if(code==0){
                            currencyFormat.setCnyExcRate(data.getResult());
                            bottomButtonView.refreshToPayMoney();
                            amountDataView.showCnyPrice();
                        }
                    }
                });
    }
    /**
     * Fixed-price goods show a string resource. Outer meeting orders show the server's transfer
     * tip when it is non-empty. Other orders show no tip.
     */
    public final void showOrderTips(){
        String tips=null;
        if(orderDetail.isFixedPriceGoods()){
            tips=getString(R.string.fixed_price_order);
        }else if(orderDetail.isOuterMeetingOrder()){
            if(!TextUtils.isEmpty(orderDetail.offlineTransferTips)){
                tips=orderDetail.offlineTransferTips;
            }
        }
        if(tips!=null){
            // With contentLayout as the root, the layout is attached and the root is returned, so
            // the lookup searches the whole content layout.
            TextView tvTips=(TextView) View.inflate(this, R.layout.fixed_order_tips, contentLayout).findViewById(R.id.tv_tips_x);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            Drawable drawable= BaseApplication.getInstance().getDrawable(R.mipmap.ic_info_s);
            int height=BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.d4);
            // A single space carries the image span, putting the info icon, at the d4 dimension
            // height, before the tip text.
            SpannableString iconSpanString = new SpannableString(" ");
            iconSpanString.setSpan(new VerticalCenteredImageSpan2(drawable, height),
                    0, iconSpanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(iconSpanString);
            builder.append(tips);
            tvTips.setText(builder);
        }
    }

    /**
     * Seller path: shows only the bid amount, with no payment controls.
     */
    public final void refreshBidAmount() {
        amountDataView.setBid(orderDetail.getGoodsPrice());
        contentLayout.addView(amountDataView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeiXinEvent(WeiXin weiXin) {
        // pay_type 0 matches the last argument of sendPayRequest in onPay, so results for other
        // pay types are ignored. Error code 0 is success.
        if (weiXin.getType() == 3 && weiXin.getPay_type() == 0) {
            if (weiXin.getErrCode() == 0) {
                onWxPaySuccess();
            } else {
                ShortToastHelper.show("微信 支付失败");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlipayEvent(AlipayResultEvent event) {
        // Only type 1 with pay type 0, the value passed to payAlipay in onPay, is handled here.
        if (event.getType() == 1) {
            if (event.getPayType() == 0) {
                // Only the result status "9000" counts as success; any other status shows the
                // failure toast.
                if (TextUtils.equals(event.getResultStatus(), "9000")) {
                    ShortToastHelper.show("支付宝 支付成功");
                    OrderEvent event1 = new OrderEvent();
                    event1.auctionId = orderDetail.getAuctionId();
                    event1.setType(1);
                    event1.setAction(1);
                    EventBus.getDefault().post(event1);

                    RefreshEvent refreshEvent = new RefreshEvent();
                    refreshEvent.setAction(1);
                    refreshEvent.setGoodsType("timelySale");
                    refreshEvent.orderSn = orderSn;
                    EventBus.getDefault().post(refreshEvent);
                    if (sendReward) {
                        RewardEvent rewardEvent = new RewardEvent();
                        rewardEvent.setAction(1);
                        rewardEvent.setType(1);
                        rewardEvent.setActionSn(orderSn);
                        EventBus.getDefault().postSticky(rewardEvent);
                    }
                    openCompleteActivity();
                } else {
                    ShortToastHelper.show("支付宝 支付失败");
                }

            }
        }

    }

    @Override
    public void onPay(PayBean data, String msg) {
        if (data != null) {
            if (TextUtils.isEmpty(data.getCoupon())) {
                if (TextUtils.isEmpty(data.getBalance())) {
                    if (data.isWxMiniPay()) {
                        // Marks the client as waiting for a mini-program result. onActivityResult
                        // clears the mark when the user makes a new pay choice.
                        wxMiniPayClient.setRefreshPending(true);
                        WxUtils.launchPayMiniProgram(data);
                    } else if (data.getWeixin() != null && data.getWeixin().getResult() != null) {
                        WeixinResult result = data.getWeixin().getResult();
                        WeiXinPay weiXinPay = new WeiXinPay();
                        weiXinPay.setTimestamp(result.getTimeStamp());
                        weiXinPay.setSign(result.getPaySign());
                        weiXinPay.setPrepayid(result.getPrepayId());
                        // Appending "" turns the partner id into the String the request needs.
                        weiXinPay.setPartnerid(result.getPartnerid() + "");
                        weiXinPay.setPackage_value("Sign=WXPay");
                        weiXinPay.setNoncestr(result.getNonceStr());
                        // The last argument 0 is the pay_type that onWeiXinEvent filters on.
                        // Returning here skips the Alipay check.
                        WxUtils.sendPayRequest(UnPaidOrderDetailActivity.this, weiXinPay, 0);
                        return;
                    }
                    if (!TextUtils.isEmpty(data.getAlipay())) {  //支付宝支付
                        // The last argument 0 is the pay type that onAlipayEvent filters on.
                        AlipayShareUtil.payAlipay(UnPaidOrderDetailActivity.this, data.getAlipay(), 0);
                    }
                } else {
                    if (data.getBalance().equals("succ")) {
                        ShortToastHelper.show("支付成功");
                        OrderEvent event = new OrderEvent();
                        event.auctionId = orderDetail.getAuctionId();
                        event.setType(1);
                        event.setAction(1);
                        EventBus.getDefault().post(event);
                        RefreshEvent refreshEvent = new RefreshEvent();
                        refreshEvent.orderSn = orderSn;
                        refreshEvent.setAction(1);
                        refreshEvent.setGoodsType("timelySale");
                        EventBus.getDefault().post(refreshEvent);
                        if (sendReward) {
                            RewardEvent rewardEvent = new RewardEvent();
                            rewardEvent.setAction(1);
                            rewardEvent.setType(1);
                            rewardEvent.setActionSn(orderSn);
                            EventBus.getDefault().postSticky(rewardEvent);
                        }
                        openCompleteActivity();
                    } else {
                        ShortToastHelper.show(msg);
                    }
                }

            } else {
                if (data.getCoupon().equals("succ")) {
                    ShortToastHelper.show("支付成功");
                    OrderEvent event = new OrderEvent();
                    event.auctionId = orderDetail.getAuctionId();
                    event.setType(1);
                    event.setAction(1);
                    EventBus.getDefault().post(event);

                    // Unlike the other success paths, this RefreshEvent carries no orderSn.
                    RefreshEvent refreshEvent = new RefreshEvent();
                    refreshEvent.setAction(1);
                    refreshEvent.setGoodsType("timelySale");
                    EventBus.getDefault().post(refreshEvent);
                    if (sendReward) {
                        RewardEvent rewardEvent = new RewardEvent();
                        rewardEvent.setAction(1);
                        rewardEvent.setType(1);
                        rewardEvent.setActionSn(orderSn);
                        EventBus.getDefault().postSticky(rewardEvent);
                    }
                    openCompleteActivity();
                } else {
                    ShortToastHelper.show(msg);
                }
            }
        } else {
            // A null bean shows only the presenter's message.
            ShortToastHelper.show(msg);
        }

    }

    /**
     * Shared by the WeChat event and the mini-program callback. It posts the order and refresh
     * events, optionally the sticky reward, and then leaves for the completion screen.
     */
    public final void onWxPaySuccess() {
        ShortToastHelper.show("微信 支付成功");
        OrderEvent event = new OrderEvent();
        event.auctionId = orderDetail.getAuctionId();
        event.setType(1);
        event.setAction(1);
        EventBus.getDefault().post(event);
        RefreshEvent refreshEvent = new RefreshEvent();
        refreshEvent.setAction(1);
        refreshEvent.setGoodsType("timelySale");
        refreshEvent.orderSn = orderSn;
        EventBus.getDefault().post(refreshEvent);
        if (sendReward) {
            RewardEvent rewardEvent = new RewardEvent();
            rewardEvent.setAction(1);
            rewardEvent.setType(1);
            rewardEvent.setActionSn(orderSn);
            EventBus.getDefault().postSticky(rewardEvent);
        }
        openCompleteActivity();
    }

    @Override
    public void onFriendPay(FriendPayBean data, String msg) {
        if (data != null) {
            showFriendPayDialog(data);
        } else {
            ShortToastHelper.show(msg);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (payPresenter != null) {
            payPresenter.onDestroy();
            payPresenter = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1005) {
                wxMiniPayClient.setRefreshPending(false);
                if (data != null) {
                    String payType = data.getStringExtra("payType");
                    // Missing coupon extras default to 0. "couponId3" is read as the platform
                    // subsidy id.
                    int couponId = data.getIntExtra("couponId", 0);
                    int couponId2 = data.getIntExtra("couponId2", 0);
                    int platformSubId = data.getIntExtra("couponId3", 0);
                    boolean useDepositForPay = data.getBooleanExtra("useDepositForPay", false);
                    String password = data.getStringExtra("password");
                    // Falls back to the current needToPay when PayActivity returns no amount.
                    payMoney = data.getIntExtra("paymoney", needToPay);
                    if (payType.equals("friendPay")) {
                        // Service types map from the cached order type. For example,
                        // "liveAuctionFree" and "dutchAuction" give "order_live_auction",
                        // "timelySaleFree" gives "order_live_timelysale", and unknown types give
                        // "order".
                        if (TextUtils.isEmpty(orderType) || orderType.equals("auction") || orderType.equals("youpin") || orderType.equals("fixedPrice")) {
                            payPresenter.startFriendPay("order", orderSn, couponId, couponId2, platformSubId, password, useDepositForPay);
                        } else if (orderType.equals("timelySale") || orderType.equals("liveBindUser")||orderType.equals("timelySaleFree")) {
                            payPresenter.startFriendPay("order_live_timelysale", orderSn, couponId, couponId2, platformSubId, password, useDepositForPay);
                        } else if (orderType.equals("liveAuction")|| orderType.equals("liveAuctionFree")||"dutchAuction".equals(orderType)) {
                            payPresenter.startFriendPay("order_live_auction", orderSn, couponId, couponId2, platformSubId, password, useDepositForPay);
                        } else {
                            payPresenter.startFriendPay("order", orderSn, couponId, couponId2, platformSubId, password, useDepositForPay);
                        }
                    } else {
                        // Carries the pay type, order serial and service type to the mini-pay
                        // client.
                        PayRequest request=new PayRequest();
                        request.payType=payType;
                        request.serviceId=orderSn;
                        wxMiniPayClient.setRequest(request);
                        if (TextUtils.isEmpty(orderType) || orderType.equals("auction") || orderType.equals("youpin") || orderType.equals("fixedPrice")) {
                            payPresenter.startPay(payType, "order", orderSn, couponId, couponId2, platformSubId, password, useDepositForPay);
                            request.serviceType="order";
                        } else if (orderType.equals("timelySale") || orderType.equals("liveBindUser")||orderType.equals("timelySaleFree")) {
                            request.serviceType="order_live_timelysale";
                            payPresenter.startPay(payType, "order_live_timelysale", orderSn, couponId, couponId2, platformSubId, password, useDepositForPay);
                        } else if (orderType.equals("liveAuction")|| orderType.equals("liveAuctionFree")||"dutchAuction".equals(orderType)) {
                            request.serviceType="order_live_auction";
                            payPresenter.startPay(payType, "order_live_auction", orderSn, couponId, couponId2, platformSubId, password, useDepositForPay);
                        } else {
                            request.serviceType="order";
                            payPresenter.startPay(payType, "order", orderSn, couponId, couponId2, platformSubId, password, useDepositForPay);
                        }
                    }
                }
            }
        }
    }

    /**
     * Shares the friend-pay page with the image URL when one is present, and without an image
     * otherwise.
     */
    public final void shareToWechat(FriendPayBean friendPayBean) {
        String shareImage = friendPayBean.getShareImage();
        if (!TextUtils.isEmpty(shareImage)) {
            WxUtils.shareWebpageWithImageUrl(this, friendPayBean.getShareUrl(), friendPayBean.getShareTitle(), friendPayBean.getShareSubTitle(), shareImage, 0);
        } else {
            WxUtils.shareWebPage(this, friendPayBean.getShareUrl(), friendPayBean.getShareTitle(), friendPayBean.getShareSubTitle(), null, 0);
        }
    }
}
