/*
 * Holds a friend-payment request prepared for sharing: the amount and currency, an expiry time,
 * the request number and status, and the image, titles, token and link used to build a share
 * message. shareTypeList holds the channels on offer, each a ShareTypeBean code and display name
 * as in its sample. Every member is a plain getter or setter, so the amount unit, expiry format
 * and status values arrive unchanged from the source.
 */
package com.zentarex.yj.common.bean;

import java.util.List;

public class FriendPayBean {

    /**
     * Stored as a long, like expireTime. No unit or scale is applied here, so callers decide how
     * to format it.
     */
    private long amount;
    private String currency;
    private long expireTime;
    private String friendPayNo;
    private String shareImage;
    private String shareSubTitle;
    private String shareTitle;
    private String shareToken;
    private String shareUrl;
    private String status;
    /**
     * May be null if the source sends no channels. Nothing here replaces it with an empty list.
     */
    private List<ShareTypeBean> shareTypeList;

    public long getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getFriendPayNo() {
        return friendPayNo;
    }

    public String getShareImage() {
        return shareImage;
    }

    public String getShareSubTitle() {
        return shareSubTitle;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareToken() {
        return shareToken;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getStatus() {
        return status;
    }

    public List<ShareTypeBean> getShareTypeList() {
        return shareTypeList;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setFriendPayNo(String friendPayNo) {
        this.friendPayNo = friendPayNo;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public void setShareSubTitle(String shareSubTitle) {
        this.shareSubTitle = shareSubTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareToken(String shareToken) {
        this.shareToken = shareToken;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setShareTypeList(List<ShareTypeBean> shareTypeList) {
        this.shareTypeList = shareTypeList;
    }

    /**
     * One share channel: code identifies the channel and name is its label. Both are passed
     * through unchanged.
     */
    public static class ShareTypeBean {
        /**
         * code : RCC_WXFR
         * name : 朋友
         */

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
