/*
 * Holds one goods record as a plain serializable data object: ten fields, each with a getter and
 * setter that store and return the value unchanged, plus a toString for logging. Nothing validates
 * or links the fields, so the ints start at 0 and the Strings at null until a setter runs, and two
 * setters can leave values that disagree, such as availableNum and chg_num.
 */
package com.zentarex.yj.common.bean;

import java.io.Serializable;

/**
 * 商品详情
 */

public class GoodsDetail implements Serializable{

    private int availableNum;
    /**
     * The underscore in chg_num carries into its accessor names, so any code that finds properties
     * by name must use getChg_num and setChg_num, not a camel-case form.
     */
    private int chg_num;
    private String goodsDetail;
    private int goodsId;
    private String goodsImg;
    private String goodsName;
    private String instructions;
    private int price;
    private int reqScore;
    private int validStatus;

    public int getAvailableNum() {
        return availableNum;
    }

    public int getChg_num() {
        return chg_num;
    }

    public String getGoodsDetail() {
        return goodsDetail;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getInstructions() {
        return instructions;
    }

    public int getPrice() {
        return price;
    }

    public int getReqScore() {
        return reqScore;
    }

    public int getValidStatus() {
        return validStatus;
    }

    public void setAvailableNum(int availableNum) {
        this.availableNum = availableNum;
    }

    public void setChg_num(int chg_num) {
        this.chg_num = chg_num;
    }

    public void setGoodsDetail(String goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setReqScore(int reqScore) {
        this.reqScore = reqScore;
    }

    public void setValidStatus(int validStatus) {
        this.validStatus = validStatus;
    }

    /**
     * Lists the fields in its own order, starting with goodsId, not in declaration order. String
     * values are wrapped in single quotes and a null one prints as the text null, e.g.
     * goodsImg='null', while ints print bare, e.g. price=0 on a fresh object.
     */
    @Override
    public String toString() {
        return "GoodsDetail{" +
                "goodsId=" + goodsId +
                ", goodsImg='" + goodsImg + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", price=" + price +
                ", goodsDetail='" + goodsDetail + '\'' +
                ", availableNum=" + availableNum +
                ", chg_num=" + chg_num +
                ", reqScore=" + reqScore +
                ", instructions='" + instructions + '\'' +
                ", validStatus=" + validStatus +
                '}';
    }
}
