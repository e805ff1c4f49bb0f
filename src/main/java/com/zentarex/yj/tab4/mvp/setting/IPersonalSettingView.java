/*
 * View callbacks for personal settings: results of editing nickname, avatar, signature and sex, of
 * editing the introduction, of the real-name status query and of account cancellation.
 */
package com.zentarex.yj.tab4.mvp.setting;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.RealNameStatusBean;

public interface IPersonalSettingView<T> extends IView<T> {

    void onModiuserInfo(boolean result, String nickname, String headIcon, String sign, String sex);

    void onModiuserIntr(boolean result, String intro, String reason);

    void onRealNameStatus(boolean result, RealNameStatusBean info);

    void userCancellationSuccess(boolean result);
}
