/*
 * Callback contract for an expert-choosing list view: the publish outcome with a bean and message,
 * and the loaded config bean.
 */
package com.zentarex.yj.tab3.mvp.appreciate.appreciatenew;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.AppraisalPublicBean;
import com.zentarex.yj.common.bean.ConfigBean;

public interface IChooseExpertListView<T> extends IView<T> {
    void onPublicResult(boolean isSuc, AppraisalPublicBean appraisalPublicBean, String msg);

    void onConfigResult(boolean isSuc, ConfigBean configBean);
}
