/*
 * Recharge view contract: it receives the balance and is asked to start a payment with pay data, a
 * pay way and an auction id.
 */
package com.zentarex.yj.tab4.mvp.account;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.BalanceBean;
import com.zentarex.yj.common.bean.PayBean;

public interface IRechargeView<T> extends IView<T> {

    /**
     * 更新余额
     */
    void updateBalance(BalanceBean data);
    /**
     * 调起支付
     */
    void onPay(PayBean payType, String payWay, int auctionId);
}
