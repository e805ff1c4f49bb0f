/*
 * View contract for the logistics form: submission outcome, searched express companies and the
 * full express list.
 */
package com.zentarex.yj.order.logistics;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.ExpressBean;

import java.util.List;

public interface IFillInLogisticsView<T> extends IView<T> {
    void onSendGoods(boolean ok);

    void onExpress(List<ExpressBean> result);

    void onAllExpress(List<ExpressBean> result);
}
