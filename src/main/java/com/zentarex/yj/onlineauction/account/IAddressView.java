/*
 * Address view callbacks: updateAddress supplies a bean to show, and onAddress reports success
 * with a message.
 */
package com.zentarex.yj.onlineauction.account;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.ShippingAddressBean;

public interface IAddressView<T> extends IView<T> {
    void updateAddress(ShippingAddressBean addressBean);

    void onAddress(boolean succeed, String message);
}
