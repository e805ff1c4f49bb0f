/*
 * Holds one live-broadcast record as private fields with a getter and setter for each, and has no
 * other logic. Nothing in the class reads one field to derive another, so every value is returned
 * exactly as it was last set. All state is per instance, with no shared or static data. Calls need
 * no particular order: any setter may run at any time, and each getter reflects only its own
 * field.
 */
package com.zentarex.yj.common.bean;

public class AuctionInfoLiveBean extends BaseBean {

    /**
     * chatRoomId, recordTaskId and streamName are opaque strings kept as given; no method here
     * parses, trims or validates them.
     */
    private String chatRoomId;
    private int classfyId;
    /**
     * The time fields (createdTime, endTime, modifiedTime, startTime) stay as the strings they
     * were set with; nothing in this class parses or compares them, so their format is whatever
     * the caller supplies.
     */
    private String createdTime;
    private String endTime;
    /**
     * id, meetingId, userId and classfyId default to 0 until set, so through these getters a real
     * 0 cannot be told apart from a value that was never assigned.
     */
    private int id;
    private int isHot;
    private int lastLookCnt;
    private String liveCoverImg;
    private String liveDesc;
    private String liveNotice;
    /**
     * Both stream addresses are stored and returned unchanged; no method checks their form or
     * links the player address to the push address.
     */
    private String livePlayerUrl;
    private String livePushUrl;
    private String liveTheme;
    /**
     * lookCnt and lastLookCnt are independent ints; no method here updates one from the other or
     * checks that either is non-negative.
     */
    private int lookCnt;
    private int meetingId;
    private String modifiedTime;
    /**
     * noticeStatus, status, isHot and ratio are raw integer codes with no constants or range
     * checks here; the setters accept any int value.
     */
    private int noticeStatus;
    private int ratio;
    private String recordTaskId;
    private String startTime;
    private int status;
    private String streamName;
    private int userId;
    private String userImg;
    private String userName;

    public String getChatRoomId() {
        return chatRoomId;
    }

    public int getClassfyId() {
        return classfyId;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public int getIsHot() {
        return isHot;
    }

    public int getLastLookCnt() {
        return lastLookCnt;
    }

    public String getLiveCoverImg() {
        return liveCoverImg;
    }

    public String getLiveDesc() {
        return liveDesc;
    }

    public String getLiveNotice() {
        return liveNotice;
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

    public int getMeetingId() {
        return meetingId;
    }

    public String getModifiedTime() {
        return modifiedTime;
    }

    public int getNoticeStatus() {
        return noticeStatus;
    }

    public int getRatio() {
        return ratio;
    }

    public String getRecordTaskId() {
        return recordTaskId;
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
     * Setters assign directly with no null or range checks, so a null String passed in comes back
     * as null from the matching getter.
     */
    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public void setClassfyId(int classfyId) {
        this.classfyId = classfyId;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setLastLookCnt(int lastLookCnt) {
        this.lastLookCnt = lastLookCnt;
    }

    public void setLiveCoverImg(String liveCoverImg) {
        this.liveCoverImg = liveCoverImg;
    }

    public void setLiveDesc(String liveDesc) {
        this.liveDesc = liveDesc;
    }

    public void setLiveNotice(String liveNotice) {
        this.liveNotice = liveNotice;
    }

    public void setLivePlayerUrl(String livePlayerUrl) {
        this.livePlayerUrl = livePlayerUrl;
    }

    public void setLivePushUrl(String livePushUrl) {
        this.livePushUrl = livePushUrl;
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

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public void setRecordTaskId(String recordTaskId) {
        this.recordTaskId = recordTaskId;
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

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
