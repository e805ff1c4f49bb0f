/*
 * Callback reporting whether a personal introduction update succeeded, with text and reason.
 */
package com.zentarex.yj.tab4.mvp.setting;

import com.example.commonlibrary.mvp.view.IView;

public interface IPersonDescView<T> extends IView<T> {

    void onModiuserIntr(boolean result, String intro, String reason);
}
