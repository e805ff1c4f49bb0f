/*
 * Response to an auction application; goodsImg and goodsName start as empty strings rather than
 * null.
 */
package com.zentarex.yj.common.bean.auction;

public class ApplyAuctionResp {
    public String attrInfo;
    public int classfyId;
    public String goodsImg = "";
    public String goodsName = "";
    public long dealPrice;
    public String looks;
    public int auctionId;
    public int isFreePostage;
    public String goodsAge;
}
