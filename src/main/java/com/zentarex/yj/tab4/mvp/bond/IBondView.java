/*
 * View contract for a deposit screen: it gets the balance and the auth data, both as a
 * BalanceBean, plus a list of balance records to show.
 */
package com.zentarex.yj.tab4.mvp.bond;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.BalanceBean;
import com.zentarex.yj.common.bean.BalanceRecordBean;

import java.util.List;

public interface IBondView<T> extends IView<T> {

    /**
     * 更新可用余额
     */
    void updateBalance(BalanceBean balanceBean);

    /**
     * 更新认证信息
     */
    void updateAuth(BalanceBean balanceBean);

    /**
     * 更新记录
     */
    void updateBalanceRecord(List<BalanceRecordBean> list);
}
