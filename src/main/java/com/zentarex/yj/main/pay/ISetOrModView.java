/*
 * Reports whether a set-or-modify action succeeded, with a message and an int type, and delivers
 * balance data.
 */
package com.zentarex.yj.main.pay;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.BalanceBean;

public interface ISetOrModView extends IView {

    void onSet(boolean isSet, String msg,int type);


    void updateBalance(BalanceBean data);
}
