/*
 * One created red packet with helpers for its amount and type labels.
 */
package com.zentarex.yj.common.bean;

import com.chuanglan.shanyan_sdk.AppCommonUtils;

public class HongBaoCreateBean {
    public String createTime;
    public int amount;
    public int scorePacket;//0现金 其他为积分
    public int id;
    public int packetType;//0粉丝红包 其他为分享红包

    public String getAmountStr() {
        // A scorePacket of 0 gives the cash form, "CNY  " plus formatYuan(amount). Any other value
        // prints the raw amount followed by 积分, e.g. 50 becomes "50积分".
        if (scorePacket == 0) {
            return "CNY  " + AppCommonUtils.formatYuan(amount);
        } else {
            return amount + "积分";
        }
    }
    public String getPacketTypeStr(){
        // Only 0 maps to 粉丝红包; every other packetType, negative values included, maps to 分享红包.
        return packetType==0?"粉丝红包":"分享红包";
    }
}
