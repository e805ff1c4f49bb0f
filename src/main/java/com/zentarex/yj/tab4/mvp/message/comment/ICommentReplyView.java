/*
 * View contract for the comment-reply list: it adds a callback that receives fetched rows or null.
 */
package com.zentarex.yj.tab4.mvp.message.comment;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.CommentReplyBean;

import java.util.List;

interface ICommentReplyView<T> extends IView<T> {
    void getCommentListSuccess(List<CommentReplyBean.RowsBean> data);
}
