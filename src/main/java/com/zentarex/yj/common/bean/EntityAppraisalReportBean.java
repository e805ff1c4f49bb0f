/*
 * Holds one appraisal report for a physical item as plain fields with getters and setters on top
 * of BaseBean. Only two getters add logic: getFullAge marks the age text when isGuanWare is 1, and
 * getGoodsImg turns null into an empty string. id, fidelityNo and imgList are public and read
 * directly, while status and isGuanWare are package-private, so code outside the package reaches
 * status only through its accessors.
 */
package com.zentarex.yj.common.bean;

import java.util.List;

public class EntityAppraisalReportBean extends BaseBean {
    public int id;
    public String fidelityNo;
    private String expert;
    private String goodsAge;
    private String goodsImg;
    private String goodsName;
    private String goodsQuality;
    private String goodsSpec;
    private int rank;
    private String rankName;
    private String replyText;
    private String result;
    private String viewImg;
    int status;
    /**
     * Compared against 1 in getFullAge. Any other value, 0 included, leaves the age text unmarked.
     */
    int isGuanWare;
    private String trend;
    private String trendName;
    public List<PicBean> imgList;

    public String getExpert() {
        return expert;
    }


    /**
     * When isGuanWare is 1, a null goodsAge is first treated as empty and then the （官） suffix is
     * added, so "清" becomes "清（官）" and null becomes "（官）". Otherwise goodsAge is returned
     * unchanged, null included.
     */
    public String getFullAge() {
        if (isGuanWare==1){
            return (goodsAge == null ? "" : goodsAge) + "（官）";
        }
        return goodsAge;
    }
    public String getGoodsAge() {
        return goodsAge;
    }

    /**
     * Null becomes an empty string so callers can use the result without a null check. An empty
     * value is returned as it is.
     */
    public String getGoodsImg() {
        return goodsImg == null ? "" : goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsQuality() {
        return goodsQuality;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public int getRank() {
        return rank;
    }

    public String getRankName() {
        return rankName;
    }

    public String getReplyText() {
        return replyText;
    }

    public String getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public String getTrend() {
        return trend;
    }

    public String getTrendName() {
        return trendName;
    }

    public String getViewImg() {
        return viewImg;
    }

    public void setExpert(String expert) {
        this.expert = expert;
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

    public void setGoodsQuality(String goodsQuality) {
        this.goodsQuality = goodsQuality;
    }

    public void setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public void setReplyText(String replyText) {
        this.replyText = replyText;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTrend(String trend) {
        this.trend = trend;
    }

    public void setTrendName(String trendName) {
        this.trendName = trendName;
    }

    public void setViewImg(String viewImg) {
        this.viewImg = viewImg;
    }
}
