package com.zentarex.yj.common.bean;

public class LiveHongbaoOpenResultBean {
    public int amount;  //  领取金额(分）
    /**
     * No accessors. Nothing in this class ties amount to result, so read amount only after
     * checking result.
     */
    public int result;  // 1红包领取成功 2红包已领完 3口令红包口令校验失败
}
