/*
 * Callbacks for a shipping-progress screen: the default shipping address, two express lists, raw
 * express data, and success flags with messages for the send-goods, back-complete and
 * back-bind-address steps.
 */
package com.zentarex.yj.tab2.mvp.applyauction.progress;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.ExpressBean;
import com.zentarex.yj.common.bean.ShippingAddressBean;

import java.util.List;

public interface IProgressView<T> extends IView<T> {
    void queryDefaultAddress(ShippingAddressBean bean);

    void onAllExpress(List<ExpressBean> data);

    void onExpress(List<ExpressBean> data);

    void onSendGoods(boolean sendGoods, String msg);

    void onBackComplete(boolean success, String msg);

    void onBackBindAddr(boolean success, String msg);

    void onExpressData(String data);
}
