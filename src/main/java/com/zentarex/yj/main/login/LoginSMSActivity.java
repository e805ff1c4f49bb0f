/*
 * Provides a login screen with two forms, SMS code and password, switched by a tab bar that also
 * sets loginMode. Clicks go through onClick, which validates input, requires the agreement for
 * some actions, and opens a captcha dialog before sending an SMS code or submitting a password
 * login. Both login requests go to UserService, and on success the user is cached, the presenter
 * saves it and queries the profile, and onLoginSuccess sets the push alias, stores an auto-login
 * string and picks the next screen. The activity registers with EventBus in onCreate, unregisters
 * in onDestroy, and finishes itself on a ReLoginIMEvent with action 1.
 */
package com.zentarex.yj.main.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import cn.jpush.android.api.JPushInterface;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.LoginPresenter;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import kotlin.Unit;
import com.chuanglan.shanyan_sdk.HashUtil;
import com.chuanglan.shanyan_sdk.MobileNumberChecker;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.RecommendBehaviorReporter;
import com.chuanglan.shanyan_sdk.SerializeUtils;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.AppExecutors;
import com.chuanglan.shanyan_sdk.ResendCountDownTimer;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.ActivityStackManager;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yang.mytab.TabLayout;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.encrypt.CaptchaBean;
import com.zentarex.yj.common.bean.event.LoginSuccessNoticeShoolEvent;
import com.zentarex.yj.common.bean.event.ReLoginIMEvent;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.common.bean.user.LoginReq;
import com.zentarex.yj.common.dialog.CaptchaDialog;
import com.zentarex.yj.common.receiver.JPushIdProvider;
import com.zentarex.yj.config.UserService;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.main.MainActivity;
import com.zentarex.yj.main.recmd.FirstRecmdActivity;
import com.zentarex.yj.wxapi.utils.WxUtils;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginSMSActivity extends BaseActivity implements View.OnClickListener, ILoginView, TabLayout.OnTabSelectedListener {

    public LoginPresenter loginPresenter;
    /**
     * Holds "sms" or "account" and starts as "sms" before any tab is selected; onTabSelected sets
     * it and onClick picks the login path by it.
     */
    public String loginMode = "sms";

    public TabLayout tabLayout;
    public LinearLayout accountLoginLayout, smsLoginLayout;
    public EditText accountNumEdit, pwdEdit;
    public TextView pwdEyeView;
    public TextView agreementTextView, loginView;
    public ResendCountDownTimer smsTimer;
    public EditText phoneNumEdit, smsCodeEdit;
    public TextView sendSmsView;
    public RelativeLayout forgetPwdLayout;

    public TextView userProtocolView, privacyPolicyView;
    public TextView weixinView;

    /**
     * Read from the "TYPE" extra in initData, and 0 when the extra is absent; handleLoginResult
     * opens MainActivity only when it is 0.
     */
    public int loginType;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_login_sms;
    }

    @RequiresApi(api = 23)
    @Override
    public void initView() {
        tabLayout = findViewById(R.id.id_tab);
        accountLoginLayout = findViewById(R.id.id_accountlogin_layout);
        accountNumEdit = findViewById(R.id.id_accountNum_et);
        pwdEdit = findViewById(R.id.id_pwd_et);
        pwdEyeView = findViewById(R.id.id_pwd_eye_tv);
        agreementTextView = findViewById(R.id.id_agreement_tv);
        smsLoginLayout = findViewById(R.id.id_smslogin_layout);
        phoneNumEdit = findViewById(R.id.id_phoneNum_et);
        smsCodeEdit = findViewById(R.id.id_smsNum_et);
        sendSmsView = findViewById(R.id.id_sendSms_tv);
        forgetPwdLayout = findViewById(R.id.id_forget_layout);
        loginView = findViewById(R.id.id_login_tv);
        userProtocolView = findViewById(R.id.id_user_protocol_tv);
        privacyPolicyView = findViewById(R.id.id_privacy_policy_tv);
        weixinView = findViewById(R.id.weixin);

        bindListeners();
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
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public void updateData(Object data) {

    }

    /**
     * Starts with the agreement unticked and the login button disabled, and only the agreement
     * toggle in onClick enables it. The send-SMS and WeChat views stay clickable, so onClick
     * checks the agreement for them itself.
     */
    public final void bindListeners() {
        agreementTextView.setSelected(false);
        loginView.setEnabled(false);
        agreementTextView.setOnClickListener(this);
        sendSmsView.setOnClickListener(this);
        pwdEyeView.setOnClickListener(this);
        forgetPwdLayout.setOnClickListener(this);
        loginView.setOnClickListener(this);
        userProtocolView.setOnClickListener(this);
        privacyPolicyView.setOnClickListener(this);

        weixinView.setOnClickListener(this);
        tabLayout.addOnTabSelectedListener(this);
    }

    /**
     * The int travels under the "TYPE" key that initData reads into loginType; passing 0 means a
     * successful login that is not a first login ends in MainActivity.
     */
    public static void start(Activity activity, int loginType) {
        Intent intent = new Intent(activity, LoginSMSActivity.class);

        intent.putExtra("TYPE", loginType);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        loginType = getIntent().getIntExtra("TYPE", 0);

        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("登录");
        titleBar.setShowBack(true);
        titleBar.setBgColor(getResources().getColor(R.color.color_B79B5B));
        titleBar.setBackIcon(R.mipmap.left_back_white);
        titleBar.setTitleColor(getResources().getColor(R.color.color_FFFFFF));
        this.applyHeaderConfig(titleBar);

        loginPresenter = new LoginPresenter(this, new DataRepository(App.getApp().getRepositoryManager()));
        // Runs 60000 ms in total with 1000 ms ticks and is tied to sendSmsView; onSendSms starts
        // it only after a successful send, and onDestroy cancels it.
        smsTimer = new ResendCountDownTimer(60000L, 1000L, sendSmsView);

        // Adds the SMS-code tab first and then the password tab; onTabSelected switches forms and
        // loginMode on tab.d().
        tabLayout.a(tabLayout.u().n("验证码登录"));
        tabLayout.a(tabLayout.u().n("密码登录"));
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {

        // Only the user-protocol and privacy-policy branches use this base URL; when it is empty,
        // those links open nothing.
        String appHtmlUrl = AppPreferences.getInstance().getString("appHtmlUrl");

        WebPageUrlBuilder urlBuilder = null;
        int id = v.getId();
        if (id == R.id.id_agreement_tv) {
            // The selected state of the agreement view serves as the checkbox value, and the login
            // button is enabled exactly when it is selected.
            if (agreementTextView.isSelected()) {
                agreementTextView.setSelected(false);
                loginView.setEnabled(false);
            } else {
                agreementTextView.setSelected(true);
                loginView.setEnabled(true);
            }
        } else if (id == R.id.id_sendSms_tv) {
            // Each early return records the click itself, because returning skips the tracking
            // call at the end of the method.
            if (!agreementTextView.isSelected()) {
                ShortToastHelper.show("请阅读并同意《用户协议》和《隐私协议》");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            String phone = phoneNumEdit.getText().toString();
            if (MobileNumberChecker.isMobileNumber(phone)) {
                // The SMS code is requested only after the captcha dialog reports a result, and a
                // null CaptchaBean sends nothing. The phone sent is the value read before the
                // dialog opened.
                CaptchaDialog.Companion.newInstance(CaptchaDialog.Companion.getLogin(), new Function1<CaptchaBean, Unit>() {
                    @Override
                    public Unit invoke(CaptchaBean captchaBean) {
                        if(captchaBean != null) {
                            loginPresenter.sendSmsCodeWithTicket(phone, captchaBean.getTicket(), captchaBean.getRandstr());
                        }
                        return null;
                    }
                }).show(getSupportFragmentManager(), "");
            } else {
                ShortToastHelper.show("请填写正确的手机号码");
            }
        } else if (id == R.id.id_login_tv) {
            // SMS login checks for a valid mobile number and then a non-empty code; the first
            // failure shows a toast and stops.
            if (loginMode.equals("sms")) {
                if (!MobileNumberChecker.isMobileNumber(phoneNumEdit.getText().toString())) {
                    ShortToastHelper.show("请填写正确的手机号码");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (TextUtils.isEmpty(smsCodeEdit.getText().toString())) {
                    ShortToastHelper.show("请填写验证码");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                loginBySms();
            } else if (loginMode.equals("account")) {
                if (!MobileNumberChecker.isMobileNumber(accountNumEdit.getText().toString())) {
                    ShortToastHelper.show("请填写正确的手机号码");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (TextUtils.isEmpty(pwdEdit.getText().toString())) {
                    ShortToastHelper.show("请填写密码");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Length is checked on the untrimmed text and must be 6 to 16 characters
                // inclusive: 5 characters fail here and 17 fail the next check. loginByAccount
                // later hashes the trimmed text.
                if (pwdEdit.getText().toString().length() < 6) {
                    ShortToastHelper.show("密码长度不能少于6位");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (pwdEdit.getText().toString().length() > 16) {
                    ShortToastHelper.show("密码长度不能大于16位");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Password login, unlike SMS login, needs a captcha first; loginByAccount carries
                // the ticket and randstr from the dialog into the request.
                CaptchaDialog.Companion.newInstance(CaptchaDialog.Companion.getLogin(), new Function1<CaptchaBean, Unit>() {
                    @Override
                    public Unit invoke(CaptchaBean captchaBean) {
                        if(captchaBean != null) {
                            loginAfterCaptcha(LoginSMSActivity.this, captchaBean);
                        }
                        return null;
                    }
                }).show(getSupportFragmentManager(), "");
            }
        } else if (id == R.id.id_forget_layout) {
            // Reuses RegisterActivity in reset mode; resetPwdType is non-zero, so that screen
            // hides the agreement and requests a "resetpwd" SMS code.
            RegisterActivity.startActivity(this, "重置密码", RegisterActivity.resetPwdType);
        } else if (id == R.id.id_pwd_eye_tv) {
            // A selected eye means plain text: HideReturnsTransformationMethod shows the
            // characters and PasswordTransformationMethod masks them.
            if (pwdEyeView.isSelected()) {
                pwdEyeView.setSelected(false);
                pwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                pwdEyeView.setSelected(true);
                pwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        } else if (id == R.id.id_user_protocol_tv) {
            if (!TextUtils.isEmpty(appHtmlUrl)) {
                urlBuilder = new WebPageUrlBuilder(appHtmlUrl);
                urlBuilder.appendPath("userProtocol");
                H5Activity.startWithUrl(this,  urlBuilder.toString());
            }
        } else if (id == R.id.id_privacy_policy_tv) {
            if (!TextUtils.isEmpty(appHtmlUrl)) {
                urlBuilder = new WebPageUrlBuilder(appHtmlUrl);
                urlBuilder.appendPath("privacyPolicy");
                H5Activity.startWithUrl(this, urlBuilder.toString());
            }
        } else if (id == R.id.weixin) {
            // WeChat login has no form to validate, so the agreement is the only check before
            // WxUtils is called.
            if (!agreementTextView.isSelected()) {
                ShortToastHelper.show("请先阅读并同意用户协议和隐私协议");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            WxUtils.sendWeChatLogin(this);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Static entry used by the captcha callback; it forwards the bean to loginByAccount on the
     * given activity.
     */
    public static void loginAfterCaptcha(LoginSMSActivity activity, CaptchaBean bean){
        activity.loginByAccount(bean);
    }

    /**
     * Expects a non-null bean, which the captcha callback checks before calling. When onResult
     * runs, the loading indicator is hidden whatever the code, but the user is cached and
     * onLoginSuccess runs only for code 0 with non-null data.
     */
    public final void loginByAccount(CaptchaBean bean) {
        showLoading(null);

        LoginReq req = new LoginReq();
        req.ticket = bean.getTicket();
        req.randstr = bean.getRandstr();

        JPushIdProvider jPushIdProvider = new JPushIdProvider();
        // The push registration id is read before the request, and the same provider instance
        // caches it only after a successful login.
        req.registrationId = jPushIdProvider.getId();
        // Captures the mode at request time, so a tab switch while the request is in flight does
        // not change which branch onLoginSuccess takes.
        final String loginModeTemp = this.loginMode;
        req.phone = accountNumEdit.getText().toString().trim();
        String pwd = pwdEdit.getText().toString().trim();
        // The password is sent as a salted hash of phone and password
        req.pwd = HashUtil.md5(req.phone + pwd + "PASSWORD_SALT");
        ServiceLocator.getService(UserService.class).reqLoginPwd(new ReqEntity<>(req))
                .subscribe(new ResponseObserver<PersonalInfo>() {
                    @Override
                    public void onResult(PersonalInfo data, int code) {
                        hideLoading();
                        if (code == 0 && data != null) {
                            // UserCache must be set before onLoginSuccess, which serializes the
                            // cached info rather than data.
                            UserCache.getInstance().setUserLoginInfo(data);
                            loginPresenter.saveLoginInfo(data);
                            loginPresenter.queryUserInfo(data.getId());

                            jPushIdProvider.cacheId();

                            onLoginSuccess(loginModeTemp, data);
                        }
                    }
                });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The guard avoids a second registration, which EventBus rejects with an exception;
        // onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loginPresenter.onDestroy();
        if (smsTimer != null) {
            smsTimer.cancel();
        }

        // Undoes the tab listener added in bindListeners and the EventBus registration made in
        // onCreate.
        tabLayout.removeOnTabSelectedListener(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSendSms(boolean result, String msg) {
        if (result) {
            // The countdown starts only after a successful send; on failure the message passed in
            // is shown instead of the success text.
            smsTimer.start();
        }
        ShortToastHelper.show(result ? "发送成功" : msg);
    }

    @Override
    public void onTabSelected(TabLayout.d tab) {
        // Besides setting loginMode, this leaves only one form visible, which matches the fields
        // onClick validates for that mode.
        if (tab.d() == 0) {
            loginMode = "sms";
            accountLoginLayout.setVisibility(View.GONE);
            smsLoginLayout.setVisibility(View.VISIBLE);
        } else {
            loginMode = "account";
            accountLoginLayout.setVisibility(View.VISIBLE);
            smsLoginLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTabReselected(TabLayout.d tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.d tab) {

    }

    /**
     * Works like loginByAccount but without a captcha or password: it sends the trimmed phone and
     * code with the push registration id. Success handling is the same: cache the user, save and
     * query through the presenter, cache the push id, then call onLoginSuccess.
     */
    public final void loginBySms() {
        showLoadDialog("");

        LoginReq req = new LoginReq();

        JPushIdProvider jPushIdProvider = new JPushIdProvider();
        req.registrationId = jPushIdProvider.getId();
        final String loginModeTemp = this.loginMode;

        req.phone = phoneNumEdit.getText().toString().trim();
        req.code = smsCodeEdit.getText().toString().trim();

        ServiceLocator.getService(UserService.class).reqLoginSms(new ReqEntity<>(req))
                .subscribe(new ResponseObserver<PersonalInfo>() {
                    @Override
                    public void onResult(PersonalInfo data, int code) {
                        hideLoading();
                        if (code == 0 && data != null) {
                            UserCache.getInstance().setUserLoginInfo(data);
                            loginPresenter.saveLoginInfo(data);
                            loginPresenter.queryUserInfo(data.getId());

                            jPushIdProvider.cacheId();

                            onLoginSuccess(loginModeTemp, data);
                        }
                    }
                });
    }

    @Override
    public void onLoginFail(String msg) {
        hideLoading();
        ShortToastHelper.show(msg);
    }

    @Override
    public void onLoginSuccess(String loginMode, PersonalInfo data) {
        String target = String.valueOf(data.getId());
        // The push alias is the user id as a string, so id 1024 gives the alias "1024"; 0 is the
        // sequence number passed to JPush.
        JPushInterface.setAlias(BaseApplication.getInstance().getApplicationContext(), 0, target);

        LoginSuccessNoticeShoolEvent event = new LoginSuccessNoticeShoolEvent();
        EventBus.getDefault().post(event);

        // Both modes store the same value, "2|" followed by the serialized cached login info. If
        // serialization throws, the stored value is just "2|", and any other mode stores nothing.
        if (loginMode.equals("sms")) {
            PersonalInfo userLoginInfo = UserCache.getInstance().getUserLoginInfo();
            String autoStr = "";
            try {
                autoStr = SerializeUtils.serialize(userLoginInfo);
            } catch (IOException e) {
                e.printStackTrace();
            }
            AppPreferences.getInstance().putString("user_auto_login", "2|" + autoStr);
        } else if (loginMode.equals("account")) {
            PersonalInfo userLoginInfo = UserCache.getInstance().getUserLoginInfo();
            String autoStr = "";
            try {
                autoStr = SerializeUtils.serialize(userLoginInfo);
            } catch (IOException e) {
                e.printStackTrace();
            }
            AppPreferences.getInstance().putString("user_auto_login", "2|" + autoStr);
        }

        // handleLoginResult calls finish(), which only schedules teardown, so the "DefaultConfig"
        // event below is still posted.
        this.handleLoginResult(data);

        EventBus.getDefault().post("DefaultConfig");
    }

    public void handleLoginResult(PersonalInfo info) {
        hideLoading();
        // This activity subscribes to ReLoginIMEvent and finishes on action 1, so it receives this
        // event as well as any other subscribers.
        ReLoginIMEvent reLoginIMEvent = new ReLoginIMEvent();
        reLoginIMEvent.setAction(1);
        EventBus.getDefault().post(reLoginIMEvent);

        // A first login goes to FirstRecmdActivity and skips the sign-in report. Otherwise
        // loginType 0 opens MainActivity, any other value just returns to the caller, and both
        // cases report the sign-in.
        if (info.isFirstLogin()) {
            Intent intent = new Intent(this, FirstRecmdActivity.class);
            startActivity(intent);
        } else {
            if(loginType != 0){
                RecommendBehaviorReporter.Companion.onSignIn(info.getId());
            }else{
                toMainActivity();
                RecommendBehaviorReporter.Companion.onSignIn(info.getId());
            }
        }

        finish();
    }

    public final void toMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // Starts MainActivity and finishes the other activities tracked by ActivityStackManager.
        ActivityStackManager.getInstance(this).startActivityAndFinishOthers(this, intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Callbacks are removed from the main-thread executor only when the activity is finishing,
        // not on every pause.
        if (this.isFinishing()) {
            AppExecutors.getMainThreadExecutor().removeCallbacks(this);
        }
    }

    /**
     * Runs on the main thread and handles only action 1, which closes this screen, including when
     * another screen posts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReLoginIMEvent(ReLoginIMEvent reLoginIMEvent) {
        switch (reLoginIMEvent.getAction()) {
            case 1:
                finish();
                break;
        }
    }
}
