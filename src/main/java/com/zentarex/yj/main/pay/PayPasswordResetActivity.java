/*
 * Resets the pay password in one activity that reuses the same views for each step. initView binds
 * the views and a custom keyboard. initData needs those views to exist already: with no cached
 * phone it turns the screen into a bind-phone prompt, and otherwise it shows the masked number and
 * asks the presenter to text a code. onClick and the two input listeners then move through code
 * entry, new password and confirmation, keeping smsCode, firstPassword and secondPassword for the
 * final presenter.resetPassword call. Results come back through onSendSms, which starts the resend
 * countdown, and onReset, which closes on success or returns to code entry when the code was
 * wrong.
 */
package com.zentarex.yj.main.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.ResetPwdPresenter;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.ResendCountDownTimer;
import com.chuanglan.shanyan_sdk.VipKeyboardHelper;
import com.chuanglan.shanyan_sdk.TextEmptyChecker;
import com.example.commonlibrary.BaseActivity;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.tab4.mvp.setting.PersonalPhoneModiActivity;
import com.zentarex.yj.widget.PasswordInputView;
import com.zentarex.yj.widget.vipkeyboard.MyKeyboardView;

import java.lang.reflect.Method;

/**
 * 重置支付密码
 */
public class PayPasswordResetActivity extends BaseActivity implements View.OnClickListener, IResetView {


    /**
     * Resetting the pay password runs in steps: SMS code, new password, confirmation, then
     * presenter.resetPassword(password, code). The current step is read from the texts of phoneTv, descTv and
     * okTv, so changing any of those strings breaks onClick and the password listener.
     */
    private PasswordInputView pwdInputView;
    private PasswordInputView smsCodeInput;
    private TextView phoneTv;
    private TextView descTv;
    private TextView countdownTv;
    private TextView okTv;

    /**
     * Set when the code step is confirmed and sent with the new password. The two password fields
     * are cleared back to empty when they don't match.
     */
    private String smsCode;
    private String firstPassword;
    private String secondPassword;
    private VipKeyboardHelper keyboardHelper;
    private MyKeyboardView keyboardView;
    private ResendCountDownTimer countDownTimer;
    private ResetPwdPresenter presenter;

    public static void start(Activity context) {
        Intent starter = new Intent(context, PayPasswordResetActivity.class);
        context.startActivity(starter);
    }

    /**
     * Only okTv and countdownTv take clicks; the two inputs report through their finish listeners
     * instead.
     */
    public final void bindClickListeners() {
        okTv.setOnClickListener(this);
        countdownTv.setOnClickListener(this);
    }

    @Override
    public void updateData(Object data) {

    }

    @Override
    public void initData() {
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("支付安全");
        titleBar.setShowBack(true);
        applyHeaderConfig(titleBar);
        presenter = new ResetPwdPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        // Created with 60000 ms and 1000 ms and bound to countdownTv. It is started only from
        // onSendSms after a successful send.
        countDownTimer = new ResendCountDownTimer(1000 * 60, 1000, countdownTv);

        // With no cached phone, every input is hidden and okTv is enabled at once with the text
        // "绑定手机", which onClick treats as the bind-phone action.
        if (TextEmptyChecker.isEmpty(UserCache.getInstance().getUserLoginInfo().getPhone())) {
            phoneTv.setVisibility(View.GONE);
            pwdInputView.setVisibility(View.GONE);
            smsCodeInput.setVisibility(View.GONE);
            countdownTv.setVisibility(View.GONE);
            okTv.setEnabled(true);
            descTv.setText("您目前尚未绑定手机，请前往绑定");
            okTv.setText("绑定手机");
            keyboardHelper.hide();
        } else {
            keyboardHelper.show();

            String phone = UserCache.getInstance().getUserLoginInfo().getPhone();
            // Masks the middle digits: 13812345678 becomes 138****5678.
            String phone1 = phone.substring(0, 3) + "****" + phone.substring(7);
            phoneTv.setText(phone1);

            phoneTv.setVisibility(View.VISIBLE);
            pwdInputView.setVisibility(View.GONE);
            smsCodeInput.setVisibility(View.VISIBLE);
            countdownTv.setVisibility(View.VISIBLE);
            // okTv stays disabled until smsCodeInput reports a complete entry.
            okTv.setEnabled(false);
            descTv.setText("短信验证码已发送至您的手机，请注意查收");
            okTv.setText("完成");
            presenter.sendSmsCode(UserCache.getInstance().getUserLoginInfo().getPhone(), "resetpaypwd");

        }

    }

    @Override
    public void initView() {

        phoneTv = findViewById(R.id.id_phone_tv);
        descTv = findViewById(R.id.id_desc_tv);
        countdownTv = findViewById(R.id.id_countdown_tv);
        okTv = findViewById(R.id.id_ok_tv);

        smsCodeInput = findViewById(R.id.id_sms_code_et);
        // 监听输入完成
        smsCodeInput.setOnFinishListener(new PasswordInputView.OnFinishListener() {
            @Override
            public void setOnPasswordFinished() {
                // Only enables okTv; the code itself is read when okTv is clicked.
                okTv.setEnabled(true);
            }
        });

        pwdInputView = findViewById(R.id.id_pwd_et);
        pwdInputView.setOnFinishListener(new PasswordInputView.OnFinishListener() {
            @Override
            public void setOnPasswordFinished() {
                // New-password step: the entry is kept only if it has at least 6 characters.
                // Otherwise a toast shows and the step stays.
                if ("请设置支付密码".equals(phoneTv.getText())) {
                    firstPassword = pwdInputView.getText().toString();
                    if (TextUtils.isEmpty(firstPassword) || firstPassword.length() < 6) {
                        ShortToastHelper.show("请设置您的支付密码");
                        return;
                    }

                    pwdInputView.setText("");
                    // Clearing descTv matters. Its text still holds the SMS prompt from the code
                    // step, and onClick checks that text before the confirmation title, so without
                    // this line the confirm click would be handled as the code step.
                    descTv.setText("");
                    okTv.setEnabled(false);
                    // okTv reappears disabled and is enabled only when the confirmation entry is
                    // finished.
                    okTv.setVisibility(View.VISIBLE);
                    descTv.setVisibility(View.GONE);
                    countdownTv.setVisibility(View.GONE);
                    phoneTv.setText("再次确认支付密码");

                } else if ("再次确认支付密码".equals(phoneTv.getText())) {
                    // Confirmation step: the second entry is stored and okTv enabled. The length
                    // and match checks happen in onClick.
                    secondPassword = pwdInputView.getText().toString();
                    okTv.setEnabled(true);
                }

            }
        });

        // 禁止密码输入后弹出软键盘
        smsCodeInput.setVisibility(View.VISIBLE);
        pwdInputView.setVisibility(View.GONE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        try {
            // Calls EditText.setShowSoftInputOnFocus(false) on smsCodeInput through reflection, so
            // focusing it doesn't raise the system keyboard. A failure is only printed.
            Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(smsCodeInput, false);
        } catch (Exception e) {
            e.printStackTrace();
        }


        keyboardView = (MyKeyboardView) findViewById(R.id.customKeyboard);
        keyboardHelper = new VipKeyboardHelper(this, keyboardView, smsCodeInput);
        // A new VipKeyboardHelper is created each time the keyboard is rebound to another input, here and in
        // onClick and onReset.
        keyboardHelper.show();


        bindClickListeners();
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
        return R.layout.activity_paypassword_reset;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.id_ok_tv) {
            if ("绑定手机".equals(okTv.getText())) {
                // Opens phone binding with an empty phone and closes this screen.
                PersonalPhoneModiActivity.startWithPhone(this, "");
                finish();
            } else if ("短信验证码已发送至您的手机，请注意查收".equals(descTv.getText())) {

                // Code step: the code must be non-empty, and then the custom keyboard is rebound
                // to pwdInputView.
                smsCode = smsCodeInput.getText().toString();
                if (TextUtils.isEmpty(smsCode)) {
                    ShortToastHelper.show("请填写验证码");
                    return;
                }
                pwdInputView.setVisibility(View.VISIBLE);
                smsCodeInput.setVisibility(View.GONE);
                keyboardHelper = new VipKeyboardHelper(this, keyboardView, pwdInputView);
                keyboardHelper.show();
                pwdInputView.setText("");

                // okTv is hidden in the new-password step because that step advances from the
                // password input's finish listener, not from a click.
                okTv.setVisibility(View.GONE);
                descTv.setVisibility(View.GONE);
                countdownTv.setVisibility(View.GONE);
                phoneTv.setText("请设置支付密码");


            } else if ("再次确认支付密码".equals(phoneTv.getText())) {

                if (TextUtils.isEmpty(secondPassword) || secondPassword.length() < 6) {
                    ShortToastHelper.show("请确认您的支付密码");
                    return;
                }

                // On a mismatch both passwords are cleared and the screen goes back to the
                // new-password step. smsCode is kept, so no new code is requested.
                if (!secondPassword.equals(firstPassword)) {
                    ShortToastHelper.p("前后两次密码不一致，请重新输入");
                    firstPassword = "";
                    secondPassword = "";
                    pwdInputView.setText("");
                    okTv.setVisibility(View.GONE);
                    descTv.setVisibility(View.GONE);
                    countdownTv.setVisibility(View.GONE);
                    phoneTv.setText("请设置支付密码");
                    return;
                }
                // Sends the confirmed password with the code from the code step; the outcome
                // arrives in onReset.
                presenter.resetPassword(secondPassword, smsCode);
            }
        } else if (id == R.id.id_countdown_tv) {
            String s = phoneTv.getText().toString();
            if (TextUtils.isEmpty(s)) {
                return;
            }
            // A resend is requested only when countdownTv shows one of these two texts; any other
            // text on it leaves the tap without effect.
            if ("重新获取验证码".equals(countdownTv.getText()) || "重新发送".equals(countdownTv.getText())) {
                presenter.sendSmsCode(UserCache.getInstance().getUserLoginInfo().getPhone(), "resetpaypwd");
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both are null-checked because they are created in initData.
        if (null != presenter) {
            presenter.onDestroy();
        }
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onReset(boolean isSuccess, String msg) {
        ShortToastHelper.show(msg);
        // On success the activity finishes. Other messages only show the toast, apart from the
        // wrong-code case below.
        if (isSuccess) {
            finish();
        }
        if ("验证码错误".equals(msg)) {
            // The keyboard is rebound to the code input at once, while the view reset below runs
            // 2000 ms later.
            keyboardHelper = new VipKeyboardHelper(this, keyboardView, smsCodeInput);
            keyboardHelper.show();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String phone = UserCache.getInstance().getUserLoginInfo().getPhone();
                    String phone1 = phone.substring(0, 3) + "****" + phone.substring(7);
                    phoneTv.setText(phone1);

                    phoneTv.setVisibility(View.VISIBLE);
                    pwdInputView.setVisibility(View.GONE);
                    smsCodeInput.setVisibility(View.VISIBLE);
                    smsCodeInput.setText("");

                    // Stops the running countdown and calls its onFinish directly. It then sets
                    // "重新发送", a text the countdown click branch accepts, so a new code can be
                    // requested right away.
                    countDownTimer.cancel();
                    countDownTimer.onFinish();
                    countdownTv.setVisibility(View.VISIBLE);
                    countdownTv.setText("重新发送");
                    descTv.setVisibility(View.VISIBLE);
                    // Restoring this exact prompt sends the next okTv click through the code-step
                    // branch again.
                    descTv.setText("短信验证码已发送至您的手机，请注意查收");
                    okTv.setEnabled(false);
                    okTv.setText("完成");


                }
            }, 2000);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        PersonalInfo userLoginInfo = UserCache.getInstance().getUserLoginInfo();
        if (null != userLoginInfo && null != phoneTv && !TextUtils.isEmpty(userLoginInfo.getPhone())
                && !"请设置支付密码".equals(phoneTv.getText()) && !"再次确认支付密码".equals(phoneTv.getText())) {
            String phone = userLoginInfo.getPhone();
            // This uses " **** " with spaces, unlike initData. It runs on every resume except
            // during the password steps, whose titles it leaves in place.
            String phone1 = phone.substring(0, 3) + " **** " + phone.substring(7);
            phoneTv.setText(phone1);
        }

    }

    @Override
    public void onSendSms(boolean isSuccess, String message) {
        if (isSuccess) {
            // The countdown starts only after a successful send. The toast shows a fixed text on
            // success or the returned message on failure.
            countDownTimer.start();
        }
        ShortToastHelper.show(isSuccess ? "验证码已发送" : message);
    }
}
