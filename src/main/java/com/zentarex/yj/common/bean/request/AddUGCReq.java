/*
 * Request with no fields of its own; getResClass pairs it with AddUGCRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.AddUGCRes;

public class AddUGCReq extends BaseReq {

    @Override
    public Class getResClass() {
        return AddUGCRes.class;
    }
}
