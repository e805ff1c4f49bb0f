/*
 * Receives the callbacks the WeChat SDK routes to this activity and turns them into WeiXin events
 * posted on the default EventBus. The activity finishes after each callback. onCreate and
 * onNewIntent hand the incoming intent to the shared API from WxUtils, and the API then calls back
 * onReq or onResp. Share results become type 2 events and login results become type 1 events that
 * carry the auth code. Mini-program results become type 3 events tagged with WxUtils.payScene.
 * Show-message requests go to the wake-up handler instead.
 */
package com.zentarex.yj.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.chuanglan.shanyan_sdk.AppLogger;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.JsonUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zentarex.yj.common.bean.thirdsdk.WakeUpBean;
import com.zentarex.yj.wxapi.bean.WeiXin;
import com.zentarex.yj.wxapi.utils.WxUtils;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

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
		// setIntent is needed so that the getIntent call below returns the new intent rather than
		// the one the activity was created with.
		setIntent(intent);
        api.handleIntent(getIntent(), this);
        Log.i("alden", "WXEntryActivity onNewIntent");
    }

	@Override
	public void onReq(BaseReq baseReq) {
		Log.i("alden", "WXEntryActivity onReq:"+baseReq);
		// Only show-message requests carry a payload here. Their messageExt is read as JSON into a
		// WakeUpBean for the wake-up handler, and every request finishes the activity.
		if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && baseReq instanceof ShowMessageFromWX.Req) {
			ShowMessageFromWX.Req showReq = (ShowMessageFromWX.Req) baseReq;
			String messageExt = showReq.message.messageExt;
			AppLogger.debug("weixin "+ messageExt);
			AppCommonUtils.handleWakeUp(this, JsonUtils.fromJsonOrNull(messageExt, WakeUpBean.class));

		}

        finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		if(resp.getType() == 2){//分享
			Log.i("alden", "微信分享操作....."+resp.errCode+":"+resp.errStr + ":" + resp.transaction);
			WeiXin wx = new WeiXin(2, resp.errCode,"",0);
			wx.transaction = resp.transaction;
			EventBus.getDefault().post(wx);

		}else if (resp.getType()==1) {//登录
			Log.i("alden", "微信登录操作.....");
			SendAuth.Resp resp2=(SendAuth.Resp) resp;
			WeiXin weixin=new WeiXin(1, resp.errCode, resp2.code,0);
			EventBus.getDefault().post(weixin);
		} else if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
			WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
			String extra = launchMiniProResp.extMsg;
			// Only the exact strings fail, success and cancel produce an event. Success maps to
			// errCode 0, fail to -1 and cancel to -2, so a cancel makes isPayCancel true. Any
			// other extMsg is only logged.
			boolean failCallback = "fail".equals(extra);
			boolean successCallback = "success".equals(extra);
			boolean cancelCallback = "cancel".equals(extra);
			if(failCallback || successCallback || cancelCallback) {
				WeiXin weiXin = new WeiXin(3, successCallback ? 0 : -1, "", WxUtils.payScene);
				if(cancelCallback) {
					weiXin.setErrCode(-2);
				}
				EventBus.getDefault().post(weiXin);
			}
			AppLogger.info("小程序："+extra);
		}
		finish();
	}
}
