/*
 * Request body for paying several orders to one address. Each Bean holds one order, and its three
 * coupon ids are boxed Integers, so each can be null.
 */
package com.zentarex.yj.common.bean.order;

import com.norvonor.data.annotation.RequestBody;

import java.util.ArrayList;
import java.util.List;

@RequestBody
public class BatchPayReq {
    public List<Bean> orderList = new ArrayList<>();
    public int userAddressId;

    public static class Bean {
        public String orderSn;
         /**
         * 域粉折扣券id
         * 平台通用域粉折扣券id
         * 店铺专用域粉折扣券id
         */

        public Integer fidelityCouponId; //domain fidelity id
        public Integer platformCouponId;
        public Integer sellerCouponId;
    }
}
