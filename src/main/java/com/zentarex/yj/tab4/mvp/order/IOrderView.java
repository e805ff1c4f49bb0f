/*
 * Order list view contract with an updateData that takes the OrderListBean list together with an
 * isRefresh flag.
 */
package com.zentarex.yj.tab4.mvp.order;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.OrderListBean;

import java.util.List;

public interface IOrderView extends IView<List<OrderListBean>> {
    void updateData(List<OrderListBean> pagedList, boolean isRefresh);
}
