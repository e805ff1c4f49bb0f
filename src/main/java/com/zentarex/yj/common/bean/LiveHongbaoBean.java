package com.zentarex.yj.common.bean;

import java.io.Serializable;

public class LiveHongbaoBean implements Serializable {
    /**
     * Amounts are long here, while the other red-packet beans in this package use int.
     */
    public long amount;  //  红包总金额
    public int countdown;  //  倒计时 （秒）
    public int id;  //  红包id
    public int num;  //  红包总数量
    public int packetType;  //  红包类型 1领取红包（随机金额） 2口令红包（固定金额）
    public long receiveAmount;  //  领取金额 (分）
    public int receiveStatus;  //  领取状态 0 未领取 1已领取 2已领光
    public int scorePacket;  //  是否积分红包 0否 1是
    public String sendUserImg;  //  发送人头像
    public int status;  //  红包状态 0未发送 1已发送 2红包取消
}
