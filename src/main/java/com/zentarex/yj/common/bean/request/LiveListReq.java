/*
 * Request type that overrides getResClass to report LiveListRes as its response class.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.LiveListRes;

public class LiveListReq extends BaseReq {

    @Override
    public Class getResClass() {
        return LiveListRes.class ;
    }
}
