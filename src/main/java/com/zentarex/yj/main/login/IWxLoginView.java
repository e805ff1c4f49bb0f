/*
 * Callbacks for a WeChat login; a failure carries a numeric code and a profile that may be null.
 */
package com.zentarex.yj.main.login;

import androidx.annotation.Nullable;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.respose.LoginRes;

public interface IWxLoginView extends IView {
    public void onWxLoginSuccess(LoginRes res);

    public void onWxLoginFail(int errorCode, @Nullable PersonalInfo info);
}
