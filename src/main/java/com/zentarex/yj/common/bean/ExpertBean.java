/*
 * Carries one expert's profile and pricing as a data-binding observable, with getters that turn
 * raw flags, counts and text into display strings. Most int fields are 0/1 switches or counts
 * whose meanings are given in their trailing comments, and the derived getters read these fields
 * directly. Follow state lives in followResult: isFollowed exposes it as a bindable boolean, and
 * setFollowed is the only shown path that raises a change notification for it. Other getters
 * format values for the UI, such as a name stacked one character per line, a field summary cut to
 * two entries, and "-" placeholders for a missing major or seniority.
 */
package com.zentarex.yj.common.bean;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.chuanglan.shanyan_sdk.AppCommonUtils;

import java.io.Serializable;

public class ExpertBean extends BaseObservable implements Serializable {

    private String realName;
    private int isOffline;
    private int classfyId;
    private String classfyNames;//专家分类名称 标签
    private int courseNumber;//课程数量
    private int expertId;
    private int fansNumber;//粉丝数量
    private int followNumber;//大神关注他的人数
    /**
     * Bindable, so views re-read it when notified. Any followResult above 0 counts as followed, so
     * 0 and negative values both read as not followed.
     */
    @Bindable
    public boolean isFollowed() {
        return followResult>0;
    }
    private int followResult;
    private String introduction;//简介
    private int isDeleted;
    private String goodFiled;//擅长领域
    private String headImg;//头像
    private int isPublic;//是否公开账户信息    0否    1是
    private int isRapidly;//加急状态    0开启     1关闭
    private int isRecoding;//录制状态    0开启     1关闭
    private int isVideo;//直播状态   0开启     1关闭
    private int picStatus;//鉴定服务   0可以     1暂停
    private int appraisalNumber;//专家服务   鉴定次数
    private int avgTime;//完成时长
    private int videoStatus;//是否免直播费  0是   1否
    private int appraisalCost;//鉴定费用（分）
    private int videoCost;//直播费用（分）

    private int auctionCnt;//鉴赏列表数量

    private String slogan;

    private LiveBean liveDataBean;
    private String shorterDesc;
    private int ugcCnt;

    private int isPrivate;

    private int articlesNum;
    public String expertBusinessCard = "";
    public String expertBusinessCardH5Url;
    public String localFrom;//地区
    public String honoraryTitle;//荣誉称号
    private int taskCnt;//当前任务数
    public int seniority;//从业年限
    private int liveStatus;//1直播中 2预告中
    public String major;//专业
    public String joinDuration;//加入时长
    public long saleCost;//自定义标签价
    public int isExpertC2c;//购买功能: 1开启,0未开启
    public int isWeekRecommend;//是否为本周推荐 1：是 0：否
    public int expertCount;
    public int userCount;
    public String title;
    public String writings;
    public String cardBg;

    /**
     * Reads isPrivate, not the isPublic field returned by getIsPublic, so the two can give
     * different answers. Only an isPrivate value of 0 gives true.
     */
    public boolean isPublic(){
        return isPrivate==0;
    }
    /**
     * True only when both expertCount and userCount are non-zero. If either one is 0 the result is
     * false, and negative values count as non-zero.
     */
    public boolean isActsAvailable(){
        return expertCount!=0&&userCount!=0;
    }
    /**
     * Only the value 1 counts as recommended. Every other value, 0 included, gives false.
     */
    public boolean isRcmd(){
        return isWeekRecommend==1;
    }
    public String getSlogan() {
        return slogan;
    }
    /**
     * Passes appraisalCost, which its field comment gives in fen, to AppCommonUtils.formatYuan and
     * appends the per-appraisal unit 元/次. getTagPrice formats the same amount with formatCny and
     * adds no suffix.
     */
    public String getLabelPrice(){
        return AppCommonUtils.formatYuan(appraisalCost)+"元/次";
    }
    public String getTagPrice(){
        return AppCommonUtils.formatCny(appraisalCost);
    }
    public int getArticlesNum() {
        return articlesNum;
    }

    public void setArticlesNum(int articlesNum) {
        this.articlesNum = articlesNum;
    }

    public int getTaskCnt() {
        return taskCnt;
    }

    public void setTaskCnt(int taskCnt) {
        this.taskCnt = taskCnt;
    }


    public int getAppraisalCost() {
        return appraisalCost;
    }

    public int getAppraisalNumber() {
        return appraisalNumber;
    }

    public int getAvgTime() {
        return avgTime;
    }

    public int getClassfyId() {
        return classfyId;
    }

    public String getClassfyNames() {
        return classfyNames;
    }

    public int getCourseNumber() {
        return courseNumber;
    }

    public int getExpertId() {
        return expertId;
    }

    public int getFansNumber() {
        return fansNumber;
    }

    public int getFollowNumber() {
        return followNumber;
    }

    public int getFollowResult() {
        return followResult;
    }

    public String getGoodFiled() {
        return goodFiled;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public int getIsOffline() {
        return isOffline;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public int getIsRapidly() {
        return isRapidly;
    }

    public int getIsRecoding() {
        return isRecoding;
    }

    public int getIsVideo() {
        return isVideo;
    }

    public LiveBean getLiveDataBean() {
        return liveDataBean;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public int getPicStatus() {
        return picStatus;
    }

    public String getRealName() {
        return realName;
    }

    public int getVideoCost() {
        return videoCost;
    }

    public int getVideoStatus() {
        return videoStatus;
    }

    public void setAppraisalCost(int appraisalCost) {
        this.appraisalCost = appraisalCost;
    }

    public void setAppraisalNumber(int appraisalNumber) {
        this.appraisalNumber = appraisalNumber;
    }

    public void setAvgTime(int avgTime) {
        this.avgTime = avgTime;
    }

    public void setClassfyId(int classfyId) {
        this.classfyId = classfyId;
    }

    public void setClassfyNames(String classfyNames) {
        this.classfyNames = classfyNames;
    }

    public void setCourseNumber(int courseNumber) {
        this.courseNumber = courseNumber;
    }

    public void setExpertId(int expertId) {
        this.expertId = expertId;
    }

    public void setFansNumber(int fansNumber) {
        this.fansNumber = fansNumber;
    }

    /**
     * Sets followResult to 1 so that isFollowed turns true, then notifies listeners so bound views
     * refresh. setFollowResult writes the same field but sends no notification, so views bound to
     * isFollowed keep the old value until something else refreshes them.
     */
    public void setFollowed(){
        this.followResult=1;
        notifyPropertyChanged(10);
    }

    public void setFollowNumber(int followNumber) {
        this.followNumber = followNumber;
    }

    public void setFollowResult(int followResult) {
        this.followResult = followResult;
    }

    public void setGoodFiled(String goodFiled) {
        this.goodFiled = goodFiled;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsOffline(int isOffline) {
        this.isOffline = isOffline;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public void setIsRapidly(int isRapidly) {
        this.isRapidly = isRapidly;
    }

    public void setIsRecoding(int isRecoding) {
        this.isRecoding = isRecoding;
    }

    public void setIsVideo(int isVideo) {
        this.isVideo = isVideo;
    }


    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setPicStatus(int picStatus) {
        this.picStatus = picStatus;
    }


    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setVideoCost(int videoCost) {
        this.videoCost = videoCost;
    }

    public void setVideoStatus(int videoStatus) {
        this.videoStatus = videoStatus;
    }

    public void setLiveDataBean(LiveBean liveDataBean) {
        this.liveDataBean = liveDataBean;
    }

    public int getAuctionCnt() {
        return auctionCnt;
    }

    public void setAuctionCnt(int auctionCnt) {
        this.auctionCnt = auctionCnt;
    }


    /**
     * Falls back to introduction when shorterDesc is null or empty. If both fields are unset, the
     * result is whatever introduction holds, which may be null.
     */
    public String getShorterDesc() {
        return TextUtils.isEmpty(shorterDesc)? introduction:shorterDesc ;
    }

    public void setShorterDesc(String shorterDesc) {
        this.shorterDesc = shorterDesc;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public int getUgcCnt() {
        return ugcCnt;
    }

    public void setUgcCnt(int ugcCnt) {
        this.ugcCnt = ugcCnt;
    }

    /**
     * This method and getAppreTypeStr map isOffline the same way: 1 gives 实物鉴定, and every other
     * value gives 图文鉴定.
     */
    public String getSensorAppreType() {
        return isOffline == 1 ? "实物鉴定" : "图文鉴定";
    }

    public String getAppreTypeStr() {
        return isOffline == 1 ? "实物鉴定" : "图文鉴定";
    }

    //    大神资料-购买标签（擅长领域）
    public String getRcmdField(){
        // First rewrites full-width commas as ASCII commas in the goodFiled field itself, so the
        // stored value changes on the first call. It then keeps at most the first two entries,
        // joined by a full-width comma: "瓷器，玉器,书画" gives "擅长：瓷器，玉器". A null or empty field gives
        // an empty string.
        if (!TextUtils.isEmpty(goodFiled)) {
            goodFiled=goodFiled.replace("，",",");
            String[] rcmds = goodFiled.split(",");
            String field="擅长："+rcmds[0];
            if (rcmds.length>1){
                field+="，"+rcmds[1];
            }
            return field;
        }else {
            return "";
        }
    }
    /**
     * Returns the first comma-separated part of honoraryTitle, so "A,B" gives "A". Null gives an
     * empty string, and so does a value such as "," that splits into no parts.
     */
    public String getTheHonor() {
        if (honoraryTitle!=null) {
            String[] split = honoraryTitle.split(",");
            if (split.length > 0) {
                return split[0];
            } else {
                return "";
            }
        }
        return "";
    }
    public String getTheMajor(){
        return TextUtils.isEmpty(major)?"-":major;
    }
    /**
     * Zero seniority shows as "-", and any other value gets the year unit, so 8 gives "8年".
     * getTheMajor uses the same "-" placeholder when major is null or empty.
     */
    public String getTheSeniority(){
        return seniority==0?"-":seniority+"年";
    }
    /**
     * True only for a positive auctionCnt. Zero and negative values both give false.
     */
    public boolean showShop(){
        return auctionCnt>0;
    }
    /**
     * Puts a line feed (char 10) between characters so the name renders as a column. A name of n
     * characters needs 2n-1 slots, so "张三" becomes a 3-slot array: 张, a line feed, then 三. A null
     * or empty name is returned unchanged.
     */
    public String getRealNameVertically() {
      if (!TextUtils.isEmpty(realName)) {
        char[] realNameVertically = new char[realName.length() * 2 - 1];
        for (int i = 0; i < realName.length(); i++) {
          int flag = 2 * i;
          realNameVertically[flag] = realName.charAt(i);
          if (i < realName.length() - 1) {
            // The guard skips the slot after the last character. That slot does not exist in the
            // 2n-1 array, so writing it would run past the end.
            realNameVertically[flag + 1] = 10;
          }
        }
        return new String(realNameVertically);
      }

      return realName;
    }
}
