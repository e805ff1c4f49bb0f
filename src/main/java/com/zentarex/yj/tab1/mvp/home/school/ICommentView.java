/*
 * Callbacks a view implements to receive a list of article comments, a liked or unliked state and
 * an updated XueguanBean detail.
 */
package com.zentarex.yj.tab1.mvp.home.school;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.ArticleCommentBean;
import com.zentarex.yj.common.bean.XueguanBean;

import java.util.List;

public interface ICommentView extends IView {
    void updateListData(List<ArticleCommentBean> commentBeans);

    void like(boolean isLiked);

    void updatDetail(XueguanBean xueguanBean);


}
