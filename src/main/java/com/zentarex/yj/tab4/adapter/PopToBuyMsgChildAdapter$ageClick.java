/*
 * Same child-entry callback shape as CashDepositMsgChildAdapter$ageClick, taking a
 * CashDepositMsgBean.MsgBean.ChildrenBean.
 */
package com.zentarex.yj.tab4.adapter;

import com.zentarex.yj.common.bean.CashDepositMsgBean;

public interface PopToBuyMsgChildAdapter$ageClick {
    void ageItemClick(CashDepositMsgBean.MsgBean.ChildrenBean item);
}
