/*
 * Callbacks through which ForGoodsDetailActivity receives each order action's outcome, given as a
 * success flag and a message to show.
 */
package com.zentarex.yj.order.orderdetail;

import com.example.commonlibrary.mvp.view.IView;

public interface IForGoodsDetailView<T> extends IView<T> {
    void onConfirm(boolean success, String message);

    void toApplyForRefund(boolean success, String message);

    void fidelityAccept(boolean success, String message);

    void returnRequestGoods(boolean success, String message);

    void cancelOrder(boolean success, String message);

    void confirmGoods(boolean success, String message);
}
