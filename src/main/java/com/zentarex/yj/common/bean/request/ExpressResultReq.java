/*
 * Request with no fields of its own; getResClass pairs it with ExpressResultRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.ExpressResultRes;

public class ExpressResultReq extends BaseReq {
    @Override
    public Class getResClass() {
        return ExpressResultRes.class;
    }
}
