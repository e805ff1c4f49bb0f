/*
 * Carries one auction item as delivered for a live room, with plain getters and setters over its
 * fields. Two getters do more than read a field: getId falls back to goodsId when id is 0, and
 * getImgUrlList builds a new list of picture URLs, each with a fixed image-processing style query
 * appended. The start price, start time and step price fields are declared after the methods but
 * are used by their accessors just like the others.
 */
package com.zentarex.yj.common.bean;

import java.util.ArrayList;
import java.util.List;

public class LiveAuctionBean extends BaseBean {
    private int allowRefund;
    private String catalogId;
    int dealPrice;
    private int depositPrice;
    private int depositType;
    String endTime;

    private String goodsAge;
    String goodsImg;
    String goodsName;
    int id;
    private List<PicBean> imgList;
    private int isFreePostage;

    private int isNoDeposit;

    String looks;

    private int goodsId;

    public int getAllowRefund() {
        return allowRefund;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public int getDealPrice() {
        return dealPrice;
    }

    public int getDepositPrice() {
        return depositPrice;
    }

    public int getDepositType() {
        return depositType;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGoodsAge() {
        return goodsAge;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    /**
     * Treats 0 as "no id", so either key field can identify the item, e.g. id 0 and goodsId 42
     * gives 42, while id 7 gives 7 whatever goodsId holds.
     */
    public int getId() {
        return id == 0 ? goodsId : id;
    }

    public List<PicBean> getImgList() {
        return imgList;
    }

    /**
     * Returns a new list on every call, empty when imgList is null or has no entries, so callers
     * can iterate it without a null check. Each entry is the picture's URL with
     * "?x-oss-process=style/auctionList" appended, in imgList order; changing the returned list
     * does not affect imgList.
     */
    public List<String> getImgUrlList() {
        List<String > urls = new ArrayList<>();
        if (imgList != null && imgList.size() > 0) {
            for (PicBean p : imgList) {
                urls.add(p.getUrl()+"?x-oss-process=style/auctionList");
            }
        }
        return urls;
    }

    public int getIsFreePostage() {
        return isFreePostage;
    }

    public int getIsNoDeposit() {
        return isNoDeposit;
    }

    public String getLooks() {
        return looks;
    }

    public int getStartPrice() {
        return startPrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStepPrice() {
        return stepPrice;
    }

    public void setAllowRefund(int allowRefund) {
        this.allowRefund = allowRefund;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public void setDealPrice(int dealPrice) {
        this.dealPrice = dealPrice;
    }

    public void setDepositPrice(int depositPrice) {
        this.depositPrice = depositPrice;
    }

    public void setDepositType(int depositType) {
        this.depositType = depositType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGoodsAge(String goodsAge) {
        this.goodsAge = goodsAge;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgList(List<PicBean> imgList) {
        this.imgList = imgList;
    }

    public void setIsFreePostage(int isFreePostage) {
        this.isFreePostage = isFreePostage;
    }

    public void setIsNoDeposit(int isNoDeposit) {
        this.isNoDeposit = isNoDeposit;
    }

    public void setLooks(String looks) {
        this.looks = looks;
    }

    public void setStartPrice(int startPrice) {
        this.startPrice = startPrice;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStepPrice(int stepPrice) {
        this.stepPrice = stepPrice;
    }

    /**
     * Package-private like several other fields, so classes in this package can read or write them
     * without the accessors.
     */
    int startPrice;
    String startTime;
    int stepPrice;
}
