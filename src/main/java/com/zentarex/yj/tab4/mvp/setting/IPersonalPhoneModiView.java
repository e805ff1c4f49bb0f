/*
 * Callbacks reporting SMS sending per phone number and the modification result with reason.
 */
package com.zentarex.yj.tab4.mvp.setting;

import com.example.commonlibrary.mvp.view.IView;

public interface IPersonalPhoneModiView<T> extends IView<T> {

    void onSendSms(boolean result, String phone);

    void onModiuserInfo(boolean result, int type, String reason);
}
