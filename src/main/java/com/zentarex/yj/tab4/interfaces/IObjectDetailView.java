/*
 * View callbacks for an object detail screen: balance, appraisal detail data, and the auction
 * authority check result given as a success flag, its data and a message.
 */
package com.zentarex.yj.tab4.interfaces;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.AppraisalDetailBean;
import com.zentarex.yj.common.bean.AuctionAuthorityBean;
import com.zentarex.yj.common.bean.BalanceBean;

public interface IObjectDetailView<T> extends IView<T> {
    void updateBalance(BalanceBean bean);
    void updateDataAppraisalSuccess(AppraisalDetailBean bean);
    void onAuthority(boolean success, AuctionAuthorityBean data, String msg);
}
