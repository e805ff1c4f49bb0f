/*
 * Callbacks for reporting registration, SMS sending and password-reset results back to the screen.
 */
package com.zentarex.yj.main.login;

import com.example.commonlibrary.mvp.view.IView;

public interface IRegisterView  extends IView{
    public void onRegisterSuccess();

    public void onRegisterFail(String errorMsg);

    void onSendSms(boolean res, String msg);

    void onResetPwd(boolean res, String sms);
}
