/*
 * Request with no fields of its own; getResClass pairs it with LiveApplyRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.LiveApplyRes;

public class LiveApplyReq extends BaseReq{
    @Override
    public Class getResClass() {
        return LiveApplyRes.class;
    }
}
