/*
 * Request with no fields of its own; getResClass pairs it with CallLogRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.CallLogRes;

public class CallLogReq extends BaseReq {
    @Override
    public Class getResClass() {
        return CallLogRes.class;
    }
}
