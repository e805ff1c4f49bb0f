/*
 * Click callback receiving the tapped CashDepositMsgBean.MsgBean item.
 */
package com.zentarex.yj.tab4.adapter;

import com.zentarex.yj.common.bean.CashDepositMsgBean;

public interface CashDepositMsgAdapter$ageClick {
    void ageItemClick(CashDepositMsgBean.MsgBean item);
}
