/*
 * Describes a comment the user made, with the parent comment it answered in the p-prefixed fields
 * and the post it belongs to in ugc. A non-empty pNickName marks the comment as a reply, and both
 * CharSequence getters then put a colored @name in front of the text.
 */
package com.zentarex.yj.common.bean.ugc;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

public class MyCommentBean {
    public int commentId;
    public String comment;
    public String commentImg = "";
    public String commentTime;
    public String headImg;
    public String nickName;

    public int pUserId;
    public String pNickName = "";
    public String pComment;
    public String pCommentImg = "";

    public UGCBean ugc;

    /**
     * The post shows only when ugc exists and has a positive id.
     */
    public boolean showUGC() {
        return ugc != null && ugc.id > 0;
    }

    public String getUgcUserNick() {
        return ugc != null ? "@" + ugc.nickName : "";
    }

    public boolean showLevel2Cmt() {
        return !TextUtils.isEmpty(pNickName);
    }


    public CharSequence getMyComment() {
        if(TextUtils.isEmpty(pNickName)) {
            return TextUtils.isEmpty(comment) ? "我评论的帖子" : comment;
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder("回复 ");
            final ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#B79B5B"));
            builder.append("@"+pNickName, span, 0);
            builder.append(TextUtils.isEmpty(comment) ? " 的评论" : "："+comment);
            return builder;
        }
    }

    public CharSequence getAtUserNick() {
        if (TextUtils.isEmpty(pNickName)) {
            return "";
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            final ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#B79B5B"));
            builder.append("@" + pNickName, span, 0);
            builder.append(TextUtils.isEmpty(pComment) ? "" : "：" + pComment);
            return builder;
        }
    }
}
