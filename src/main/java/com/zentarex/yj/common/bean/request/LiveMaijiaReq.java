/*
 * Request with no fields of its own; getResClass pairs it with LiveMaijiaRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.LiveMaijiaRes;

public class LiveMaijiaReq extends BaseReq {
    @Override
    public Class getResClass() {
        return LiveMaijiaRes.class;
    }
}
