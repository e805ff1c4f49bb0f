/*
 * Request with no fields of its own; getResClass pairs it with LiveGoodsListRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.LiveGoodsListRes;

public class LiveGoodsListReq extends BaseReq {
    @Override
    public Class getResClass() {
        return LiveGoodsListRes.class;
    }
}
