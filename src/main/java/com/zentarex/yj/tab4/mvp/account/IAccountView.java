/*
 * Contract for a view that receives the account balance and a list of balance records, generic
 * over the IView type parameter.
 */
package com.zentarex.yj.tab4.mvp.account;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.BalanceBean;
import com.zentarex.yj.common.bean.BalanceRecordBean;

import java.util.List;

public interface IAccountView<T> extends IView<T> {
    /**
     * 更新余额
     */
    void updateBalance(BalanceBean data);

    /**
     * 更新余额记录
     */
    void updateBalanceRecord(List<BalanceRecordBean> data);
}
