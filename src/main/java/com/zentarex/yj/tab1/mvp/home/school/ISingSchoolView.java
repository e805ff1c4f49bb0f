/*
 * Generic view callbacks for a comment result and for an order outcome with its message.
 */
package com.zentarex.yj.tab1.mvp.home.school;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.respose.BaseRes;

public interface ISingSchoolView<T> extends IView<T> {
    void commentResult(BaseRes res);

    void updatOrder(boolean success,String message);
}
