/*
 * View contract that adds a callback receiving a BalanceBean on top of IView.
 */
package com.zentarex.yj.tab4.mvp.v3seller;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.BalanceBean;

public interface BalenceView<T> extends IView<T> {
    void updateBalance(BalanceBean bean);
}
