/*
 * Request with no fields of its own, whose getResClass pairs it with AppraisalDetailRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.AppraisalDetailRes;

public class AppraisalDetailReq extends BaseReq {
    @Override
    public Class getResClass() {
        return AppraisalDetailRes.class;
    }
}
