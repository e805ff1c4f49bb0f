/*
 * Withdraw view contract with a single balance update callback.
 */
package com.zentarex.yj.tab4.mvp.account;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.BalanceBean;

public interface IWithdrawView<T> extends IView<T> {

    /**
     * 更新余额
     */
    void updateBalance(BalanceBean data);
}
