/*
 * Request with no fields of its own, whose getResClass pairs it with AppraisalMineListRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.AppraisalMineListRes;

public class AppraisalMineListReq extends BaseReq {
    @Override
    public Class getResClass() {
        return AppraisalMineListRes.class;
    }
}
