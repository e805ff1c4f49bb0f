/*
 * Describes one receipt record of a red packet and formats its amount.
 */
package com.zentarex.yj.common.bean;

import com.chuanglan.shanyan_sdk.AppCommonUtils;

public class LiveHongbaoOpenRcBean {
    public int amount;  //  领取金额 (分) or积分
    public String receiveTime;  //  领取时间
    public int receiveUserId;
    public String receiveUserImg;
    public String receiveUserName;
    public int scorePacket;  //  是否积分红包 0否 1是

    /**
     * A value of 0 gives the CNY prefix plus formatYuan(amount); any other scorePacket value
     * prints amount with the points suffix.
     */
    public String getAmountStr() {
        if (scorePacket == 0){  //  0否 1是
            return "CNY  "+AppCommonUtils.formatYuan(amount);
        }else {
            return amount +"积分";
        }
    }
}
