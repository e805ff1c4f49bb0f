/*
 * Object detail view callbacks with the same three methods as IObjectDetailView: a balance update,
 * appraisal detail data, and an authority result given as a flag, data and message.
 */
package com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.presenter;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.AppraisalDetailBean;
import com.zentarex.yj.common.bean.AuctionAuthorityBean;
import com.zentarex.yj.common.bean.BalanceBean;

public interface IObjectDetailNetView<T> extends IView<T> {
    void updateBalance(BalanceBean bean);
    void updateDataAppraisalSuccess(AppraisalDetailBean bean);
    void onAuthority(boolean success, AuctionAuthorityBean data, String msg);
}
