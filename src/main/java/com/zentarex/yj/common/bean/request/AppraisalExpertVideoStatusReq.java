/*
 * Request with no fields of its own, whose getResClass pairs it with the
 * AppraisalExpertVideoStatusRes response type.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.AppraisalExpertVideoStatusRes;

public class AppraisalExpertVideoStatusReq extends BaseReq {
    @Override
    public Class getResClass() {
        return AppraisalExpertVideoStatusRes.class;
    }
}
