/*
 * Callbacks the deposit screen receives: the auction detail, credit info with a success flag, and
 * express info text.
 */
package com.zentarex.yj.tab1.mvp.cashdeposit;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.AuctionDetailBean;
import com.zentarex.yj.common.bean.CreditInfoBean;

public interface CashDepositView<T> extends IView<T> {
    void onExpressData(String expressInfo);
    void updatDetail(AuctionDetailBean bean);
    void updateCreditInfoBean(boolean isSuccess, CreditInfoBean bean);
}
