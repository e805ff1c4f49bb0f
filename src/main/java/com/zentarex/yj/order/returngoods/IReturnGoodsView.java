/*
 * View contract through which a return submission reports success and a message.
 */
package com.zentarex.yj.order.returngoods;

import com.example.commonlibrary.mvp.view.IView;

public interface IReturnGoodsView<T> extends IView<T> {
    void onConfirm(boolean success, String msg);
}
