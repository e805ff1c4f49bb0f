/*
 * Event with one flag, commentRefresh, which stays false unless it is set to true.
 */
package com.zentarex.yj.common.bean.event;

public class CommentEvent {

    boolean commentRefresh;

    public boolean isCommentRefresh() {
        return commentRefresh;
    }

    public void setCommentRefresh(boolean commentRefresh) {
        this.commentRefresh = commentRefresh;
    }

}
