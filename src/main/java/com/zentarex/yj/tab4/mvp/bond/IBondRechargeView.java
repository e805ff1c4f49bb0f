/*
 * View contract for a deposit recharge screen, receiving a pay-password result (flag, password,
 * id) and the updated balance.
 */
package com.zentarex.yj.tab4.mvp.bond;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.BalanceBean;

public interface IBondRechargeView<T> extends IView<T> {
    void onPwd(boolean flag, String pwd, String id);

    void updateBalance(BalanceBean balanceBean);
}
