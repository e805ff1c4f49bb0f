/*
 * View contract for an appraisal detail screen, taking the detail bean and a balance bean through
 * separate callbacks.
 */
package com.zentarex.yj.tab1.mvp.treasurehouse;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.AppraisalDetailBean;
import com.zentarex.yj.common.bean.BalanceBean;

public interface IAppraisalDetailView<T> extends IView<T> {
    void updateDataAppraisal(AppraisalDetailBean appraisalDetailBean);

    void updateBalance(BalanceBean mBalanceBean);
}
