package com.zentarex.yj.tab4.adapter;

import com.zentarex.yj.common.bean.PopToBuyMsgBean;

/**
 * Callback for a tapped message item. It receives that item's message bean.
 */
public interface PopToBuyAdapter$ageClick {

    void ageItemClick(PopToBuyMsgBean.MsgBean msg);

}
