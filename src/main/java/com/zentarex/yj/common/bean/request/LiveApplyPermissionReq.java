/*
 * Request with no fields of its own, whose getResClass pairs it with LiveApplyPermissionRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.LiveApplyPermissionRes;

public class LiveApplyPermissionReq extends BaseReq{
    @Override
    public Class getResClass() {
        return LiveApplyPermissionRes.class;
    }
}
