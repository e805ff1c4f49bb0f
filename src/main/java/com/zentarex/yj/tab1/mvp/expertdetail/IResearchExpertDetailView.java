/*
 * Callbacks through which an expert detail view receives the expert's data and a list of physical
 * progress entries.
 */
package com.zentarex.yj.tab1.mvp.expertdetail;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.ExpertBean;
import com.zentarex.yj.common.bean.PhysicalProgressBean;

import java.util.List;

public interface IResearchExpertDetailView<T> extends IView<T> {
    void updateData(ExpertBean bean);

    void getProgress(List<PhysicalProgressBean> progressBeans);
}
