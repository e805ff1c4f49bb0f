/*
 * Request with no fields of its own; getResClass pairs it with AllExpertsRes2 rather than
 * AllExpertsRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.AllExpertsRes2;

public class AllExpertsReq2 extends BaseReq {
    @Override
    public Class getResClass() {
        return AllExpertsRes2.class;
    }
}
