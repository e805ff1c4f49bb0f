/*
 * Payment request whose getResClass names PayRes as its response type.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.PayRes;

public class PayReq extends BaseReq {
    @Override
    public Class getResClass() {
        return PayRes.class;
    }
}
