/*
 * View callback reporting whether cancelling an undelivered order succeeded, with a message.
 */
package com.zentarex.yj.order.orderdetail;

import com.example.commonlibrary.mvp.view.IView;

public interface IUnDeliveredOrderDetailView<T> extends IView<T> {
    void cancelOrder(boolean success, String message);
}
