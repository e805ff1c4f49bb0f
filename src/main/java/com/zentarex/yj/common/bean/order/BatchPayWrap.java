/*
 * Orders to pay together and the receiving address recorded when the orders were placed.
 */
package com.zentarex.yj.common.bean.order;

import com.zentarex.yj.common.bean.NewOrderDetailBean;
import com.zentarex.yj.common.bean.OrderListBean;

import java.util.List;

public class BatchPayWrap {
    public List<OrderListBean> orderList; //订单信息
    public NewOrderDetailBean.AddressInfo userAddress; //下单时用户收货地址信息
}
