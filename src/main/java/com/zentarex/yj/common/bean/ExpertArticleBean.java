/*
 * Carries one article entry with an id, cover image, publish time, title and an int type code,
 * each exposed by a plain getter and setter.
 */
package com.zentarex.yj.common.bean;

//专家内容详情 底部文章展示
public class ExpertArticleBean {

    /**
     * articleId : 1
     * faceImg : 1
     * publicTime : 2021-04-19 10:03:50
     * title : 1
     * type : 1
     */

    private int articleId;
    private String faceImg;
    /**
     * Kept as a preformatted string in the sample's yyyy-MM-dd HH:mm:ss form, so any date
     * comparison needs parsing first.
     */
    private String publicTime;
    private String title;
    private int type;

    public int getArticleId() {
        return articleId;
    }

    public String getFaceImg() {
        return faceImg;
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

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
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
