/*
 * Holds a live room's chat room id, cover image, theme, numeric id and push url, each stored and
 * returned unchanged.
 */
package com.zentarex.yj.common.bean;

public class LiveApplyBean extends BaseBean {

    /**
     * The fields are package-private, so classes in this package can set them without the setters.
     * Unlike getStartTime in HistoryLiveListBean, no getter here replaces null with "".
     */
    String chatroomId;
    String liveCoverImg;
    int liveId;
    String liveTheme;
    String pushUrl;

    public String getChatroomId() {
        return chatroomId;
    }

    public String getLiveCoverImg() {
        return liveCoverImg;
    }

    public int getLiveId() {
        return liveId;
    }

    public String getLiveTheme() {
        return liveTheme;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setChatroomId(String chatroomId) {
        this.chatroomId = chatroomId;
    }

    public void setLiveCoverImg(String liveCoverImg) {
        this.liveCoverImg = liveCoverImg;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public void setLiveTheme(String liveTheme) {
        this.liveTheme = liveTheme;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }


}
