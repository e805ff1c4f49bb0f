/*
 * Describes one received red packet and formats its amount for display.
 */
package com.zentarex.yj.common.bean;

import com.chuanglan.shanyan_sdk.AppCommonUtils;

public class LiveHongUserReceiveBean {
    public int amount; //  领取金额(分） or 积分
    public String receiveTime; //  领取时间
    public int redPacketId;  //  红包id
    public int scorePacket;  //  是否积分红包 0否 1是
    public int sendUserId;
    public String sendUserImg;
    public String sendUserName;

    /**
     * Only 0 counts as cash and is formatted by formatCny; any other scorePacket value, not just
     * 1, prints amount with the points suffix.
     */
    public String getAmountStr() {
        if (scorePacket == 0){  //  0否 1是
            return AppCommonUtils.formatCny(amount);
        }else {
            return amount +"积分";
        }
    }
}
