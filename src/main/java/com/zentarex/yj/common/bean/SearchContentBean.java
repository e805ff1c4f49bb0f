/*
 * Holds one search result as a flat set of string and int values, each with a plain getter and
 * setter that neither checks nor converts its value. A nested static type carries the height,
 * width, size and url of one image, and the outer object keeps a list of those. No method reads
 * another field, so values can be set in any order, and reading never changes state. Until a
 * setter runs, each int reads 0 and each String or list reads null.
 */
package com.zentarex.yj.common.bean;

import java.util.List;

/**
 * 内容实体
 */
public class SearchContentBean extends BaseBean {
    /**
     * Static nested type, so an instance needs no enclosing SearchContentBean and can be built on
     * its own before it goes into imgList. Its four values are stored exactly as given, and
     * nothing ties size to height and width, so a 100 by 50 image can carry any size.
     */
    public static class SearchContentsUGCImageListData {
        private int height;
        private int size;
        private String url;
        private int width;

        public int getHeight() {
            return height;
        }

        public int getSize() {
            return size;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * Fields are private and reached only through the accessors below. None is final, so any
     * caller holding the object can overwrite a value at any time.
     */
    private String chatRoomId;
    private int commentCount;
    private int contentCount;
    private String contentDesc;
    /**
     * Ids such as contentId, liveId, talkId and userId are ints, so an unset one reads 0, and this
     * class alone cannot tell it apart from a real 0.
     */
    private int contentId;
    private int contentType;
    private String coverUrl;
    private String headImg;
    private int hotStatus;
    /**
     * Stays null rather than empty when it was never set, so code that loops over it needs a null
     * check first.
     */
    private List<SearchContentsUGCImageListData> imgList;
    private int isAuctionMeeting;
    private int isExpert;
    private int isOfficial;
    private int likeCount;
    private String liveCoverImg;
    private int liveId;
    private String livePlayerUrl;
    private String livePushUrl;
    private String liveTheme;
    /**
     * Counts such as lookCnt, likeCount and commentCount are plain ints with no lower bound; a
     * setter given -1 stores -1.
     */
    private int lookCnt;
    private String nickName;
    private int pushStatus;
    private String pushTime;
    private int remainingTime;
    private String shareDesc;
    private String shareImage;
    private String shareTitle;
    private String specs;
    private int talkId;
    private String talkRule;
    private String talkTitle;
    private int userId;
    private String userImg;
    private String userName;
    private String videoUrl;

    public String getChatRoomId() {
        return chatRoomId;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getContentCount() {
        return contentCount;
    }

    public String getContentDesc() {
        return contentDesc;
    }

    public int getContentId() {
        return contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getHotStatus() {
        return hotStatus;
    }

    /**
     * Returns the held list itself, not a copy, so adding or removing elements through the result
     * changes this object's list.
     */
    public List<SearchContentsUGCImageListData> getImgList() {
        return imgList;
    }

    public int getIsAuctionMeeting() {
        return isAuctionMeeting;
    }

    public int getIsExpert() {
        return isExpert;
    }

    public int getIsOfficial() {
        return isOfficial;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getLiveCoverImg() {
        return liveCoverImg;
    }

    public int getLiveId() {
        return liveId;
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

    public String getNickName() {
        return nickName;
    }

    public int getPushStatus() {
        return pushStatus;
    }

    public String getPushTime() {
        return pushTime;
    }

    public int getRemainingTime() {
        return remainingTime;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public String getShareImage() {
        return shareImage;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getSpecs() {
        return specs;
    }

    public int getTalkId() {
        return talkId;
    }

    public String getTalkRule() {
        return talkRule;
    }

    public String getTalkTitle() {
        return talkTitle;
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

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContentCount(int contentCount) {
        this.contentCount = contentCount;
    }

    public void setContentDesc(String contentDesc) {
        this.contentDesc = contentDesc;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setHotStatus(int hotStatus) {
        this.hotStatus = hotStatus;
    }

    /**
     * Stores the caller's list reference as it is, so later changes the caller makes to that list
     * show through getImgList. Passing null clears it.
     */
    public void setImgList(List<SearchContentsUGCImageListData> imgList) {
        this.imgList = imgList;
    }

    public void setIsAuctionMeeting(int isAuctionMeeting) {
        this.isAuctionMeeting = isAuctionMeeting;
    }

    public void setIsExpert(int isExpert) {
        this.isExpert = isExpert;
    }

    public void setIsOfficial(int isOfficial) {
        this.isOfficial = isOfficial;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLiveCoverImg(String liveCoverImg) {
        this.liveCoverImg = liveCoverImg;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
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

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPushStatus(int pushStatus) {
        this.pushStatus = pushStatus;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public void setRemainingTime(int remainingTime) {
        this.remainingTime = remainingTime;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    public void setTalkId(int talkId) {
        this.talkId = talkId;
    }

    public void setTalkRule(String talkRule) {
        this.talkRule = talkRule;
    }

    public void setTalkTitle(String talkTitle) {
        this.talkTitle = talkTitle;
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

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
