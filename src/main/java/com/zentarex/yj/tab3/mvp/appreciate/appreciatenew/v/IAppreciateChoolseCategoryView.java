/*
 * Callback delivering the full category list together with a flag saying whether loading it
 * succeeded.
 */
package com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.v;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.ClassfyBean;

import java.util.List;

public interface IAppreciateChoolseCategoryView<T> extends IView<T> {
    void onAllClassfyResult(boolean success, List<ClassfyBean> mList);
}
