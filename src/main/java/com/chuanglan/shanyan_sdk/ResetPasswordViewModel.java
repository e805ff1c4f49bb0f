/*
 * Drives a password form in two modes chosen by passwordVisible: when true, submitting changes the
 * password using the old one; otherwise it resets the password with an SMS code. Both paths check
 * the fields in a fixed order, stop at the first failure with a toast, then hash phone, password
 * and a constant suffix with MD5 and call the user service. On success they mark the login
 * password as set, show a toast and finish. sendCode requests a code for the phone field, and
 * SendCodeObserver posts sendCodeEvent when it succeeds.
 */
package com.chuanglan.shanyan_sdk;
import androidx.lifecycle.MutableLiveData;

import android.view.View;

import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.config.UserService;

public class ResetPasswordViewModel extends ServiceHolder<UserService> {

    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> oldPassword = new ObservableField<>("");//原密码
    public final ObservableField<String> newPassword = new ObservableField<>("");//新密码
    public final ObservableField<String> confirmPassword = new ObservableField<>("");//确认密码
    public final ObservableField<String> smsCode = new ObservableField<>("");//短信码
    /**
     * Has no initial value, so it must be set before submitting, because onToggleVisibility
     * unboxes it.
     */
    public final ObservableField<Boolean> passwordVisible = new ObservableField<>();//为 true 时修改密码，否则重置密码

    public final View.OnClickListener sendCodeClickListener = this::sendCode;
    public final MutableLiveData<OneTimeSignal> sendCodeEvent = new MutableLiveData<>();

    //发送短信验证码
    @SensorsDataInstrumented
    private void sendCode(View view) {
        // Uses the phone field, not the cached login phone, and sends the fixed string "resetpwd"
        // with it.
        service.sendSmsCode(phone.get(), "resetpwd").subscribe(new SendCodeObserver(this));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final View.OnClickListener toggleVisibilityListener = this::onToggleVisibility;

    //提交按钮：修改密码或重置密码
    @SensorsDataInstrumented
    private void onToggleVisibility(View view) {
        // Despite its name this handler is the submit action; the flag picks change or reset.
        if (passwordVisible.get()) {
            changePassword();
        } else {
            resetPassword();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 修改密码
     */
    public void changePassword() {
        // Checks run in order: old password present, new password present, new password at least 6
        // characters, confirmation present, confirmation equal. For example, "abc12" fails the
        // length check even when confirmed.
        if (oldPassword.get().isEmpty()) {
            ShortToastHelper.show("请填写原密码");
            return;
        }
        if (newPassword.get().isEmpty()) {
            ShortToastHelper.show("请填写新密码");
            return;
        }
        if (newPassword.get().length() < 6) {
            ShortToastHelper.show("新密码长度不能少于6位");
            return;
        }
        if (confirmPassword.get().isEmpty()) {
            ShortToastHelper.show("请再次填写新密码");
            return;
        }
        if (!confirmPassword.get().equals(newPassword.get())) {
            ShortToastHelper.show("两次密码输入不一致");
            return;
        }

        // The phone used in the hash comes from the cached login info here, whereas resetPassword
        // uses the phone field.
        int userID = UserCache.getInstance().getUserLoginInfo().getId();
        String phone = UserCache.getInstance().getUserLoginInfo().getPhone();
        // Each sign is MD5 of phone, password and the constant joined together, so the same
        // password gives different signs for different phones.
        String oldPWDSign = HashUtil.md5(phone + oldPassword.get() + "SIGN_SALT_PLACEHOLDER");
        String newPWDSign = HashUtil.md5(phone + newPassword.get() + "SIGN_SALT_PLACEHOLDER");
        service.reqAlterPwd(userID, oldPWDSign, newPWDSign).subscribe(new ResponseObserver<JsonObject>(this) {
            @Override
            public void onResult(JsonObject dto, int errorCode) {
                // Nonzero error codes do nothing in this callback.
                if (errorCode == 0) {
                    // Marks the cached login info as having a login password.
                    UserCache.getInstance().getUserLoginInfo().setLoginPwd();
                    ShortToastHelper.show("修改成功");
                    ResetPasswordViewModel.this.finish();
                }
            }
        });
    }

    /**
     * 重置密码
     */
    public void resetPassword() {
        // A reset needs no old password; the SMS code takes its place in the checks.
        if (smsCode.get().isEmpty()) {
            ShortToastHelper.show("请填写验证码");
            return;
        }
        if (newPassword.get().isEmpty()) {
            ShortToastHelper.show("请填写登录密码");
            return;
        }
        if (newPassword.get().length() < 6) {
            ShortToastHelper.show("登录密码长度不能少于6位");
            return;
        }
        if (confirmPassword.get().isEmpty()) {
            ShortToastHelper.show("请再次填写登录密码");
            return;
        }
        if (!confirmPassword.get().equals(newPassword.get())) {
            ShortToastHelper.show("两次密码输入不一致");
            return;
        }

        // Only the new password is hashed; the SMS code is sent as typed.
        String newPWSign = HashUtil.md5(phone.get() + newPassword.get() + "SIGN_SALT_PLACEHOLDER");

        service.resetPWD(phone.get(), newPWSign, smsCode.get()).subscribe(new ResponseObserver<JsonObject>(this) {
            @Override
            public void onResult(JsonObject jsonObject, int errorCode) {
                if (errorCode == 0) {
                    UserCache.getInstance().getUserLoginInfo().setLoginPwd();
                    ShortToastHelper.show("设置成功");
                    ResetPasswordViewModel.this.finish();
                }
            }
        });
    }
}
