/*
 * Shipping address request whose getResClass names ShippingAddressRes as its paired response type.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.ShippingAddressRes;

public class ShippingAddressReq extends BaseReq {
    @Override
    public Class getResClass() {
        return ShippingAddressRes.class;
    }
}
