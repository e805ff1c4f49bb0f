/*
 * Single callback through which a video play screen receives appraisal detail data, on top of the
 * base IView<T> contract.
 */
package com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.inter;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.AppraisalDetailBean;

public interface IAppreciateVideoPlayView<T> extends IView<T> {
    void updateDataAppraisalSuccess(AppraisalDetailBean bean);
}
