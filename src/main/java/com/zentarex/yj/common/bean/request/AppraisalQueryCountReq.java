/*
 * Request with no fields of its own, whose getResClass pairs it with AppraisalQueryCountRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.AppraisalQueryCountRes;

public class AppraisalQueryCountReq extends BaseReq {
    @Override
    public Class getResClass() {
        return AppraisalQueryCountRes.class;
    }
}
