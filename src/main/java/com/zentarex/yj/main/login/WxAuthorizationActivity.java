/*
 * Runs WeChat sign-in from an agreement screen. The auth button sends a WeChat login request, and
 * the reply comes back as a WeiXin EventBus event. Its code is exchanged for an access token and
 * openid, then for the user's profile, which goes to the presenter for the app's own login. The
 * presenter answers through onWxLoginSuccess or onWxLoginFail, which open the main screen, the
 * first-login recommendations or a phone-binding screen, or simply close. weChatInfo is filled by
 * the profile callback and read by both results, so it must be set before they arrive.
 */
package com.zentarex.yj.main.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.WxLoginPresenter;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.RecommendBehaviorReporter;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.ActivityStackManager;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.example.commonlibrary.BaseActivity;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.event.LoginSuccessNoticeShoolEvent;
import com.zentarex.yj.common.bean.event.ReLoginIMEvent;
import com.zentarex.yj.common.bean.respose.LoginRes;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.main.MainActivity;
import com.zentarex.yj.main.recmd.FirstRecmdActivity;
import com.zentarex.yj.wxapi.bean.WeChatInfo;
import com.zentarex.yj.wxapi.bean.WeiXin;
import com.zentarex.yj.wxapi.utils.WxUtils;
import com.zentarex.yj.wxapi.utils.HttpUtil.ResultCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class WxAuthorizationActivity extends BaseActivity implements View.OnClickListener, IWxLoginView {


    private TextView authTv;
    private TextView userProtocolTv;
    private TextView privacyPolicyTv;
    private TextView agreementTv;

    private int loginType; // 为 0 时登录成功后进入首页，否则直接关闭

    /**
     * Handles the token request started in onWeiXinEvent. The response is JSON text from which
     * access_token and openid are read; if either key is missing, the flow ends with a failure
     * toast and the loading dialog is hidden.
     */
    private ResultCallback<String> accessTokenCallback = new ResultCallback<String>() {
        @Override
        public void onFailure(Exception e) {
            Log.e("ht", "微信登录----" + e.getMessage());
            ShortToastHelper.show("微信登录失败");
            hideLoading();
        }

        @Override
        public void onSuccess(String response) {
            Log.i("TAG获取个人信息", response);
            JSONObject jObject;
            String access_token, openid;
            try {
                jObject = new JSONObject(response);
                access_token = jObject.getString("access_token");
                openid = jObject.getString("openid");

            } catch (JSONException e) {
                e.printStackTrace();
                Log.i("TAG获取个人信息", "errrr");
                ShortToastHelper.show("微信登录失败");
                hideLoading();
                return;
            }
            // Reached only after both values parsed; the chained request reports to
            // userInfoCallback.
            WxUtils.fetchWeChatUserInfo(access_token, openid, userInfoCallback);
        }
    };
    /**
     * Last WeChat step. On success the profile is kept in weChatInfo before the app login call,
     * because the presenter's later callbacks build the saved login string and the bind-phone
     * intent from it.
     */
    private ResultCallback<WeChatInfo> userInfoCallback = new ResultCallback<WeChatInfo>() {

        @Override
        public void onFailure(Exception e) {
            ShortToastHelper.show("微信登录失败");
            hideLoading();
        }

        @Override
        public void onSuccess(WeChatInfo response) {
            Log.i("TAG获取个人信息", "WeChatInfo");
            weChatInfo = response;
            presenter.loginWithWechat(response.getOpenid(), 2, response.getHeadimgurl(), response.getNickname(), response.getUnionid(), null);
        }
    };
    private WeChatInfo weChatInfo;
    private WxLoginPresenter presenter;

    /**
     * The login type travels under the "TYPE" extra. initData reads it back with default 0, so a
     * launch without it acts as 0.
     */
    public static void start(Activity context, int loginType) {
        Intent starter = new Intent(context, WxAuthorizationActivity.class);
        starter.putExtra("TYPE", loginType);
        context.startActivity(starter);
    }

    public final void gotoMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // Opens MainActivity through the stack manager, which finishes the other activities so the
        // main screen becomes the root.
        ActivityStackManager.getInstance(this).startActivityAndFinishOthers(this, intent);
    }

    @Override
    public void updateData(Object data) {

    }

    @Override
    public void initData() {
        loginType = getIntent().getIntExtra("TYPE", 0);
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("授权登录");
        titleBar.setShowBack(true);
        applyHeaderConfig(titleBar);
        // The presenter reports to this activity through IWxLoginView and is released in
        // onDestroy.
        presenter = new WxLoginPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
    }

    @Override
    public void initView() {
        authTv = findViewById(R.id.id_auth_tv);
        userProtocolTv = findViewById(R.id.id_user_protocol_tv);
        privacyPolicyTv = findViewById(R.id.id_privacy_policy_tv);
        authTv.setOnClickListener(this);
        userProtocolTv.setOnClickListener(this);
        privacyPolicyTv.setOnClickListener(this);
        agreementTv = findViewById(R.id.id_agreement_tv);
        // The agreement starts unselected and the auth button disabled, so login can't begin until
        // the user ticks the agreement in onClick.
        agreementTv.setSelected(false);
        authTv.setEnabled(false);
        agreementTv.setOnClickListener(this);
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_login_wechat;
    }

    @Override
    public void onClick(View v) {
        // Base address for the agreement pages, read from preferences on every click. When it is
        // empty, the two document links do nothing.
        String customerServiceWx = AppPreferences.getInstance().getString("appHtmlUrl");
        int id = v.getId();
        if (id == R.id.id_agreement_tv) {// 同意与否
            // Toggles the agreement and keeps authTv's enabled state equal to its selected state.
            if (agreementTv.isSelected()) {
                agreementTv.setSelected(false);
                authTv.setEnabled(false);
            } else {
                agreementTv.setSelected(true);
                authTv.setEnabled(true);
            }
        } else if (id == R.id.id_auth_tv) { // 授权登录
            WxUtils.sendWeChatLogin(this);
        } else if (id == R.id.id_user_protocol_tv) {// 用户协议
            if (!TextUtils.isEmpty(customerServiceWx)) {
                WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(customerServiceWx);
                urlBuilder.appendPath("userProtocol");
                H5Activity.startWithUrl(this, urlBuilder.toString());
            }

        } else if (id == R.id.id_privacy_policy_tv) { // 隐私协议
            if (!TextUtils.isEmpty(customerServiceWx)) {
                WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(customerServiceWx);
                urlBuilder.appendPath("privacyPolicy");
                H5Activity.startWithUrl(this, urlBuilder.toString());
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard skips a second register call when the activity is already subscribed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // 微信回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeiXinEvent(WeiXin event) {
        // Only events with type 1 and errCode 0 go on. Any other event is ignored, so no loading
        // dialog appears for it.
        if (event.getType() == 1) {
            if (event.getErrCode() == 0) { // 授权登录
                // The code from WeChat is exchanged for a token. The loading dialog shown next
                // stays until a callback or a login result hides it.
                WxUtils.fetchWeChatAccessToken(event.getCode(), accessTokenCallback);
                showLoadDialog(null);
            }
        }
    }

    @Override
    public void onWxLoginSuccess(LoginRes res) {
        PersonalInfo userLoginInfo = res.getMsg();
        String phone = userLoginInfo.getPhone();

        // A phone value of exactly 11 characters counts as bound. Anything else, including null or
        // empty, goes to the bind-phone branch below.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            // Saves the WeChat identity as one pipe-separated string: a leading "1", openid, "2",
            // avatar URL, nickname and unionid, in that order.
            AppPreferences.getInstance().putString("user_auto_login", "1|" + weChatInfo.getOpenid() + "|2|" + weChatInfo.getHeadimgurl() + "|" + weChatInfo.getNickname() + "|" + weChatInfo.getUnionid());
            hideLoading();
            ReLoginIMEvent event = new ReLoginIMEvent();
            event.setAction(1);
            // The re-login and login-notice events are posted before navigating, so subscribers
            // hear of the login even when this activity finishes next.
            EventBus.getDefault().post(event);

            LoginSuccessNoticeShoolEvent event1 = new LoginSuccessNoticeShoolEvent();
            EventBus.getDefault().post(event1);

            // Only returning users reach RecommendBehaviorReporter.Companion.onSignIn.
            if (!userLoginInfo.isFirstLogin()) {
                RecommendBehaviorReporter.Companion.onSignIn(userLoginInfo.getId());
            }
            // First-time users go to FirstRecmdActivity whatever loginType is. Returning users go
            // to MainActivity when loginType is 0 and otherwise just close.
            if (userLoginInfo.isFirstLogin()) {
                Intent intent = new Intent(this, FirstRecmdActivity.class);
                startActivity(intent);
                finish();
            } else {
                if (loginType == 0) {
                    gotoMain();
                } else {
                    finish();
                }
            }
        } else {
            // Passes true as the second argument here, while onWxLoginFail passes false; the third
            // argument is the first-login flag in both.
            startActivity(BindPhoneActivity.createIntent(weChatInfo, true, userLoginInfo.isFirstLogin()));
            finish();
        }
    }


    @Override
    public void onWxLoginFail(int code, @Nullable PersonalInfo userLoginInfo) {
        // Every failure hides the loading dialog, but only code 2042 leads anywhere. It opens the
        // bind-phone screen, with the first-login flag false when no user info came back.
        hideLoading();
        // 2042：需要绑定手机
        if (code == 2042) {
            startActivity(BindPhoneActivity.createIntent(weChatInfo, false, null != userLoginInfo && userLoginInfo.isFirstLogin()));
        }
    }
}
