package com.chuanglan.shanyan_sdk;

import android.app.Activity;

import com.android.onekeylogin.IoneKeyLogin;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.main.login.LoginSMSActivity;

/**
 * Entry to sign-in: the one-key login page, and the login screen for a signed-out user who
 * tried something that needs an account.
 */
public final class LoginEntryHelper {
    private static final LoginEntryHelper INSTANCE = new LoginEntryHelper();

    public static LoginEntryHelper getInstance() {
        return INSTANCE;
    }

    /** Opens the one-key login page; its results go to the listener. */
    public void openOneKeyLogin(IoneKeyLogin listener) {
        OneKeyLoginHelper.initAuthPage(BaseApplication.getInstance(), listener);
    }

    /** Sends a signed-out user to the login screen, which returns to the caller after login. */
    public void startLogin(Activity activity) {
        LoginSMSActivity.start(activity, 1);
    }
}
