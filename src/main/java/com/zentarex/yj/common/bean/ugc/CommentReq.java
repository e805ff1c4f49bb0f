/*
 * Request body for posting a comment. The constructor builds a top-level comment with type 2, and
 * setLevel2 or setLevel3 then turn it into a reply by setting commentId, and for level 3 also
 * replyId. replyId and commentId stay null unless one of those setters runs.
 */
package com.zentarex.yj.common.bean.ugc;

import com.norvonor.data.annotation.RequestBody;

/**
 * 新加评论
 *
 */
@RequestBody()
public class CommentReq {

    public int contentId;
    public Integer replyId=null;
    public Integer commentId=null;
    public String comment;
    public String commentImg;

    public int type;

    public CommentReq(int ugcId, String comment, String img) {
        this.type = 2;  //2：一级评论
        this.contentId = ugcId;
        this.comment = comment;
        this.commentImg = img;
    }

    public void setLevel2(int commentId) {
        this.commentId = commentId;
        this.type = 0; //二级评论
    }
    //回复二级评论
    public void setLevel3(int commentId, int replyId) {
        this.commentId = commentId;
        this.replyId = replyId;
        this.type = 1; //三级评论
    }
}
