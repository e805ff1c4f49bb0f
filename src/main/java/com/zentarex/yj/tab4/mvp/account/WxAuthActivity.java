/*
 * Runs a WeChat sign-in in steps and hands the user profile back over EventBus. Tapping the auth
 * view asks WxUtils to start a login. The result comes back as a WeiXin event to onWeiXinEvent. A
 * success code is swapped for an access token and openid in tokenCallback, which then chains to
 * userInfoCallback. userInfoCallback posts the WeChatInfo on the default bus and closes the
 * screen. The activity is registered on the bus from onCreate until onDestroy, so it can only
 * receive the login event while it exists.
 */
package com.zentarex.yj.tab4.mvp.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.example.commonlibrary.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.wxapi.bean.WeChatInfo;
import com.zentarex.yj.wxapi.bean.WeiXin;
import com.zentarex.yj.wxapi.utils.WxUtils;
import com.zentarex.yj.wxapi.utils.HttpUtil.ResultCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class WxAuthActivity extends BaseActivity implements View.OnClickListener {
    public TextView authView;

    /**
     * Opens the screen with no extras; every input arrives later through the EventBus event.
     */
    public static void start(Activity ctx) {
        ctx.startActivity(new Intent(ctx, WxAuthActivity.class));
    }

    /**
     * First network step. The response must be JSON with both "access_token" and "openid". A
     * missing key makes getString throw, which is handled the same way as a request failure.
     */
    public ResultCallback<String> tokenCallback = new ResultCallback<String>() {
        @Override
        public void onFailure(Exception exception) {
            ShortToastHelper.show("微信授权失败");
            hideLoading();
        }

        @Override
        public void onSuccess(String response) {
            Log.i("TAG获取个人信息", response);
            JSONObject jsonObject;
            // Both start as null so they are definitely assigned. The return in the catch block
            // means that execution reaches the info fetch only with both values parsed.
            String weChatAccessToken = null;
            String weChatUserId = null;
            try {
                jsonObject = new JSONObject(response);
                weChatAccessToken = jsonObject.getString("access_token");
                weChatUserId = jsonObject.getString("openid");
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("TAG获取个人信息", e.toString());
                ShortToastHelper.show("微信授权失败");
                hideLoading();
                return;
            }
            // The loading dialog stays visible across this second request; only userInfoCallback's
            // outcome hides it.
            WxUtils.fetchWeChatUserInfo(weChatAccessToken, weChatUserId, userInfoCallback);
        }
    };

    /**
     * Second network step. Every outcome hides the loading dialog, and only success also finishes
     * the activity.
     */
    public ResultCallback<WeChatInfo> userInfoCallback = new ResultCallback<WeChatInfo>() {
        @Override
        public void onFailure(Exception exception) {
            ShortToastHelper.show("微信授权失败");
            hideLoading();
        }

        @Override
        public void onSuccess(WeChatInfo weChatInfo) {
            Log.i("TAG获取个人信息", "WeChatInfo:" + weChatInfo.toString());
            // Any subscriber to WeChatInfo on the default bus gets the profile. This activity
            // subscribes only to WeiXin, so it does not receive its own post.
            EventBus.getDefault().post(weChatInfo);
            hideLoading();
            finish();
        }
    };

    @Override
    public void initData() {
        HeaderConfig config = new HeaderConfig();
        config.setTitle("授权");
        config.setShowBack(true);
        applyHeaderConfig(config);
    }

    @Override
    public void initView() {
        authView = findViewById(R.id.id_auth_tv);
        authView.setOnClickListener(this);
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_login_wechat3;
    }

    @Override
    public void updateData(Object o) {

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
         if (v.getId() == R.id.id_auth_tv) {
            WxUtils.sendWeChatLogin(this);
         }
         SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber is registered twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, the bus would keep a reference to the destroyed activity and keep
        // delivering WeiXin events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode lets showLoadDialog and the later UI calls run safely from this handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeiXinEvent(WeiXin event) {
        // Only type 1 with error code 0 starts the token request. Any other event is ignored with
        // no toast, so the screen simply stays open and no dialog appears.
        if (event.getType() == 1 && event.getErrCode() == 0) {
            WxUtils.fetchWeChatAccessToken(event.getCode(), tokenCallback);
            // The dialog is shown after the request starts; both callbacks' failure and success
            // paths hide it.
            showLoadDialog(null);
        }
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }
}
