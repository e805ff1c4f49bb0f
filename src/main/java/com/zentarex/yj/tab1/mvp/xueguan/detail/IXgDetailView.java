/*
 * Callbacks a view implements to receive a loaded detail record, its list of article comments, and
 * an expert's details after a successful lookup.
 */
package com.zentarex.yj.tab1.mvp.xueguan.detail;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.ArticleCommentBean;
import com.zentarex.yj.common.bean.ExpertBean;
import com.zentarex.yj.common.bean.XueguanBean;

import java.util.List;

public interface IXgDetailView<T> extends IView<T> {
    void updatDetail(XueguanBean xgBean);

    void updateListData(List<ArticleCommentBean> dataList);

    void getExpertDetailSuccess(ExpertBean expertBean);
}
