/*
 * Shows the screen that sets or changes the login password through a view model and data binding.
 * On creation it reads the cached login info once, gives the view model whether a login password
 * already exists and the phone number, and picks the title to match.
 */
package com.zentarex.yj.tab4.mvp.setting.pwd;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import com.norvonor.base.BaseVMActivity;
import com.chuanglan.shanyan_sdk.OneTimeSignalObserver;
import com.chuanglan.shanyan_sdk.ResetPasswordViewModel;
import com.chuanglan.shanyan_sdk.ActModifyPwdBinding;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PersonalInfo;

public class ModifyPwdActivity extends BaseVMActivity<ResetPasswordViewModel, ActModifyPwdBinding> {

    public static Intent getStartIntent() {
        return new Intent(BaseApplication.getInstance(), ModifyPwdActivity.class);
    }

    @Override
    public int getLayout() {
        return R.layout.act_modify_pwd;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        PersonalInfo userInfo = UserCache.getInstance().getUserLoginInfo();
        boolean hasLoginPwd = userInfo.hasLoginPwd();
        mVM.passwordVisible.set(hasLoginPwd);
        mVM.phone.set(userInfo.getPhone());
        // Each send-code signal from the view model goes through the one-time observer, which then
        // calls start() on the binding's b member; observing with this activity ties the
        // subscription to its lifecycle.
        mVM.sendCodeEvent.observe(this, new OneTimeSignalObserver(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                mView.b.start();
            }
        }));
        setTitle(hasLoginPwd ? "修改登录密码" : "设置登录密码");
    }

}
