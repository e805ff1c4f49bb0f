/*
 * Request with no fields of its own, whose getResClass pairs it with the
 * AppraisalQueryOrderDetailRes response type.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.AppraisalQueryOrderDetailRes;

public class AppraisalQueryOrderDetailReq extends BaseReq {
    @Override
    public Class getResClass() {
        return AppraisalQueryOrderDetailRes.class;
    }
}
