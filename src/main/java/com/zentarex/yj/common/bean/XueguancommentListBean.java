/*
 * Holds one comment's star count, text, user image and user name as package-private fields with
 * getters and setters, on top of BaseBean.
 */
package com.zentarex.yj.common.bean;

public class XueguancommentListBean extends BaseBean {
    /**
     * commentStar is stored as given; nothing here limits it to a star range.
     */
    int commentStar;
    String commentText;
    String userImg;
    String username;

    public int getCommentStar() {
        return commentStar;
    }

    public String getCommentText() {
        return commentText;
    }

    public String getUserImg() {
        return userImg;
    }

    public String getUsername() {
        return username;
    }

    public void setCommentStar(int commentStar) {
        this.commentStar = commentStar;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
