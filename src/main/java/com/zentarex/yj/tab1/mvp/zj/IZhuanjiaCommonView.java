/*
 * Single callback through which a view receives a list of expert records to display.
 */
package com.zentarex.yj.tab1.mvp.zj;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.ExpertBean;

import java.util.List;

public interface IZhuanjiaCommonView<T> extends IView<T> {
    public void updateExpertData(List<ExpertBean> listData);
}
