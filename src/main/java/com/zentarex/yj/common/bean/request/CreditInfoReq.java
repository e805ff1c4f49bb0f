/*
 * Request with no fields of its own; getResClass pairs it with CreditInfoRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.CreditInfoRes;

public class CreditInfoReq extends BaseReq {
    @Override
    public Class getResClass() {
        return CreditInfoRes.class;
    }
}
