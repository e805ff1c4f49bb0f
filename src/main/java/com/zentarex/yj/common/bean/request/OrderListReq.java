/*
 * Order list request whose getResClass names OrderListRes as its paired response type.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.OrderListRes;

public class OrderListReq extends BaseReq {
 
    @Override
    public Class getResClass() {
        return OrderListRes.class;
    }
}
