/*
 * Holds one live broadcast's data and turns its numeric codes into the boolean checks and display
 * strings the UI reads. status 0/1/2 drives isPreview, isLiving and isLiveClosed, and depositType
 * drives the group (1), Dutch (3) and 4 modes. Several int flags use 0 for "on" and are written
 * through boolean setters that invert them. Timers arrive as relative seconds, and initEndStep
 * turns them into absolute epoch-second deadlines. Checks about the viewer read the cached current
 * user, and getXBannerUrl lets an instance serve as a banner item.
 */
package com.zentarex.yj.common.bean;

import android.text.TextUtils;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.TimeUtils;
import com.tencent.liteav.demo.liveroom.LinkMicStatus;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.user.ShopLevelInfo;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

/**
 * 直播信息
 */
public class LiveBean extends SimpleBannerInfo implements Serializable {

    /**
     * A missing staff list counts as empty. The int argument is boxed to Integer, so List.contains
     * matches by value, e.g. 15 is found in a list holding 15.
     */
    public boolean containsAssistant(int userId){
        if(staffUserIds == null){
            return false;
        }
        return staffUserIds.contains(userId);
    }

    // 拍品分类数量
    private int auctionCatalogCnt;
    public String chatRoomId;
    private int classfyId;
    /**
     * Seconds left when the data arrived; initEndStep adds it to the current time to set
     * countdownZeroTimeStep.
     */
    private int countdown;
    //    倒计时归零时刻（秒）
    private long countdownZeroTimeStep;
    //    创建时间
    private String createdTime;
    //    保证金金额
    private long depositPrice;
    //    1-按场次组合售卖,3-荷兰拍-倒拍
    private int depositType;
    //    是否关注
    private int followResult;
    //    免费类型，1为免费直播
    private int freeType = -1;
    public int groupId;
    public int id;

    public int isOfficial;
    public int isHot;

    public int userId;

    private int lastLookCnt;
    public String liveCoverImg;

    public String liveCoverVideo;

    String liveDesc;
    private String liveGuideUrl;
    public String liveTheme;
    public int lookCnt;
    public String titleFree = "";
    public String banner;// 横版封面

    /**
     * Seconds until the red packet ends; initEndStep turns it into redPacketEndTimeStep. A
     * redPacketId of 0 means no packet for hasRedPack and hasCouponNoPack.
     */
    private int redPacketEndTime;
    private long redPacketEndTimeStep;
    private int redPacketId;

    /**
     * May be null; containsAssistant then reports no assistant.
     */
    private List<Integer> staffUserIds;
    public String staffPhone;
    //    开播时间
    public String startTime;
    //    直播状态 0-预告  1-直播中  2-直播结束
    public int status;
    //    流名称
    private String streamName;
    //    直播标题
    private String title;

    public String userImg;
    //    主播名称
    public String userName;

    //    0为平台托管
    public int accountType = -1;

    //    是否竞价专场
    public int isAuctionMeeting;

    //    是否外拍会议
    public int isOuterMeeting;

    public int fansLabel;

    //    0为暂停，1为未暂停
    public int pauseStatus = -1;

    //专场id
    private int meetingId;

    public List<PicBean> meetingLooksImgs;

    public List<PicBean> meetingReviseImgs;

    // 是否显示粉丝等级徽章 0是显示 1是不显示
    public int showFansLabel;

    public int isLiveVoice;
    /**
     * Compared with the cached current user's id by isLinkMicUser and, for non-Dutch lives, by
     * isAppliedLinK.
     */
    public int voiceUserId;
    /**
     * isInCall compares it with LinkMicStatus.InCall.value.
     */
    public int voiceStatus;
    public int voiceUserCnt;
    public String voiceUserImg;
    public String voiceUsername;

    public String voicePlayUrl;

    public String voicePushUrl;

    // 是否显示昵称，值0是显示，值1是匿名
    public int showNickname;
    // 0为视频直播，1为纯图片直播
    public int showType;
    public String livePlayerUrl;

    public String livePushUrl;

    public String rtcPlayUrl;

    public String rtcPushUrl;

    public String linkUrl;

    //      0-横屏 1-竖屏
    private int screenDirection = 1;

    public int hasCoupon;

    private String modifiedTime;

    private int noticeStatus;

    /**
     * 0 unless set; setThirdPusher makes it 1, which turns isThirdPusher on and removes the voice
     * branch of hasLinkMicAuth.
     */
    private int pushType;

    public int getIsAuctionMeeting() {
        return isAuctionMeeting;
    }

    public void setIsAuctionMeeting(int isAuctionMeeting) {
        this.isAuctionMeeting = isAuctionMeeting;
    }

    public int showWelcomeMsg;

    public ShopLevelInfo shopLevel;
    private int rank;// 排名
    private int ratio;

    /**
     * 顶部标签图
     */
    public String liveTagPng;

    /**
     * A negative value is what isWatchTaskComplete reads as done.
     */
    public int liveLookTimeLong;

    private boolean isShow;

    public int isApplyLiveVideo;

    public int getAuctionCatalogCnt() {
        return auctionCatalogCnt;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public int getClassfyId() {
        return classfyId;
    }

    public int getCountdown() {
        return countdown;
    }

    public long getCountdownZeroTimeStep() {
        return countdownZeroTimeStep;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public long getDepositPrice() {
        return depositPrice;
    }

    public int getDepositType() {
        return depositType;
    }

    public int getFollowResult() {
        return followResult;
    }

    public int getFreeType() {
        return freeType;
    }

    /**
     * Uses the landscape banner when it is set and falls back to the regular cover when it is null
     * or empty.
     */
    public String getHorCover() {
        return TextUtils.isEmpty(banner) ? liveCoverImg : banner;
    }

    /**
     * Banner views built on SimpleBannerInfo show the regular cover, not the landscape banner
     * returned by getHorCover.
     */
    @Override
    public String getXBannerUrl() {
        return liveCoverImg;
    }

    public int getId() {
        return id;
    }

    public int getIsHot() {
        return isHot;
    }

    public int getIsOfficial() {
        return isOfficial;
    }

    public int getIsOuterMeeting() {
        return isOuterMeeting;
    }

    public int getLastLookCnt() {
        return lastLookCnt;
    }

    public String getLiveCoverImg() {
        return liveCoverImg;
    }

    /**
     * Never returns null, so text views can take it directly.
     */
    public String getLiveDesc() {
        return TextUtils.isEmpty(liveDesc)?"":liveDesc;
    }

    public String getLiveGuideUrl() {
        return liveGuideUrl;
    }

    /**
     * Same value as getId; the live's own id doubles as its live id.
     */
    public int getLiveId() {
        return getId();
    }

    public String getLivePlayerUrl() {
        return livePlayerUrl;
    }

    public String getLivePushUrl() {
        return livePushUrl;
    }

    public String getLiveTheme() {
        return liveTheme;
    }

    public int getLookCnt() {
        return lookCnt;
    }

    public String getLookStr() {
        return String.valueOf(lookCnt);
    }

    public int getMeetingId() {
        return meetingId;
    }

    public String getModifiedTime() {
        return modifiedTime;
    }

    /**
     * Returns "" when the public titleFree has been set to null or empty.
     */
    public String getNormalTitle(){
        return TextUtils.isEmpty(titleFree)?"":titleFree;
    }

    public int getNoticeStatus() {
        return noticeStatus;
    }

    public int getRank() {
        return rank;
    }

    public int getRatio() {
        return ratio;
    }

    public int getRedPacketEndTime() {
        return redPacketEndTime;
    }

    public long getRedPacketEndTimeStep() {
        return redPacketEndTimeStep;
    }

    public int getRedPacketId() {
        return redPacketId;
    }

    /**
     * The start time string goes through TimeUtils.getUpcomingTime, and " 开播" is appended to the
     * result.
     */
    public String getStartStr() {
        return TimeUtils.getUpcomingTime(getStartTime()) + " 开播";
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getStreamName() {
        return streamName;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Empty or null titles fall back to the fixed "精选主播" text.
     */
    public String getTitleStr(){
        return TextUtils.isEmpty(title)?"精选主播":title;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserImg() {
        return userImg;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * True only with a coupon (hasCoupon 1) and no red packet (redPacketId 0).
     */
    public boolean hasCouponNoPack(){
        return redPacketId == 0 && hasCoupon == 1;
    }

    /**
     * Voice-enabled lives pushed from the app (pushType 0) allow link mic, and every Dutch live
     * (depositType 3) does so regardless of the voice flag.
     */
    public boolean hasLinkMicAuth(){
        return (isLiveVoice == 1 && pushType == 0)
                || (depositType == 3);
    }

    public boolean hasRedPack(){
        return redPacketId > 0;
    }

    /**
     * Converts the relative countdown and red-packet seconds into absolute epoch seconds, e.g. now
     * 1,000,000 ms gives 1000 s, and countdown 60 sets countdownZeroTimeStep to 1060.
     */
    public void initEndStep(boolean force){
        Calendar c = Calendar.getInstance();
        long nowTime = c.getTimeInMillis();
        // A value of 0 means "not computed yet", so repeated calls keep the first deadline; force
        // recomputes it from the current countdown.
        if (countdownZeroTimeStep == 0 || force) {
            setCountdownZeroTimeStep((nowTime / 1000) + countdown);
        }
        if (redPacketEndTimeStep == 0 || force) {
            setRedPacketEndTimeStep((nowTime / 1000) + redPacketEndTime);
        }
    }

    public boolean isAppliedLinK(){
        // AppCommonUtils.isLoggedIn() must hold first. Dutch lives rely on the isApplyLiveVideo flag, and other lives
        // compare voiceUserId with the cached current user id.
        return AppCommonUtils.isLoggedIn()
                && ((isApplyLiveVideo == 1 && isDutchLive()) || (!isDutchLive() && voiceUserId == UserCache.mUserCache.getUserId()));
    }

    /**
     * Only an isAuctionMeeting of exactly 1 counts as an auction meeting.
     */
    public boolean isAuctionLive(){
        return isAuctionMeeting == 1;
    }

    public boolean isDutchLive(){
        return depositType == 3;
    }

    /**
     * freeType starts at -1, so a live is neither free nor matched by the freeType 0 branch of
     * isTopLive until the data sets it.
     */
    public boolean isFreeLive(){
        return freeType == 1;
    }

    /**
     * depositType 4 is a separate mode from the group (1) and Dutch (3) values.
     */
    public boolean isFxMode(){
        return depositType == 4;
    }

    public boolean isGroupModeDeposit(){
        return depositType == 1;
    }

    /**
     * screenDirection starts at 1, so a live counts as portrait unless the data sets 0.
     */
    public boolean isHorizontal() {
        return screenDirection == 0;
    }

    public boolean isInCall(){
        return voiceStatus == LinkMicStatus.InCall.value;
    }

    /**
     * Same test as isLiveClosed: status 2 is the ended state.
     */
    public boolean isInactiveLive(){
        return status == 2;
    }

    /**
     * Requires a login before reading the cached user, and it is true when that user's id equals
     * voiceUserId.
     */
    public boolean isLinkMicUser(){
        return AppCommonUtils.isLoggedIn() && voiceUserId == UserCache.mUserCache.getUserId();
    }

    public boolean isLiveClosed(){
        return status == 2;
    }

    public boolean isLiving(){
        return status == 1;
    }

    public boolean isOfficialLive() {
        return isOfficial == 1;
    }

    /**
     * pauseStatus starts at -1, so a live is not paused until the data or setPaused stores 0.
     */
    public boolean isPaused(){
        return pauseStatus == 0;
    }

    public boolean isPhotoLiveOnly(){
        return showType == 1;
    }

    public boolean isPlatformHosting(){
        return accountType == 0;
    }

    public boolean isPreview(){
        return status == 0;
    }

    public boolean isShow() {
        return isShow;
    }

    /**
     * Inverted flag: 0 shows the badge, so the default int value shows it.
     */
    public boolean isShowFansLabel() {
        return showFansLabel == 0;
    }

    public boolean isShowNick(){
        return showNickname == 0;
    }

    public boolean isShowTopPic(){
        return !TextUtils.isEmpty(liveTagPng);
    }

    public boolean isThirdPusher(){
        return pushType == 1;
    }

    /**
     * Evaluates as (freeType 0 and either id or userId positive) or depositType 3, so every Dutch
     * live qualifies regardless of freeType.
     */
    public boolean isTopLive(){
        return (freeType == 0 && (id > 0 || userId > 0)||(depositType == 3));
    }

    public boolean isVideoLive(){
        return showType == 0;
    }

    /**
     * Any negative remaining time counts as complete; 0 does not.
     */
    public boolean isWatchTaskComplete() {
        return liveLookTimeLong < 0;
    }

    public void setAuctionCatalogCnt(int auctionCatalogCnt) {
        this.auctionCatalogCnt = auctionCatalogCnt;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public void setClassfyId(int classfyId) {
        this.classfyId = classfyId;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setCountdownZeroTimeStep(long countdownZeroTimeStep) {
        this.countdownZeroTimeStep = countdownZeroTimeStep;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDepositPrice(int depositPrice) {
        this.depositPrice = depositPrice;
    }

    public void setDepositType(int depositType) {
        this.depositType = depositType;
    }

    public void setFollowResult(int followResult) {
        this.followResult = followResult;
    }

    public void setFreeType(int freeType) {
        this.freeType = freeType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setIsOfficial(int isOfficial) {
        this.isOfficial = isOfficial;
    }

    public void setIsOuterMeeting(int isOuterMeeting) {
        this.isOuterMeeting = isOuterMeeting;
    }

    public void setLastLookCnt(int lastLookCnt) {
        this.lastLookCnt = lastLookCnt;
    }

    public void setLiveCoverImg(String liveCoverImg) {
        this.liveCoverImg = liveCoverImg;
    }

    public void setLiveDesc(String liveRemark) {
        this.liveDesc = liveRemark;
    }

    public void setLiveGuideUrl(String liveGuideUrl) {
        this.liveGuideUrl = liveGuideUrl;
    }

    public void setLivePlayerUrl(String livePlayerUrl) {
        this.livePlayerUrl = livePlayerUrl;
    }

    public void setLiveTheme(String liveTheme) {
        this.liveTheme = liveTheme;
    }

    public void setLookCnt(int lookCnt) {
        this.lookCnt = lookCnt;
    }

    public void setMeetingId(int meetingId) {
        this.meetingId = meetingId;
    }

    public void setModifiedTime(String modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public void setNoticeStatus(int noticeStatus) {
        this.noticeStatus = noticeStatus;
    }

    /**
     * Stores the inverted code: true writes 0 and false writes 1, matching isPaused.
     */
    public void setPaused(boolean paused){
        pauseStatus = !paused?1:0;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public void setRedPacketEndTime(int redPacketEndTime) {
        this.redPacketEndTime = redPacketEndTime;
    }

    public void setRedPacketEndTimeStep(long redPacketEndTimeStep) {
        this.redPacketEndTimeStep = redPacketEndTimeStep;
    }

    public void setRedPacketId(int redPacketId) {
        this.redPacketId = redPacketId;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * true writes 0 and false writes 1, matching isShowFansLabel.
     */
    public void setShowFansLabel(boolean isShowFansLabel){
        showFansLabel = !isShowFansLabel?1:0;
    }

    /**
     * true writes 0 and false writes 1, matching isShowNick.
     */
    public void setShowNick(boolean isShowNick){
        showNickname = !isShowNick?1:0;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    public void setThirdPusher() {
        this.pushType = 1;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Requires a non-official live with a non-empty titleFree.
     */
    public boolean showAnchorTag() {
        return !isOfficialLive() && !TextUtils.isEmpty(titleFree);
    }

    /**
     * Dutch lives never show the hot mark, even while status is 1.
     */
    public boolean showHot() {
        return !isDutchLive() && isLiving();
    }

}
