/*
 * Contract for a view that shows transfer account data and an order detail, each delivered by its
 * own method.
 */
package com.zentarex.yj.tab4.mvp.account;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.NewOrderDetailBean;
import com.zentarex.yj.common.bean.TransferAccountBean;

public interface IRemittanceView<T> extends IView<T> {
    void updateTransferAccount(TransferAccountBean data);

    void updateOrderDetail(NewOrderDetailBean data);
}
