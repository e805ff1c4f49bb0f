/*
 * Binds a phone number to a WeChat-identified user, either through the one-key authorization page
 * or by typing a phone number and SMS code. The launching extras supply the WeChat profile and the
 * isold and justBind flags, and onCreate must call initView before initData because initData
 * relabels loginView. When isOld is true, submissions go to modifyPhonePresenter to update the
 * cached user's phone; otherwise they go to wxLoginPresenter's WeChat login with the phone
 * parameters. Results come back through the view callbacks, which either post oneKeyLoginBind on
 * EventBus and open MainActivity, or call onLoginComplete.
 */
package com.zentarex.yj.main.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.onekeylogin.IoneKeyLogin;
import com.chuanglan.shanyan_sdk.PhoneModiPresenter;
import com.chuanglan.shanyan_sdk.WxLoginPresenter;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.LoginPresenter;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.RecommendBehaviorReporter;
import com.chuanglan.shanyan_sdk.ResendCountDownTimer;
import com.chuanglan.shanyan_sdk.OneKeyLoginHelper;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.ActivityStackManager;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.chuanglan.shanyan_sdk.StatusBarHelper;
import com.example.commonlibrary.BaseApplication;
import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.OneKeyLoginBindBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.event.ReLoginIMEvent;
import com.zentarex.yj.common.bean.respose.LoginRes;
import com.zentarex.yj.im.IMan;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.main.MainActivity;
import com.zentarex.yj.main.recmd.FirstRecmdActivity;
import com.zentarex.yj.tab4.mvp.setting.IPersonalPhoneModiView;
import com.zentarex.yj.wxapi.bean.WeChatInfo;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindPhoneActivity extends Activity implements IWxLoginView, View.OnClickListener, ILoginView, IPersonalPhoneModiView {
    public WeChatInfo wxInfo;
    public WxLoginPresenter wxLoginPresenter;
    public ImageView backView;
    public EditText phoneEdit;
    public EditText codeEdit;
    public TextView sendSmsView;
    public TextView loginView;
    public TextView agreeView;
    public TextView protocolView, privacyView;
    public LoginPresenter smsPresenter;
    public ResendCountDownTimer countDownTimer;
    public String phone;
    public boolean isOld,isShow;
    public RelativeLayout contentLayout;
    public boolean isJustBind;
    public PhoneModiPresenter modifyPhonePresenter;
    public OneKeyLoginBindBean oneKeyLoginBind;
    /**
     * Uses the application context, so FLAG_ACTIVITY_NEW_TASK is needed to start an activity from
     * outside an activity. The extra keys must match the ones read by initData and
     * onLoginComplete; justBind is not set here, so it reads as false.
     */
    public static Intent createIntent(WeChatInfo weChatInfo, boolean isOld,boolean newUser) {
        Intent intent = new Intent(BaseApplication.getInstance(), BindPhoneActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("wxinfo", weChatInfo);
        intent.putExtra("isold", isOld);
        intent.putExtra("newUser", newUser);
        return intent;
    }

    /**
     * Copies the caller's bundle as the extras, so the bundle must carry the same keys that
     * createIntent writes.
     */
    public static void launch(Context context, Bundle bd) {
        Intent intent = new Intent(context, BindPhoneActivity.class);

        if (bd != null) {
            intent.putExtras(bd);
        }

        context.startActivity(intent);
    }
    /**
     * Only VISIBLE and GONE have an effect. VISIBLE closes the one-key page and shows the manual
     * form. GONE hides the form and opens the one-key page 120 ms later through handler.
     */
    public void setLoginPageVisible(int visibility){
        if (visibility==View.VISIBLE){
            isShow = false;
            OneKeyLoginHelper.release();
            contentLayout.setVisibility(visibility);
        }
        if (visibility==View.GONE){
            isShow = true;
            contentLayout.setVisibility(visibility);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startOneKeyLogin();
                }
            },120);


        }
    }

    /**
     * Checks the phone, then the code, then the agreement toggle; the first empty or unticked one
     * shows its toast and returns false.
     */
    public final boolean checkInput() {
        if (TextUtils.isEmpty(getTrimmedText(phoneEdit))) {
            ShortToastHelper.show("请输入手机号");
            return false;
        }

        if (TextUtils.isEmpty(getTrimmedText(codeEdit))) {
            ShortToastHelper.show("请输入验证码");
            return false;
        }

        if (!agreeView.isSelected()) {
            ShortToastHelper.show("请同意平台协议");
            return false;
        }
        return true;
    }

    public final String getTrimmedText(TextView view) {
        return view.getText().toString().trim();
    }

    /**
     * Each presenter gets its own DataRepository over the shared repository manager. The bind bean
     * captures wxInfo, isOld and isShow now, so later changes to those fields do not reach it.
     */
    public final void initData() {

        wxLoginPresenter = new WxLoginPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        smsPresenter = new LoginPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        modifyPhonePresenter = new PhoneModiPresenter(this,  new DataRepository(App.getComponent().getRepositoryManager()));

        oneKeyLoginBind = new OneKeyLoginBindBean();



        final Bundle extras = getIntent().getExtras();

        wxInfo = (WeChatInfo) extras.getSerializable("wxinfo");

        isOld = extras.getBoolean("isold");

        isJustBind = extras.getBoolean("justBind");

        oneKeyLoginBind.setInfo(wxInfo);
        oneKeyLoginBind.setOld(isOld);
        oneKeyLoginBind.setShow(isShow);

        // An existing account triggers an IM re-login request (action 1) before any binding
        // happens.
        if (isOld) {
            ReLoginIMEvent event = new ReLoginIMEvent();
            event.setAction(1);
            EventBus.getDefault().post(event);
        }
        if (isJustBind) {
            loginView.setText("绑定");
        }
    }

    public void initView() {
        backView = findViewById(R.id.back);
        phoneEdit = findViewById(R.id.tel);
        codeEdit = findViewById(R.id.code);
        sendSmsView = findViewById(R.id.send);
        loginView = findViewById(R.id.login);
        agreeView = findViewById(R.id.radiobutton);

        protocolView = findViewById(R.id.protocol);
        privacyView = findViewById(R.id.privacy);
        contentLayout = findViewById(R.id.content);


        backView.setOnClickListener(this);
        sendSmsView.setOnClickListener(this);
        loginView.setOnClickListener(this);
        agreeView.setOnClickListener(this);
        protocolView.setOnClickListener(this);
        privacyView.setOnClickListener(this);
        // 60000 ms total with 1000 ms ticks gives a 60-step resend countdown shown on sendSmsView.
        countDownTimer = new ResendCountDownTimer(60000, 1000, sendSmsView);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setColor(this, Color.parseColor("#AF9B6B"));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        super.onCreate(savedInstanceState);
        //判断是否注册订阅
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setContentView(R.layout.bindphoneactivity);
        initView();
        initData();
       // Neither initView nor initData assigns isShow, so here it still holds its default false
       // and the manual form is shown.
       if (isShow) {
           setLoginPageVisible(View.GONE);
       }else {
           setLoginPageVisible(View.VISIBLE);
       }
    }


    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    public void showLoadDialog(String msg) {

    }

    public void hideLoadDialog() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showError(String errorMsg, EmptyLayout.OnRetryListener onRetryListener) {

    }

    @Override
    public void updateData(Object o) {

    }

    //测试订阅方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void test(String str) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the countdown stops it from updating sendSmsView after the screen is gone.
        wxLoginPresenter.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onWxLoginSuccess(LoginRes res) {
        String phone = res.getMsg().getPhone();
        int isbind = res.getMsg().getIsBindPhone();
        // Only an 11-character phone with a non-zero isBindPhone counts as bound. For example, a
        // 10-digit phone or isbind 0 goes to MainActivity and posts the bind bean instead of
        // finishing the login.
        if (TextUtils.isEmpty(phone) || phone.length() != 11 || isbind == 0) {
            goMainActivity();
            EventBus.getDefault().post(oneKeyLoginBind);
        } else {
            onLoginComplete(res.getMsg());
        }
    }

    public final void openWebPage(String key) {
        // The base URL comes from the stored "appHtmlUrl"; if it is empty, nothing opens.
        String h5Host = AppPreferences.getInstance().getString("appHtmlUrl");
        if (!TextUtils.isEmpty(h5Host)) {
            WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(h5Host);
            urlBuilder.appendPath(key);
            H5Activity.startWithUrl(this, urlBuilder.toString());
        }
    }


    public void onLoginComplete(@Nullable PersonalInfo info) {
        // Saves the WeChat profile as the pipe-separated record
        // "1|openid|2|headimgurl|nickname|unionid", so wxInfo must be non-null here.
        String autoLogin = "1|" + wxInfo.getOpenid() + "|2|" + wxInfo.getHeadimgurl() + "|" + wxInfo.getNickname() + "|" + wxInfo.getUnionid();
        AppPreferences.getInstance().putString("user_auto_login", autoLogin);

        hideLoading();
        ReLoginIMEvent event = new ReLoginIMEvent();
        event.setAction(1);
        EventBus.getDefault().post(event);


        // The phone field is written only by the login button, so the cached phone comes from the
        // last typed number.
        UserCache.getInstance().getUserLoginInfo().setPhone(phone);// 先设置了电话号

        PersonalInfo info2 = UserCache.getInstance().getUserLoginInfo();
        IMan.INSTANCE.loginByUserInfo(info2);



        // A null info counts as not a first login, so routing then depends only on the newUser
        // extra.
        boolean recmd = info == null ? false : info.isFirstLogin();
        if (recmd || getIntent().getBooleanExtra("newUser",false)) {
            startActivity(new Intent(this, FirstRecmdActivity.class));
            finish();
            OneKeyLoginHelper.release();
        } else {
            Intent intent;
            intent = new Intent(this, MainActivity.class);
            // Clears the other activities so that back does not return to the binding screen.
            ActivityStackManager.getInstance(this).startActivityAndFinishOthers(this,intent);
            //设置userId
            RecommendBehaviorReporter.Companion.onSignIn(UserCache.getInstance().getUserId());
        }
    }

    @Override
    public void onLoginSuccess(String token, PersonalInfo info) {

    }

    @Override
    public void onLoginFail(String errorMsg) {
    }
    /**
     * Status 1011 closes the screen. Status 1000 carries the carrier token, which is sent to the
     * bind call when isOld is true and to the WeChat login otherwise. Any other status shows the
     * token string as a toast message.
     */
    public void startOneKeyLogin() {
        OneKeyLoginHelper.initAuthPage(getApplicationContext(), new IoneKeyLogin() {
            @Override
            public void oneKeyLoginStatus(int REQUESTCODE, String token) {
                if (REQUESTCODE == 1011) {
                   finish();
                } else if (REQUESTCODE == 1000) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("token", token);
                    Bundle bundle = getIntent().getExtras();
                    if (isOld) {//请求绑定手机号接口

                        if (UserCache.getInstance() != null) {
                            params.put("id", UserCache.getInstance().getUserLoginInfo().getId());
                            modifyPhonePresenter.modifyUserInfo(params);
                        }
                    } else {//请求微信登录接口

                        wxLoginPresenter.loginWithWechat(wxInfo.getOpenid(), 2, wxInfo.getHeadimgurl(), wxInfo.getNickname(), wxInfo.getUnionid(), params);
                    }
                }else {
                    ShortToastHelper.show(token);
                }
            }

            @Override
            public void openLoginAuthStatus(int REQUESTCODE, String token) {

            }

            @Override
            public void phoneLogin(View view) {
                // Switches back from the one-key page to the manual phone-and-code form.
                setLoginPageVisible(View.VISIBLE);
            }

            @Override

            public void wxLogin(View view) {

            }
        });
    }

    @Override
    public void onWxLoginFail(int code, @Nullable PersonalInfo info) {
        // Code 2003 is handled like an unbound login: it opens MainActivity and posts the bind
        // bean. All other codes only show a toast.
        if (code == 2003) {
            goMainActivity();
            EventBus.getDefault().post(oneKeyLoginBind);
        } else {
            ShortToastHelper.show("微信登录失败");
        }

    }

    public void goMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        ActivityStackManager.getInstance(this).startActivityAndFinishOthers(this,intent);
    }

    @Override
    public void onSendSms(boolean res, String msg) {
        if (res) {
            // The countdown starts only after the server accepts the send, so a failed send leaves
            // the button usable.
            countDownTimer.start();
        }
        ShortToastHelper.show(res ? "发送成功" : msg);
    }

    @Override
    public void onBackPressed() {
        // The authorization page is released after the default back handling, so it does not
        // outlive the screen.
        super.onBackPressed();
        //销毁授权页
        OneKeyLoginHelper.release();
    }
    /**
     * Created with no looper argument, so it runs posted tasks on the thread that built the
     * activity.
     */
    public Handler handler = new Handler();
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            onBackPressed();

        } else if (id == R.id.send) {
            if (TextUtils.isEmpty(getTrimmedText(phoneEdit))) {
                ShortToastHelper.show("请输入手机号");
            } else if (isOld) {// 发送绑定手机号验证码
                // The purpose string decides which code is sent: "bindphone" for existing
                // accounts, "register" for new ones.
                smsPresenter.sendSmsCode(getTrimmedText(phoneEdit), "bindphone");
            } else {//发送注册验证码
                smsPresenter.sendSmsCode(getTrimmedText(phoneEdit), "register");
            }
        } else if (id == R.id.login) {
            // The phone field is stored before validation so that onModiuserInfo and
            // onLoginComplete can write it to the cache later.
            phone = getTrimmedText(phoneEdit);
            HashMap<String, Object> params = new HashMap<>();
            params.put("phone", phone);
            if (isOld) {
                // The code and the user id are sent only when the user cache exists and all three
                // input checks pass.
                if (UserCache.getInstance() != null && checkInput()) {
                    PersonalInfo userInfo = UserCache.getInstance().getUserLoginInfo();
                    params.put("code", getTrimmedText(codeEdit));
                    params.put("id", userInfo.getId());
                    modifyPhonePresenter.modifyUserInfo(params);
                }
            } else if (checkInput()) {
                params.put("smsCode", getTrimmedText(codeEdit));
                wxLoginPresenter.loginWithWechat(wxInfo.getOpenid(), 2, wxInfo.getHeadimgurl(), wxInfo.getNickname(), wxInfo.getUnionid(), params);
            }

        } else if (id == R.id.radiobutton) {
            agreeView.setSelected(!agreeView.isSelected());
        } else if (id == R.id.protocol) {
            //用户协议
            openWebPage("userProtocol");
        } else if (id == R.id.privacy) {
            openWebPage("privacyPolicy");

        }
        // Runs for every click, including ones whose branch did nothing.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    @Override
    public void onModiuserInfo(boolean res, int code, String msg) {
        // A false result is ignored. Code 2003 means the number is already registered, and code 0
        // means success.
        if (res) {
            if (isJustBind) {///绑定
                if (code == 2003) {//手机号已注册
                    ShortToastHelper.o("手机号被注册");
                }
                if (code == 0) {
                    UserCache.getInstance().getUserLoginInfo().setPhone(phone);
                    ShortToastHelper.o("绑定成功");
                    // In bind-only mode, success updates the cached phone and closes the screen
                    // without any login routing.
                    finish();
                }
            } else {//登录
                if (code == 2003) {//手机号已注册
                    goMainActivity();
                    EventBus.getDefault().post(oneKeyLoginBind);
                }
                if (code == 0) {
                    UserCache.getInstance().getUserLoginInfo().setPhone(phone);// 先设置了电话号
                    // Passing null makes onLoginComplete route only on the newUser extra.
                    onLoginComplete(null);
                }
            }
        }
    }
}
