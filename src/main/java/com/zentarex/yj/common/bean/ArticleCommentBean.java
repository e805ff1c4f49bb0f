/*
 * Holds one comment record with its author's rank, avatar, flags and rating, filled through
 * setters and read back through getters. Each String getter turns a stored null into an empty
 * string, so callers can use the result without a null check. The int fields default to 0 until
 * they are set.
 */
package com.zentarex.yj.common.bean;

public class ArticleCommentBean extends BaseBean {

// "buyerRank":买家等级
// "commentId":评价id
// "comment":评价内容
// "commentTime":评价时间
// "image":用户图像
// "isExpert":是否专家
// "isStar":卖家是否藏品创始人
// "stars":评分
// "userId": int，用户id
// "username": 用户名
    private int buyerRank;
    private String comment;
    private int commentId;
    private String commentTime;
    private String image;
    private int isExpert;
    private int isStar;
    private int stars;
    private int userId;
    private String username;

    public int getBuyerRank() {
        return buyerRank;
    }

    public String getComment() {
        // The setters still store null as given, so getComment, getCommentTime, getImage and
        // getUsername hide it only on reading, and the raw field may still be null.
        return comment == null ? "" : comment;
    }

    public int getCommentId() {
        return commentId;
    }

    public String getCommentTime() {
        return commentTime == null ? "" : commentTime;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    /**
     * isExpert and isStar are kept as int flags rather than booleans, and this class does not
     * interpret their values.
     */
    public int getIsExpert() {
        return isExpert;
    }

    public int getIsStar() {
        return isStar;
    }

    public int getStars() {
        return stars;
    }

    public int getUserId() {
        return userId;
    }

    public String getUsername() {
        return username == null ? "" : username;
    }

    public void setBuyerRank(int buyerRank) {
        this.buyerRank = buyerRank;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsExpert(int isExpert) {
        this.isExpert = isExpert;
    }

    public void setIsStar(int isStar) {
        this.isStar = isStar;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }


    public void setUsername(String username) {
        this.username = username;
    }
}
