/*
 * Callbacks that a login presenter uses to report sign-in results and whether an SMS code was
 * sent.
 */
package com.zentarex.yj.main.login;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.PersonalInfo;

public interface ILoginView extends IView {
    public void onLoginSuccess(String uid, PersonalInfo personalInfo);

    public void onLoginFail(String errorMsg);

    void onSendSms(boolean res, String code);
}
