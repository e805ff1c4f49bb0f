/*
 * Holds one system-message record for a list that mixes item kinds. The int type doubles as the
 * view type reported through MultipleItem, and the other members are plain fields with accessors.
 */
package com.zentarex.yj.common.bean;

import com.example.commonlibrary.baseadapter.baseitem.MultipleItem;

public class NewsSystemBean extends BaseBean implements MultipleItem {
    private String articleId;
    private String createdTime;
    private String faceImg;
    private int id;
    /**
     * Package-private, unlike its neighbours, so code in the same package can read or write it
     * without the accessors.
     */
    int isRead;
    private String itemId;
    /**
     * A String kept apart from the int type; getItemViewType never reads it, so changing it does
     * not change the item's view type.
     */
    private String itemType;
    private String msgParams;
    private String msgText;
    private String msgTitle;
    private String msgType;
    private String publicTime;
    private String title;
    private int type; //item的type

    public String getArticleId() {
        return articleId;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getFaceImg() {
        return faceImg;
    }

    public int getId() {
        return id;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemType() {
        return itemType;
    }

    /**
     * Returns the same field as getType, so setType alone decides the view type this item reports.
     * Leaving type unset makes every such item report 0.
     */
    @Override
    public int getItemViewType() {
        return type;
    }

    public String getMsgParams() {
        return msgParams;
    }

    public String getMsgText() {
        return msgText;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getPublicTime() {
        return publicTime;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setMsgParams(String msgParams) {
        this.msgParams = msgParams;
    }

    public void setMsgText(String msgText) {
        this.msgText = msgText;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setPublicTime(String publicTime) {
        this.publicTime = publicTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
