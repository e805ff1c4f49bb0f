/*
 * Request with no fields of its own; getResClass pairs it with ExpressRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.ExpressRes;

public class ExpressReq extends BaseReq{
    @Override
    public Class getResClass() {
        return ExpressRes.class;
    }
}
