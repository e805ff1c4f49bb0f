/*
 * Shows the live-room service fee options and carries the chosen one through payment. Picking a
 * row selects it in mVM.feeList. The view model then signals initPayEvents, which opens
 * PayActivity, and payEvents, whose PayBean startPay sends to the WeChat mini program, the WeChat
 * app or Alipay. Success arrives three ways: the WxMiniPayClient callback, a WeiXin EventBus event
 * or an AlipayResultEvent. Each one shows a success dialog, posts event code 106 and finishes the
 * screen.
 */
package com.zentarex.yj.live.launch;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvonor.refresh.RefreshActivity;
import com.chuanglan.shanyan_sdk.OneTimeSignalObserver;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.VerificationTipsDialog;
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2;
import com.chuanglan.shanyan_sdk.CreateLiveChargeBinding;
import com.chuanglan.shanyan_sdk.LiveFeeRechargeActivity;
import com.chuanglan.shanyan_sdk.AlipayResultEvent;
import com.chuanglan.shanyan_sdk.AlipayShareUtil;
import com.chuanglan.shanyan_sdk.BindingListAdapter;
import com.chuanglan.shanyan_sdk.EventBusMessage;
import com.chuanglan.shanyan_sdk.BindingViewHolder;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.PayBean;
import com.zentarex.yj.common.bean.WeixinResult;
import com.zentarex.yj.common.bean.live.LiveFeeBean;
import com.zentarex.yj.main.pay.PayActivity;
import com.zentarex.yj.payclient.WxMiniPayClient;
import com.zentarex.yj.payclient.bean.PayOrderBean;
import com.zentarex.yj.wxapi.bean.WeiXin;
import com.zentarex.yj.wxapi.bean.WeiXinPay;
import com.zentarex.yj.wxapi.utils.WxUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateLiveChargeActivity extends RefreshActivity<LiveFeeRechargeActivity, CreateLiveChargeBinding> {

    /**
     * Set in onPageCreate and shared with the view model. startPay dereferences it for mini
     * program payments, so it must be assigned before any payEvents value is handled.
     */
    public WxMiniPayClient payClient;
    /**
     * Row binding for the fee list: a tap on a row marks that position as the selection in the
     * list adapter, and onPageCreate installs this as the selection config of mVM.feeList.
     */
    public final BaseRecyclerAdapter2<LiveFeeBean> feeAdapter = new BaseRecyclerAdapter2<LiveFeeBean>() {

        @Override
        public int itemLayoutId() {
            return R.layout.list_live_charge;
        }

        @Override
        public void onBindItem(@NonNull BindingListAdapter<LiveFeeBean> adapter, @NonNull BindingViewHolder holder, int position) {
            holder.setOnItemClickListener(view -> adapter.selectAt(position));
        }
    };

    public static Intent newIntent() {
        return new Intent(BaseApplication.getInstance(), CreateLiveChargeActivity.class);
    }

    @Override
    public int getLayout() {
        return R.layout.create_live_charge;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        setTitle("精选直播间缴费");

        // The item binding goes onto mVM.feeList before the list gets it as its adapter.
        mVM.feeList.setSelectionConfig(feeAdapter);
        mView.b.setAdapter(mVM.feeList);

        mVM.initPayEvents.observe(this, new OneTimeSignalObserver(o -> {
            LiveFeeBean feeBean = (LiveFeeBean) o;
            // PayActivity gets request code 1005, the fee amount cast to int and the tag
            // "live_service_fee".
            PayActivity.startForResult(CreateLiveChargeActivity.this, 1005,
                    (int) feeBean.amount, "live_service_fee");
        }));
        // Each PayBean the view model emits is paid through startPay on this activity.
        mVM.payEvents.observe(this, new OneTimeSignalObserver(o -> {
            dispatchPay(CreateLiveChargeActivity.this, (PayBean) o);
        }));
        // The client is tied to this activity's lifecycle and handed to the view model through
        // mVM.payClient.
        payClient = new WxMiniPayClient(getLifecycle(), this::handlePayOrder);
        mVM.payClient = payClient;
    }

    /**
     * Called by the mini program client with the completed order; the order details are not read,
     * and the shared success path runs.
     */
    private void handlePayOrder(PayOrderBean orderBean) {
        onPaySuccess();
    }

    /**
     * Static entry point that only forwards to the given activity's startPay.
     */
    public static void dispatchPay(CreateLiveChargeActivity activity, PayBean data) {
        activity.startPay(data);
    }

    /**
     * Shows a titled notice; the close listener is empty, so closing does only what the dialog
     * itself does.
     */
    public void authenticationTip(String tips) {
        VerificationTipsDialog dialog = new VerificationTipsDialog(this);
        dialog.buildDialog();
        dialog.setTitle(tips);
        dialog.setCloseListener(v -> {
        });
        dialog.show();
    }

    /**
     * Shared success path for the mini program and WeChat app results. Code 106 is the event
     * CreateLiveTipsActivity waits for before it continues applying for the live room.
     */
    public final void onPaySuccess() {
        authenticationTip("支付成功");
        EventBus.getDefault().post(EventBusMessage.withCode(106));
        finish();
    }

    public final void startPay(PayBean payBean) {
        if (payBean.isWxMiniPay()) {
            // The flag is set before the launch because the payment then completes outside this
            // activity.
            payClient.setRefreshPending(true);
            WxUtils.launchPayMiniProgram(payBean);
        } else if (payBean.getWeixin() != null && payBean.getWeixin().getResult() != null) {
            WeixinResult data = payBean.getWeixin().getResult();
            WeiXinPay weiXinPay = new WeiXinPay();
            weiXinPay.setTimestamp(data.getTimeStamp());
            weiXinPay.setSign(data.getPaySign());
            weiXinPay.setPrepayid(data.getPrepayId());
            // Concatenating with an empty string turns the partner id, whatever its type, into the
            // String this field takes.
            weiXinPay.setPartnerid("" + data.getPartnerid());
            // Fixed package value used for the WeChat app payment request.
            weiXinPay.setPackage_value("Sign=WXPay");
            weiXinPay.setNoncestr(data.getNonceStr());
            // Pay type 0 is the value the pay_type check in onWeiXinEvent matches.
            WxUtils.sendPayRequest(this, weiXinPay, 0);
        }
        // This check is independent of the WeChat branches. A non-empty Alipay order string starts
        // Alipay with pay type 0, the value onAlipayEvent expects.
        if (!TextUtils.isEmpty(payBean.getAlipay())) {
            AlipayShareUtil.payAlipay(this, payBean.getAlipay(), 0);
        }


    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeiXinEvent(WeiXin data) {
        // Only type 3 with pay type 0 belongs to this screen's payment, and other WeiXin events
        // are ignored. Error code 0 means success; any other code shows a failure toast and keeps
        // the screen open.
        if (data.getType()== 3 && data.getPay_type() == 0) { // 微信支付回调
            if (data.getErrCode() == 0) {
                onPaySuccess();
            } else {
                ShortToastHelper.show("微信 支付失败");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlipayEvent(AlipayResultEvent data) {
        if (data.getType() == 1  && data.getPayType() == 0) { // 支付宝支付回调
            // Result status "9000" counts as success and repeats the steps of onPaySuccess inline.
            // Any other status shows a toast and leaves the screen open.
            if (TextUtils.equals(data.getResultStatus(), "9000")) {
                authenticationTip("支付成功");
                EventBus.getDefault().post(EventBusMessage.withCode(106));
                finish();
            } else {
                ShortToastHelper.show("支付宝 支付失败");
            }
        }
    }
}
