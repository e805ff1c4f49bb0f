/*
 * View contract for the like list: it adds a callback for fetched rows or null.
 */
package com.zentarex.yj.tab4.mvp.message.like;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.LikeListBean;

import java.util.List;

interface ILikeView<T> extends IView<T> {
    void getLikeListdata(List<LikeListBean.RowsBean> data);

}
