/*
 * Callback contract for a new-appraisal view: the loaded list of categories and whether a popup
 * should appear for a device.
 */
package com.zentarex.yj.tab3.mvp.appreciate.appreciatenew;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.ClassfyBean;
import com.zentarex.yj.common.bean.PopShowBean;

import java.util.List;

public interface IAppreciateNewView<T> extends IView<T> {
    void onAllClassfyResult(boolean isSuc, List<ClassfyBean> classfyBeanList);

    void onPopwinShow(boolean isSuc, PopShowBean device);
}
