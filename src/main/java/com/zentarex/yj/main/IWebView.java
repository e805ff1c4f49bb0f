/*
 * View callback receiving payment data together with a URL.
 */
package com.zentarex.yj.main;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.PayBean;

public interface IWebView<T> extends IView<T> {
    void onPay(PayBean payBean, String url);
}
