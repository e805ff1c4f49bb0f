/*
 * Starts a WeChat payment for an order and reads back the result. startPay either launches a mini
 * program when isBaofu is 1, or builds a PayReq from the order's weixin result, sends it through
 * the WeChat API and remembers its prepay id. isSameSession matches incoming results by that id.
 * handleResult shows a toast for success, cancel or failure, and marks success through
 * setPaySuccess.
 */
package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.zentarex.yj.payclient.PayCallback;
import com.zentarex.yj.payclient.bean.PayOrderBean;
import com.zentarex.yj.payclient.bean.WxPayOrderInfo;
import com.zentarex.yj.wxapi.bean.WeiXin;
import com.zentarex.yj.wxapi.utils.WxUtils;

public class WeChatPayCallback extends BasePayCallback<WeiXin> {
    /**
     * Null until a PayReq is sent; the mini-program path leaves it as it was.
     */
    public String prepayId;

    public WeChatPayCallback(PayCallback payCallback) {
        super(payCallback);
    }

    @Override
    public void startPay(PayOrderBean payOrderBean) {
        if (payOrderBean == null) {
            return;
        }
        if (payOrderBean.isBaofu == 1) {
            // appLaunched is inherited state that only this branch sets.
            appLaunched = true;
            WxUtils.sendLaunchMiniProgram(payOrderBean.miniId, payOrderBean.miniPath, 0);
        } else {
            WxPayOrderInfo info = payOrderBean.weixin;
            // Missing order info or result ends the call silently, with nothing sent.
            if (info == null || info.result == null) {
                return;
            }
            PayReq payReq = new PayReq();
            payReq.appId = info.result.appId;
            payReq.nonceStr = info.result.nonceStr;
            // A null or empty package value falls back to the fixed string.
            payReq.packageValue = TextUtils.isEmpty(info.result.packageValue) ? "Sign=WXPay" : info.result.packageValue;
            payReq.sign = info.result.paySign;
            payReq.partnerId = info.result.partnerid;
            // Kept so isSameSession can tell this order's result from others.
            prepayId = payReq.prepayId = info.result.prepayId;
            payReq.timeStamp = info.result.timeStamp;
            WxUtils.getWxApi().sendReq(payReq);
        }
    }

    @Override
    public void handleResult(WeiXin weiXin) {
        // Success is recorded before the toast; cancel and failure change no state here.
        if (weiXin.isPayOK()) {
            setPaySuccess();
            ShortToastHelper.show("支付成功");
        } else if (weiXin.isPayCancel()) {
            ShortToastHelper.show("支付取消");
        } else {
            ShortToastHelper.show("支付失败");
        }
    }

    @Override
    public boolean isSameSession(WeiXin weiXin) {
        // TextUtils.equals treats two nulls as equal, so while prepayId is still null a result
        // with no prepay id also matches.
        return TextUtils.equals(weiXin.prepayId, prepayId);
    }
}
