/*
 * Request with no fields of its own; getResClass pairs it with LiveIMRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.LiveIMRes;

public class LiveIMReq extends BaseReq {

    @Override
    public Class getResClass() {
        return LiveIMRes.class;
    }
}
