/*
 * Request with no fields of its own; getResClass pairs it with BannersRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.BannersRes;

public class BannersReq extends BaseReq {
    @Override
    public Class getResClass() {
        return BannersRes.class;
    }
}
