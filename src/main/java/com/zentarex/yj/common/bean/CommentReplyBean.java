/*
 * Carries a comment-list response made of paging counters (num, pgNo, total), the comment rows as
 * typed RowsBean objects, and a separate untyped list field. Each row holds one comment's author
 * details, text, images, time and int flags. The counters read zero until they are set, and rows
 * stays null until setRows is called.
 */
package com.zentarex.yj.common.bean;

import java.util.List;

/**
 * 获取评论列表的数据对象
 */

public class CommentReplyBean extends BaseBean {

    /**
     * Typed as Object, so callers must cast whatever is stored here. It has no link to rows.
     */
    private Object list;
    /**
     * All three counters default to zero, so a zero total can mean either no data or a field that
     * was never set.
     */
    private int num;
    private int pgNo;
    private int total;

    public Object getList() {
        return list;
    }

    public void setList(Object list) {
        this.list = list;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getPgNo() {
        return pgNo;
    }

    public void setPgNo(int pgNo) {
        this.pgNo = pgNo;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * The typed comment list. It is null until setRows is called, so check it before iterating.
     */
    private List<RowsBean> rows;


    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One comment entry. The flags isDeleted, isExpert and isAuthor are ints rather than booleans,
     * so callers compare them against numbers.
     */
    public static class RowsBean extends BaseBean {

        private int commentId;
        private int isDeleted;
        private int ugcId;
        private String commentImg;
        private String headImg;
        private int type;
        private String commentTime;
        private String content;
        private String nickName;
        private int isExpert;
        private int isAuthor;
        private int userId;
        /**
         * Held beside commentId as a separate id. Nothing here links the two or checks that it
         * refers to an existing comment.
         */
        private int replyId;

        public int getCommentId() {
            return commentId;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public int getUgcId() {
            return ugcId;
        }

        public void setUgcId(int ugcId) {
            this.ugcId = ugcId;
        }

        public String getCommentImg() {
            return commentImg;
        }

        public void setCommentImg(String commentImg) {
            this.commentImg = commentImg;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public void setCommentTime(String commentTime) {
            this.commentTime = commentTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getIsExpert() {
            return isExpert;
        }

        public void setIsExpert(int isExpert) {
            this.isExpert = isExpert;
        }

        public int getIsAuthor() {
            return isAuthor;
        }

        public void setIsAuthor(int isAuthor) {
            this.isAuthor = isAuthor;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getReplyId() {
            return replyId;
        }

        public void setReplyId(int replyId) {
            this.replyId = replyId;
        }

        /**
         * These public fields sit beside the private ones. commentImage is separate from
         * commentImg, so a value stored in one is not seen when reading the other.
         */
        public String commentImage;
        /**
         * Distinct from type above, and the two ints are stored and read independently.
         */
        public int contentType;
    }
}
