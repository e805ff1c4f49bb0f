/*
 * Holds one appraisal result for an item: descriptive texts, rank and trend codes with their
 * names, a certificate number, a picture list and recommendation fields. Everything is a plain
 * accessor except getFullAge, which adds a marker to the age when isGuanWare is 1.
 */
package com.zentarex.yj.common.bean;

import java.util.List;

public class PtjdBean extends BaseBean {

    public  int id;//一条鉴定记录的ID
    /**
     * Starts at -1 so a response without applyStatus reads as no application filed.
     */
    public  int applyStatus =-1;//当前鉴定结果的处理状态：-1-没有申请
    String age;//年代
    String attr;//文物属性
    String desc;//鉴定描述
    String from;//出土/传世
    String name;//物品名称

    public List<PicBean> imgList;
    /**
     * These accessors come before the field they use; Java allows this, and the order has no
     * effect.
     */
    public String getFidelityNo() {
        return fidelityNo;
    }

    public void setFidelityNo(String fidelityNo) {
        this.fidelityNo = fidelityNo;
    }

    private String fidelityNo;//证书编号
    String rankName;
    String trendName;
    int rank;//真品等级
    String goodsImg;//推荐物品图片
    String looks;//推荐物品名
    String trend;//古玩趋势编码
    int status;//状态
    /**
     * Has no accessor; only getFullAge reads it.
     */
    int isGuanWare; //是否是官窑

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAttr() {
        return attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * With isGuanWare 1, a null age becomes "" before the marker, so "明" gives "明（官）" and null
     * gives "（官）"; otherwise age is returned unchanged, null included.
     */
    public String getFullAge(){
        if(isGuanWare==1){
            return (age == null ? "" : age) + "（官）";
        }
        return age;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getLooks() {
        return looks;
    }

    public void setLooks(String looks) {
        this.looks = looks;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTrend() {
        return trend;
    }

    public void setTrend(String trend) {
        this.trend = trend;
    }

    public String getTrendName() {
        return trendName;
    }

    public void setTrendName(String trendName) {
        this.trendName = trendName;
    }


}
