/*
 * Provides one screen for both registration and password reset, chosen by the "Type" extra: 0
 * registers, and any other value resets the password and hides the agreement. The title also comes
 * from the extras and is applied to the header in initData. onClick validates the phone, SMS code
 * and password, then hands off to RegisterPresenter, which reports back through onSendSms,
 * onRegisterSuccess, onRegisterFail and onResetPwd. Registration ends in MainActivity with other
 * activities finished, while a successful reset just closes the screen.
 */
package com.zentarex.yj.main.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.MobileNumberChecker;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.ResendCountDownTimer;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.ActivityStackManager;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.chuanglan.shanyan_sdk.RegisterPresenter;
import com.example.commonlibrary.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.main.MainActivity;

public class RegisterActivity extends BaseActivity implements IRegisterView, View.OnClickListener {

    public RegisterPresenter registerPresenter;
    public EditText phoneNumEdit, smsCodeEdit, pwdEdit;
    public TextView sendSmsView;
    public ResendCountDownTimer smsTimer;
    public TextView completeView;
    public LinearLayout agreementLayout;
    public TextView userProtocolView, privacyPolicyView;

    public String title;
    public int type;
    /**
     * The value LoginSMSActivity passes as Type for the reset flow; any non-zero type behaves the
     * same here.
     */
    public static int resetPwdType = 1;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        phoneNumEdit = findViewById(R.id.id_phoneNum_et);
        smsCodeEdit = findViewById(R.id.id_smsNum_et);
        pwdEdit = findViewById(R.id.id_pwd_et);
        sendSmsView = findViewById(R.id.id_sendSms_tv);
        completeView = findViewById(R.id.id_complete_tv);
        userProtocolView = findViewById(R.id.id_user_protocol_tv);
        privacyPolicyView = findViewById(R.id.id_privacy_policy_tv);
        agreementLayout = findViewById(R.id.id_agreement_layout);

        bindListeners();

        // Reads the extras after the views are found, because it may hide agreementLayout.
        readIntentExtras();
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

    public final void bindListeners() {
        sendSmsView.setOnClickListener(this);
        completeView.setOnClickListener(this);
        userProtocolView.setOnClickListener(this);
        privacyPolicyView.setOnClickListener(this);

        // The complete button is enabled exactly while the SMS code field is non-empty; the other
        // fields are checked only on click.
        smsCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                completeView.setEnabled(s.toString().length() > 0);
            }
        });
    }

    /**
     * The keys "TITLE" and "Type" must match startActivity. With no extras, title stays null and
     * type stays 0, which means registration.
     */
    public final void readIntentExtras() {
        Bundle data = getIntent().getExtras();
        if (data != null) {
            title = data.getString("TITLE");
            type = data.getInt("Type");
        }

        // Type 0 is registration; other types hide the agreement
        if (type != 0) {
            agreementLayout.setVisibility(View.GONE);
        }
    }

    public static void startActivity(Activity activity, String title, int type) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtra("TITLE", title);
        intent.putExtra("Type", type);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        HeaderConfig titleBar = new HeaderConfig();
        // title is whatever readIntentExtras stored from initView, and null if that has not run
        // yet.
        titleBar.setTitle(title);
        titleBar.setShowBack(true);
        this.applyHeaderConfig(titleBar);

        registerPresenter = new RegisterPresenter(this, new DataRepository(App.getApp().getRepositoryManager()));
        // Counts down 60000 ms in 1000 ms steps on sendSmsView and is started only after a
        // successful send.
        smsTimer = new ResendCountDownTimer(60000L, 1000L, sendSmsView);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        String appHtmlUrl = AppPreferences.getInstance().getString("appHtmlUrl");

        WebPageUrlBuilder urlBuilder = null;
        int id = v.getId();
        if (id == R.id.id_sendSms_tv) {
            if (MobileNumberChecker.isMobileNumber(phoneNumEdit.getText().toString())) {
                // The SMS purpose follows type: 0 sends "register", and the reset flow's type 1
                // sends "resetpwd". No agreement check or captcha happens here.
                registerPresenter.sendSmsCode(phoneNumEdit.getText().toString(), type == 0 ? "register" : "resetpwd");
            } else {
                ShortToastHelper.show("请填写正确的手机号码");
            }
        } else if (id == R.id.id_complete_tv) {
            // Checks run in order: phone, code, password present, then password length 6 to 16 on
            // the untrimmed text. Each failure records the click before returning, because
            // returning skips the final tracking line.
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
            if (TextUtils.isEmpty(pwdEdit.getText().toString())) {
                ShortToastHelper.show("请填写密码");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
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

            // The same three inputs go to either call, and type decides between registering and
            // resetting.
            if (type == 0) {
                registerPresenter.register2(phoneNumEdit.getText().toString(),
                        pwdEdit.getText().toString(),
                        smsCodeEdit.getText().toString());
            } else {
                registerPresenter.resetPassword(phoneNumEdit.getText().toString(), pwdEdit.getText().toString(), smsCodeEdit.getText().toString());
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
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        registerPresenter.onDestroy();
        if (smsTimer != null) {
            smsTimer.cancel();
        }
    }

    @Override
    public void onSendSms(boolean result, String msg) {
        if (result) {
            smsTimer.start();
        }
        ShortToastHelper.show(result ? "发送成功" : msg);
    }

    @Override
    public void onRegisterFail(String msg) {
        ShortToastHelper.show(msg);
    }

    @Override
    public void onRegisterSuccess() {
        toMainActivity();
    }

    @Override
    public void onResetPwd(boolean result, String msg) {
        ShortToastHelper.show(result ? "成功" : msg);

        // Only a successful reset closes the screen; on failure the filled form stays for another
        // try.
        if (result) {
            finish();
        }
    }

    public final void toMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // Starts MainActivity and finishes the other activities tracked by ActivityStackManager.
        ActivityStackManager.getInstance(this).startActivityAndFinishOthers(this, intent);
    }
}
