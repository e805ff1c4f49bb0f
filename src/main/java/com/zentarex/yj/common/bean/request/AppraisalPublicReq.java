/*
 * Request with no fields of its own, whose getResClass pairs it with AppraisalPublicRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.AppraisalPublicRes;

public class AppraisalPublicReq extends BaseReq {
    @Override
    public Class getResClass() {
        return AppraisalPublicRes.class;
    }
};
