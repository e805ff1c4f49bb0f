/*
 * View callbacks for an unpaid order: payment and friend-pay results with an error message, the
 * fidelity switch state, the order address, and auction classify data.
 */
package com.zentarex.yj.order.orderdetail;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.FriendPayBean;
import com.zentarex.yj.common.bean.PayBean;

import java.util.List;

public interface IUnPaidOrderDetailView<T> extends IView<T> {
    void onPay(PayBean data, String errorMessage);

    void onFriendPay(FriendPayBean data, String errorMessage);

    void setFidelitySwitch(Boolean isOpen);

    void setOrderAddress(Object data);

    void setAuctionClassifyData(List data);

}
