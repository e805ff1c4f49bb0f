/*
 * Holds one page of results: the paging counters num, pgNo and total, a rows list of RowsBean
 * entries and an untyped list field. Each RowsBean carries a comment id, image and time, the
 * poster's id, nickname and head image, and two int flags. The bean does not check that the size
 * of rows matches num or that pgNo is in range. Ints default to 0 and references to null.
 */
package com.zentarex.yj.common.bean;

import java.util.List;

public class LikeListBean extends BaseBean {

    /**
     * Declared as Object, so it can hold a value of any type, separate from the typed rows list.
     */
    private Object list;
    private int num;
    private int pgNo;
    private int total;
    private List<RowsBean> rows;

    public Object getList() {
        return list;
    }

    public int getNum() {
        return num;
    }

    public int getPgNo() {
        return pgNo;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public void setList(Object list) {
        this.list = list;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPgNo(int pgNo) {
        this.pgNo = pgNo;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * A static nested class, so rows can be built without a LikeListBean. isDeleted and isExpert
     * are ints, not booleans, so callers compare them as numbers.
     */
    public static class RowsBean {

        private int commentId;
        private String commentImg;
        private String commentTime;
        private String headImg;
        private int isDeleted;
        private int isExpert;
        private String nickName;
        private int userId;
        /**
         * itemType and contentType are public and have no accessors, unlike the private fields
         * above, so other code reads and writes them directly.
         */
        public String itemType;
        public int contentType;

        public int getCommentId() {
            return commentId;
        }

        public String getCommentImg() {
            return commentImg;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public String getHeadImg() {
            return headImg;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public int getIsExpert() {
            return isExpert;
        }

        public String getNickName() {
            return nickName;
        }

        public int getUserId() {
            return userId;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public void setCommentImg(String commentImg) {
            this.commentImg = commentImg;
        }

        public void setCommentTime(String commentTime) {
            this.commentTime = commentTime;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setIsExpert(int isExpert) {
            this.isExpert = isExpert;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
