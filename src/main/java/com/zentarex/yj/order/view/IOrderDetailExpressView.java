/*
 * View contract that receives express data as a single string.
 */
package com.zentarex.yj.order.view;

import com.example.commonlibrary.mvp.view.IView;

public interface IOrderDetailExpressView<T> extends IView<T> {

    void onExpressData(String s);

}
