/*
 * View contract that receives an after-sales result as a type code and a message.
 */
package com.zentarex.yj.order.returngoods;

import com.example.commonlibrary.mvp.view.IView;

public interface IAfterSalesDetailView<T> extends IView<T> {
    public void setResut(int type, String msg);
}
