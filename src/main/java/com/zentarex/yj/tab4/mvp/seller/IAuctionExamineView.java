/*
 * View contract for the seller auction screen: a presenter pushes results to it through these
 * callbacks, covering the auction detail, payment, pull-off, sale, the pre-deposit outcome and
 * credit info.
 */
package com.zentarex.yj.tab4.mvp.seller;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.AuctionDetailBean;
import com.zentarex.yj.common.bean.CreditInfoBean;
import com.zentarex.yj.common.bean.PayBean;

public interface IAuctionExamineView<T> extends IView<T> {
    void updatDetail(AuctionDetailBean bean);
    void onPay(PayBean result, String id);
    void onPulloff(boolean result, String id);
    void auctionSell(boolean result);
    void addBeforeDepositResult(boolean result, String msg);

    void updateCreditInfoBean(boolean result, CreditInfoBean bean);
}
