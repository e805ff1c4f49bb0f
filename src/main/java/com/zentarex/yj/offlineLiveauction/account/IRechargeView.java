/*
 * Extends IView with callbacks for a balance bean and for the password state, passed with balance
 * and colour strings.
 */
package com.zentarex.yj.offlineLiveauction.account;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.BalanceBean;

public interface IRechargeView<T> extends IView<T> {
    public void updateBalance(BalanceBean bean);
    //是否已设置密码
    public void onPwd(boolean isPwd,String banlance,String accountColor);
}
