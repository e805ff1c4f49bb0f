/*
 * Declares a view that, besides IView's contract, receives lists of XueguanBean results.
 */
package com.zentarex.yj.tab1.mvp.xueguan;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.XueguanBean;

import java.util.List;

public interface IXueguanCommonView<T> extends IView<T> {
    void updateData(List<XueguanBean> result);
}
