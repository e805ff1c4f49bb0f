/*
 * Request with no fields of its own, whose getResClass pairs it with AppraisalTaskExpertRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.AppraisalTaskExpertRes;

public class AppraisalTaskExpertReq extends BaseReq {
    @Override
    public Class getResClass() {
        return AppraisalTaskExpertRes.class;
    }
}
