/*
 * Extends IView with one callback that delivers a BalanceBean to the view.
 */
package com.zentarex.yj.tab4.mvp.bond;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.BalanceBean;

public interface IBondWithdrawView<T> extends IView<T> {
    /**
     * 更新提现金额
     * */
    void updateBalance(BalanceBean data);
}
