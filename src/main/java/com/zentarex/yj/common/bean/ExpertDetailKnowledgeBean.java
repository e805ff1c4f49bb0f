/*
 * Carries one paid knowledge item: its id, image, count, price and description, plus the author's
 * name and icon. Values pass through plain getters and setters with no defaults, so unset strings
 * are null and unset ints are 0.
 */
package com.zentarex.yj.common.bean;

public class ExpertDetailKnowledgeBean extends BaseBean {

    /**
     * description : 这是描述
     * knowledgeId : 1
     * knowledgeImg :
     * knowledgeNum : 100
     * knowledgePrice : 123.13
     * userIcon : 1
     * userName : 文物学家
     */

    private String description;
    private int knowledgeId;
    private String knowledgeImg;
    private int knowledgeNum;
    /**
     * Price is a String, not a number, so the decimal text is kept exactly as received; parse it
     * before any arithmetic, e.g. new BigDecimal("123.13") from the sample value.
     */
    private String knowledgePrice;
    private String userIcon;
    private String userName;

    public String getDescription() {
        return description;
    }

    public int getKnowledgeId() {
        return knowledgeId;
    }

    public String getKnowledgeImg() {
        return knowledgeImg;
    }

    public int getKnowledgeNum() {
        return knowledgeNum;
    }

    public String getKnowledgePrice() {
        return knowledgePrice;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserName() {
        return userName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setKnowledgeId(int knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public void setKnowledgeImg(String knowledgeImg) {
        this.knowledgeImg = knowledgeImg;
    }

    public void setKnowledgeNum(int knowledgeNum) {
        this.knowledgeNum = knowledgeNum;
    }

    public void setKnowledgePrice(String knowledgePrice) {
        this.knowledgePrice = knowledgePrice;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
