/*
 * Implemented by PayPasswordResetActivity, which receives reset and SMS-send results as a success
 * flag plus a message.
 */
package com.zentarex.yj.main.pay;

import com.example.commonlibrary.mvp.view.IView;

/**
 * 重置密码
 */
public interface IResetView extends IView {
    void onReset(boolean isSuccess,String msg);
    void onSendSms(boolean isSuccess,String message);
}
