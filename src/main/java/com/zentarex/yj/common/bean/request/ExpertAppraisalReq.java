/*
 * Request type that overrides getResClass to report ExpertAppraisalRes as its response class.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.ExpertAppraisalRes;

public class ExpertAppraisalReq extends BaseReq{

    @Override
    public Class getResClass() {
        return ExpertAppraisalRes.class;
    }
}
