/*
 * Callbacks a presenter uses to report shipping-address results to a view: add, delete and update
 * report a success flag with a message; list and detail queries return beans.
 */
package com.zentarex.yj.tab4.mvp.address;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.ShippingAddressBean;

import java.util.List;

public interface IShippingAddressView<T> extends IView<T> {

    void addAddress(boolean isSucc, String msg);
    void delAddress(boolean isSucc, String msg);
    void updateAddress(boolean isSucc, String msg);
    void getAddressList(List<ShippingAddressBean> list);
    void getAddressDetail(ShippingAddressBean bean);
}
