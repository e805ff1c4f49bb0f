/*
 * Request with no fields of its own; getResClass pairs it with AgesRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.AgesRes;

public class AgesReq extends BaseReq {
    @Override
    public Class getResClass() {
        return AgesRes.class;
    }
}
