/*
 * Carries the fields of an auction application through plain getters and setters with no checks or
 * conversions. These cover goods name, age, looks, description, prices, postage flag, task id,
 * video and images.
 */
package com.zentarex.yj.common.bean;

import java.util.List;

public class ApplyAuctionBean extends BaseBean {
    String attrInfo;
    int classfyId;
    String descInfo;
    String goodsAge;
    /**
     * goodsImg holds a single image string while goodsImgs holds a list of PicBean. The class does
     * not keep the two in step, so each must be set on its own.
     */
    String goodsImg;
    String goodsName;
    String looks;
    /**
     * Start and step prices are plain ints with no range checks, so any value set, including zero
     * or negative, is kept as given.
     */
    int startPrice;
    int stepPrice;
    /**
     * Stored as an int flag rather than a boolean; the class itself gives no meaning to its
     * values.
     */
    private int isFreePostage;
    int taskId;
    String videoUrl;
    List<PicBean> goodsImgs;

    public String getAttrInfo() {
        return attrInfo;
    }

    public int getClassfyId() {
        return classfyId;
    }

    public String getDescInfo() {
        return descInfo;
    }

    public String getGoodsAge() {
        return goodsAge;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public List<PicBean> getGoodsImgs() {
        return goodsImgs;
    }

    public String getGoodsName() {
        return goodsName;
    }
    public int getIsFreePostage() {
        return isFreePostage;
    }

    public String getLooks() {
        return looks;
    }

    public int getStartPrice() {
        return startPrice;
    }

    public int getStepPrice() {
        return stepPrice;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setAttrInfo(String attrInfo) {
        this.attrInfo = attrInfo;
    }

    public void setClassfyId(int classfyId) {
        this.classfyId = classfyId;
    }

    public void setDescInfo(String descInfo) {
        this.descInfo = descInfo;
    }

    public void setGoodsAge(String goodsAge) {
        this.goodsAge = goodsAge;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsImgs(List<PicBean> goodsImgs) {
        this.goodsImgs = goodsImgs;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setIsFreePostage(int isFreePostage) {
        this.isFreePostage = isFreePostage;
    }

    public void setLooks(String looks) {
        this.looks = looks;
    }

    public void setStartPrice(int startPrice) {
        this.startPrice = startPrice;
    }

    public void setStepPrice(int stepPrice) {
        this.stepPrice = stepPrice;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
