package com.zentarex.yj.tab4.mvp.replay;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.AgesBean;

import java.util.List;

/**
 * View callbacks for the reply screen: the list of ages for the picker and the result of
 * submitting a reply.
 */
public interface IReplyView<T> extends IView<T> {

    /**
     * 所有的年代
     *
     * @param datas
     */
    void onAllGoodsAges(List<AgesBean> datas);

    /**
     * 回复结果
     *
     * @param success
     * @param tip
     */
    void onConfirm(boolean success, String tip);
}
