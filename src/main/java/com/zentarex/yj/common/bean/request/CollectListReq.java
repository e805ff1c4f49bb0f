/*
 * Request with no fields of its own; getResClass pairs it with ColllectListRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.ColllectListRes;

public class CollectListReq extends BaseReq {

    @Override
    public Class getResClass() {
        return ColllectListRes.class;
    }
}
