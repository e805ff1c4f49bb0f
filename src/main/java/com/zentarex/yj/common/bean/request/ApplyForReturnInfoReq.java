/*
 * Request with no fields of its own, whose getResClass pairs it with ApplyForReturnInfoRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.ApplyForReturnInfoRes;

public class ApplyForReturnInfoReq extends BaseReq{
    @Override
    public Class getResClass() {
        return ApplyForReturnInfoRes.class;
    }
}
