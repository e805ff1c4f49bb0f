/*
 * Order list plus a count field.
 */
package com.zentarex.yj.common.bean.order;

import com.zentarex.yj.common.bean.OrderListBean;

import java.util.List;

public class OrderListWrap {
    public int count;
    public List<OrderListBean> list;
}
