/*
 * Receives WeChat pay results through the shared API from WxUtils and republishes them as type 3
 * WeiXin events on the default EventBus. Both onCreate and onNewIntent pass the intent to
 * handleIntent, which calls back onReq (only logged) or onResp.
 */
package com.zentarex.yj.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zentarex.yj.wxapi.bean.WeiXin;
import com.zentarex.yj.wxapi.utils.WxUtils;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WxUtils.getWxApi();
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
		PushAutoTrackHelper.onNewIntent(this, intent);
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.i("alden", "WXPayEntryActivity baseReq:" + baseReq.toString());
    }

    @Override
    public void onResp(BaseResp baseResp) {
        {
            Log.i("alden", "微信支付回调 返回错误码:" + baseResp.errCode + " 错误名称:" + baseResp.errStr);
            // Only pay responses are posted. The SDK errCode is kept as is (0 means success and -2
            // means cancel, per WeiXin's checks), and the current WxUtils.payScene is attached.
            // The prepay id is copied when the response is a PayResp, and any response type still
            // finishes the activity.
            if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                WeiXin wx = new WeiXin(3, baseResp.errCode, "", WxUtils.payScene);
                if (baseResp instanceof PayResp) {
                    wx.setResp((PayResp) baseResp);
                }
                EventBus.getDefault().post(wx);
            }
        }

        finish();
    }
}
