/*
 * Callbacks for the count-choosing screen: the outcome of publishing an appraisal request, with
 * its result bean and message, and the payment response.
 */
package com.zentarex.yj.tab1.mvp.home;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.AppraisalPublicBean;
import com.zentarex.yj.common.bean.PayBean;

public interface IHomeChooseCategoryAmountView<T> extends IView<T> {
    void onPublicResult(boolean isSucc, AppraisalPublicBean bean, String msg);
    void onPay(PayBean bean, String msg);
}
