/*
 * Click callback receiving a tapped child entry, a CashDepositMsgBean.MsgBean.ChildrenBean.
 */
package com.zentarex.yj.tab4.adapter;

import com.zentarex.yj.common.bean.CashDepositMsgBean;

public interface CashDepositMsgChildAdapter$ageClick {
    void ageItemClick(CashDepositMsgBean.MsgBean.ChildrenBean item);
}
