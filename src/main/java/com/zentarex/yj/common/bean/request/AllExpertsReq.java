/*
 * Request with no fields of its own, whose getResClass pairs it with the AllExpertsRes response
 * type.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.AllExpertsRes;

/**
 * 获取所有专家
 */
public class AllExpertsReq extends BaseReq {

    @Override
    public Class getResClass() {
        return AllExpertsRes.class;
    }
}
