/*
 * Request with no fields of its own; getResClass pairs it with LiveCreditsRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.LiveCreditsRes;

public class LiveCreditsReq extends BaseReq {
    @Override
    public Class getResClass() {
        return LiveCreditsRes.class;
    }
}
