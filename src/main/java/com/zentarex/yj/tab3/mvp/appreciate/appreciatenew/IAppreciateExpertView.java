/*
 * Callback contract for an expert appraisal view: the publish outcome with a bean and message, and
 * the payment data with its order number.
 */
package com.zentarex.yj.tab3.mvp.appreciate.appreciatenew;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.AppraisalPublicBean;
import com.zentarex.yj.common.bean.PayBean;

public interface IAppreciateExpertView<T> extends IView<T> {
    void onPublicResult(boolean isSuc, AppraisalPublicBean appraisalPublicBean, String msg);

    void onPay(PayBean payBean, String orderNo);
}
