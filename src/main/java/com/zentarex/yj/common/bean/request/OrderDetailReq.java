/*
 * Order detail request whose getResClass names OrderDetailRes as its paired response type.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.OrderDetailRes;

public class OrderDetailReq extends BaseReq {

    @Override
    public Class getResClass() {
        return OrderDetailRes.class;
    }
}
