/*
 * View contract adding a callback for the application-count result.
 */
package com.zentarex.yj.order.appraisalreport;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.respose.BaseRes;

public interface PTBZJDView<T> extends IView<T> {

    void numberOfApplications(BaseRes t);
}
