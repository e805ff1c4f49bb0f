/*
 * Holds a set of int counters, each private behind a getter and setter, plus one public int field.
 * There is no logic between them: each setter stores its value and each getter returns it
 * unchanged.
 */
package com.zentarex.yj.common.bean;

public class MyPageCntBean {

    /**
     * Every counter defaults to 0, so a count that was never set reads the same as a true zero.
     */
    private int collectCnt;//藏品收藏数量
    private int viewHistoryCnt;//浏览历史数量
    private int allTask;//任务订单数
    private int ugcCnt;
    private int bidCnt;//我的拍卖
    private int goodsCnt;//我的藏品
    private int courseCnt;//我的课程
    private int unReadTaskCnt;//已回复任务数
    private int unUsedCouponCnt;//未使用优惠券数
    private int noticeCnt;//未读消息
    private int oldCnt;//发布的旧作
    /**
     * followNumber and fansNumber end in Number rather than Cnt. The accessors follow the field
     * names exactly, so renaming a field means renaming its getter and setter too.
     */
    private int followNumber;//关注数
    private int fansNumber;//粉丝数

    /**
     * isExistsNewUnsold is public and has no accessor, unlike the private counters, so it is read
     * and written directly. It is an int, so a caller treating it as a flag must decide which
     * values count as true.
     */
    public int isExistsNewUnsold;

    public int getUgcCnt() {
        return ugcCnt;
    }

    public void setUgcCnt(int ugcCnt) {
        this.ugcCnt = ugcCnt;
    }

    public int getFollowNumber() {
        return followNumber;
    }

    public void setFollowNumber(int followNumber) {
        this.followNumber = followNumber;
    }

    public int getFansNumber() {
        return fansNumber;
    }

    public void setFansNumber(int fansNumber) {
        this.fansNumber = fansNumber;
    }

    public int getCollectCnt() {
        return collectCnt;
    }

    /**
     * Setters store any int, including negatives. Nothing here clamps or checks the counts.
     */
    public void setCollectCnt(int collectCnt) {
        this.collectCnt = collectCnt;
    }

    public int getViewHistoryCnt() {
        return viewHistoryCnt;
    }

    public void setViewHistoryCnt(int viewHistoryCnt) {
        this.viewHistoryCnt = viewHistoryCnt;
    }

    public int getAllTask() {
        return allTask;
    }

    public void setAllTask(int allTask) {
        this.allTask = allTask;
    }

    public int getBidCnt() {
        return bidCnt;
    }

    public void setBidCnt(int bidCnt) {
        this.bidCnt = bidCnt;
    }

    public int getGoodsCnt() {
        return goodsCnt;
    }

    public void setGoodsCnt(int goodsCnt) {
        this.goodsCnt = goodsCnt;
    }

    public int getCourseCnt() {
        return courseCnt;
    }

    public void setCourseCnt(int courseCnt) {
        this.courseCnt = courseCnt;
    }

    public int getUnReadTaskCnt() {
        return unReadTaskCnt;
    }

    public void setUnReadTaskCnt(int unReadTaskCnt) {
        this.unReadTaskCnt = unReadTaskCnt;
    }

    public int getUnUsedCouponCnt() {
        return unUsedCouponCnt;
    }

    public void setUnUsedCouponCnt(int unUsedCouponCnt) {
        this.unUsedCouponCnt = unUsedCouponCnt;
    }

    public int getNoticeCnt() {
        return noticeCnt;
    }

    public void setNoticeCnt(int noticeCnt) {
        this.noticeCnt = noticeCnt;
    }

    public int getOldCnt() {
        return oldCnt;
    }

    public void setOldCnt(int oldCnt) {
        this.oldCnt = oldCnt;
    }
}
