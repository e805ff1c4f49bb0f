/*
 * Request with no fields of its own; getResClass pairs it with GoodsDetailRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.GoodsDetailRes;

public class GoodsDetailReq extends BaseReq{
    @Override
    public Class getResClass() {
        return GoodsDetailRes.class;
    }
}
