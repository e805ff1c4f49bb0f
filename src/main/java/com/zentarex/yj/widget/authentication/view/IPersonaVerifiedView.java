package com.zentarex.yj.widget.authentication.view;

import com.example.commonlibrary.mvp.view.IView;

/** Real-name check by form, SMS code and ID photos. */
public interface IPersonaVerifiedView extends IView {
    /** The SMS code was sent (or not, with the reason). */
    void onSendSms(boolean successed, String message);

    /** The real-name status of an ID number, with its status type. */
    void onRealNameStatus(boolean successed, String message, int type);

    /** The form was accepted. */
    void successTip(String msg);

    /** The form was refused; shows why. */
    void authenticationTip(String msg);
}
