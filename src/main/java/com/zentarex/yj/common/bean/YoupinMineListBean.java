/*
 * Holds one list entry on top of BaseBean, with ids, goods details and a status as package-private
 * fields behind getters and setters; the only derived value is isZhengXuan, read from applyType.
 */
package com.zentarex.yj.common.bean;

public class YoupinMineListBean extends BaseBean {
    int applyId;
    int auctionId;
    String goodsAge;
    String goodsImg;
    String goodsName;
    /**
     * status is an uninterpreted int; no method here maps it to a state.
     */
    int status;
    /**
     * applyType has no getter or setter, so outside this package it shows only through
     * isZhengXuan.
     */
    String applyType;
    int taskId;

    public int getApplyId() {
        return applyId;
    }

    public int getAuctionId() {
        return auctionId;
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

    public int getStatus() {
        return status;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public void setAuctionId(int auctionId) {
        this.auctionId = auctionId;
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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    /**
     * True only for the exact string "group"; null or any other value gives false.
     */
    public boolean isZhengXuan() {
        return "group".equals(applyType);
    }
}
