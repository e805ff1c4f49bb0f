/*
 * Carries the fields for adding goods to a live room: name, image, description, type, age, price,
 * postage and refund flags, auction settings (start price, duration, step price), deposit
 * settings, and ids for the live room, catalog, goods and task. Most fields are package-private or
 * private with getters and setters. actionType, catalogId, goodsId, taskId and looks are public
 * and have no accessors. No method checks ranges or links fields together.
 */
package com.zentarex.yj.common.bean;

public class LiveAddGoodsBean extends BaseBean {

    public int actionType;
    /**
     * Fields with no modifier are package-private, so other classes in this package can read or
     * write them directly without going through the setters.
     */
    int classfyId;
    String goodsAge;
    String goodsDesc;
    String goodsImg;
    String goodsName;
    int goodsPrice;
    String goodsType;
    int isFreePostage;
    int liveId;
    int allowRefund;//支持无理由退货
    int buyerUserId;//指定买家
    int startPrice;//起拍价
    int duration;//时长
    int stepPrice;//加价幅度
    String attrInfo;//商品属性

    /**
     * 直播间对应的目录id
     */
    public int catalogId;

    /**
     * goodsId defaults to 0, while taskId below starts at -1, so a task id that was never assigned
     * differs from an assigned 0.
     */
    public int goodsId;

    /**
     * 该商品任务id
     */
    public int taskId = -1;

    public String looks;

    /**
     * isNoDeposit, depositType and depositPrice are private with accessors, and all three start at
     * 0.
     */
    private int isNoDeposit;
    //保证金类型
    private int depositType;
    //保证金
    private int depositPrice;

    public int getAllowRefund() {
        return allowRefund;
    }

    /**
     * Returns "" instead of null, as getGoodsAge also does; the other String getters, such as
     * getGoodsDesc, return null while their field is unset.
     */
    public String getAttrInfo() {
        return attrInfo==null?"":attrInfo;
    }

    public int getBuyerUserId() {
        return buyerUserId;
    }

    public int getClassfyId() {
        return classfyId;
    }

    public int getDepositPrice() {
        return depositPrice;
    }

    public int getDepositType() {
        return depositType;
    }

    public int getDuration() {
        return duration;
    }

    public String getGoodsAge() {
        return goodsAge==null?"":goodsAge;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public int getIsFreePostage() {
        return isFreePostage;
    }

    public int getIsNoDeposit() {
        return isNoDeposit;
    }

    public int getLiveId() {
        return liveId;
    }

    public int getStartPrice() {
        return startPrice;
    }

    public int getStepPrice() {
        return stepPrice;
    }

    public void setAllowRefund(int allowRefund) {
        this.allowRefund = allowRefund;
    }

    public void setAttrInfo(String attrInfo) {
        this.attrInfo = attrInfo;
    }

    public void setBuyerUserId(int buyerUserId) {
        this.buyerUserId = buyerUserId;
    }

    public void setClassfyId(int classfyId) {
        this.classfyId = classfyId;
    }

    public void setDepositPrice(int depositPrice) {
        this.depositPrice = depositPrice;
    }

    public void setDepositType(int depositType) {
        this.depositType = depositType;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setGoodsAge(String goodsAge) {
        this.goodsAge = goodsAge;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPrice(int goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setIsFreePostage(int isFreePostage) {
        this.isFreePostage = isFreePostage;
    }

    public void setIsNoDeposit(int isNoDeposit) {
        this.isNoDeposit = isNoDeposit;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public void setStartPrice(int startPrice) {
        this.startPrice = startPrice;
    }

    public void setStepPrice(int stepPrice) {
        this.stepPrice = stepPrice;
    }

}
