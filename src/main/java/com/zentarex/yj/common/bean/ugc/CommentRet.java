/*
 * Wraps a single CommentBean in the comment field of a response.
 */
package com.zentarex.yj.common.bean.ugc;

public class CommentRet {

    public CommentBean comment;
}
