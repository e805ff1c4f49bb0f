/*
 * Carries the editable details of a realize order: goods text, price, media and ids. The expected
 * price is stored as a whole-number string scaled up by two decimal places in setExpectedPrice,
 * and getExpectedPrice hands that number to AppCommonUtils.formatYuan, so reading the price yields
 * formatted text rather than the string that was set.
 */
package com.zentarex.yj.common.bean.realize;

import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.zentarex.yj.common.bean.BaseBean;
import com.zentarex.yj.common.bean.PicBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class RealizeModificationDetailsBean extends BaseBean {

    String looks;           //宝贝描述
    public String fidelityNo;
    String expectedPrice;//变现价格
    String goodsName ;   //名字
    /**
     * recycleId and fidelityNo are public, so they can be read or written directly as well as
     * through the accessors.
     */
    public int recycleId; //id
    String remark;        //备注
    List<PicBean> imgList; //图像
    String videoUrl;      //视频
    String videoDuration; //视频时长
    /**
     * Defaults to 1 until setIsModify changes it; this class attaches no further meaning to the
     * value.
     */
    int isModify=1;
    private int classfyId;
    // 任务ID
    public int taskId=0;
    private String goodsAge;
    public String attr;

    public String getGoodsAge() {
        return goodsAge;
    }

    public void setGoodsAge(String goodsAge) {
        this.goodsAge = goodsAge;
    }

    public int getClassfyId() {
        return classfyId;
    }

    public void setClassfyId(int classfyId) {
        this.classfyId = classfyId;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public int getIsModify() {
        return isModify;
    }

    public void setIsModify(int isModify) {
        this.isModify = isModify;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setLooks(String looks) {
        this.looks = looks;
    }



    public String getLooks() {
        return looks;
    }

    public String getExpectedPrice() {
        // Null or empty gives "". Otherwise the stored value, already multiplied by 100 in the
        // setter, is parsed and passed to AppCommonUtils.formatYuan. This getter does not return the string the setter
        // received.
        if(expectedPrice==null||expectedPrice.isEmpty()){
            return "";
        }else {
            // parseLong relies on the setter having stored a whole-number string; for input
            // "12.345" the stored text is "1235", which parses to 1235.
            return AppCommonUtils.formatYuan(Long.parseLong(expectedPrice));
        }
    }

    public String getFidelityNo() {
        return fidelityNo;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getRecycleId() {
        return recycleId;
    }

    public String getRemark() {
        return remark;
    }


    public List<PicBean> getImgList() {
        return imgList;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Null or empty is stored as given. Otherwise the decimal text is shifted two places right and
     * rounded half-up to a whole number: "12.345" becomes 1234.5, rounds to 1235 and is stored as
     * "1235". Text that is not a valid decimal makes BigDecimal throw NumberFormatException.
     */
    public void setExpectedPrice(String expectedPrice) {
        if(expectedPrice==null||expectedPrice.isEmpty()){
            this.expectedPrice=expectedPrice;
        }else {
            this.expectedPrice =String.valueOf(new BigDecimal(expectedPrice).movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValue());
        }
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setFidelityNo(String fidelityNo) {
        this.fidelityNo = fidelityNo;
    }

    public void setRecycleId(int recycleId) {
        this.recycleId = recycleId;
    }

    public void setImgList(List<PicBean> imgList) {
        this.imgList = imgList;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
