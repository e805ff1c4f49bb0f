/*
 * Serializable holder for one live room's data, with a getter and setter for each field. Some
 * fields are public and others private, but each setter only assigns, so writing a public field
 * directly has the same effect. Unset ints read 0 and unset strings read null, except liveTheme,
 * which starts as an empty string.
 */
package com.tencent.liteav.demo.roomutil.commondef;

import java.io.Serializable;

/**
 * Serialization writes every field, private ones included, because none is marked transient.
 */
public class RoomInfo implements Serializable {
    private int anchorId;
    private int classfyId;
    private int countdown;
    public String coverImg;
    private int depositPrice;
    private int depositType;
    /**
     * The setter stores and the getter returns this same array reference, so changes made through
     * either one affect this object.
     */
    public String[] forbiddenWords;
    private int freeType;
    /**
     * Held as an int, not a boolean, and any value passed to setIsOfficial is kept as given.
     */
    public int isOfficial;
    public int liveId;
    /**
     * Starts empty, so reading it before any setter call gives a non-null string, though
     * setLiveTheme(null) still makes it null.
     */
    public String liveTheme= "";
    private int lookCnt;
    private int meetingId;
    public String mixedPlayURL;
    public String pushURL;
    public int rank;
    private int ratio;
    private int redPacketEndTime;
    private int redPacketId;
    /**
     * Has no default and stays null until it is set directly or through setRoomID.
     */
    public String roomID;
    public String roomInfo;

    public int getAnchorId() {
        return anchorId;
    }

    public int getClassfyId() {
        return classfyId;
    }

    public int getCountdown() {
        return countdown;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public int getDepositPrice() {
        return depositPrice;
    }

    public int getDepositType() {
        return depositType;
    }

    public String[] getForbiddenWords() {
        return forbiddenWords;
    }

    public int getFreeType() {
        return freeType;
    }

    public int getIsOfficial() {
        return isOfficial;
    }

    public int getLiveId() {
        return liveId;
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

    public String getMixedPlayURL() {
        return mixedPlayURL;
    }

    public String getPushURL() {
        return pushURL;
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

    public int getRedPacketId() {
        return redPacketId;
    }

    public String getRoomID() {
        return roomID;
    }

    public String getRoomInfo() {
        return roomInfo;
    }

    /**
     * Setters do no checking: any int, including a negative one, is stored as given.
     */
    public void setAnchorId(int anchorId) {
        this.anchorId = anchorId;
    }

    public void setClassfyId(int classfyId) {
        this.classfyId = classfyId;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setDepositPrice(int depositPrice) {
        this.depositPrice = depositPrice;
    }

    public void setDepositType(int depositType) {
        this.depositType = depositType;
    }

    public void setForbiddenWords(String[] forbiddenWords) {
        this.forbiddenWords = forbiddenWords;
    }

    public void setFreeType(int freeType) {
        this.freeType = freeType;
    }

    public void setIsOfficial(int isOfficial) {
        this.isOfficial = isOfficial;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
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

    public void setMixedPlayURL(String mixedPlayURL) {
        this.mixedPlayURL = mixedPlayURL;
    }

    public void setPushURL(String pushURL) {
        this.pushURL = pushURL;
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

    public void setRedPacketId(int redPacketId) {
        this.redPacketId = redPacketId;
    }

    public void setRoomID(String roomID) {
        this.roomID = roomID;
    }

    public void setRoomInfo(String roomInfo) {
        this.roomInfo = roomInfo;
    }
}
