/*
 * Flat holder for many unrelated response fields. Any field missing from a response keeps its Java
 * default of 0, false or null.
 */
package com.zentarex.yj.common.bean.order;

public class SimpleWrap {
    public String orderSn;
    public String repaymentNo;
    public String pledgeNo;
    public int hasOrder;
    public int waitPendingCnt;
    public boolean status;
    public long recordId;
    public String transactionsNo;
    public int result;
    public int recycleId;
    public int classfyId;
    public int isLive;
    public int auctionId;
    public int spuId;
    public int taskId;
    public String qrcode;
    public int topicId;
    public int isBlack;
    public int lightFlag;
    public int isAllowChat;
    public int showcaseId;
    public int followResult;
    public String description;
    public String shareId;
    public String slogan;
    public String descInfoCn;

}
