/*
 * View contract reporting a feedback submission's success flag and message.
 */
package com.zentarex.yj.tab4.mvp.setting.feedback;

import com.example.commonlibrary.mvp.view.IView;

public interface IFeedbackView<T> extends IView<T> {

    void onFeedbackInfo(boolean isSuccess, String msg);

}
