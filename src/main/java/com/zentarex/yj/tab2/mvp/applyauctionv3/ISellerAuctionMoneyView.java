/*
 * Declares view callbacks for showing an explanation and a credit-info update, added on top of
 * IView.
 */
package com.zentarex.yj.tab2.mvp.applyauctionv3;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.CreditInfoBean;
import com.zentarex.yj.common.bean.ExplainBean;

public interface ISellerAuctionMoneyView<T> extends IView<T> {
    void showExplain(ExplainBean data);

    void updateBalance(CreditInfoBean data);
}
