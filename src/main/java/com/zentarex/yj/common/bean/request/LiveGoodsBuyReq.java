/*
 * Request with no fields of its own; getResClass pairs it with LiveGoodsBuyRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.LiveGoodsBuyRes;

public class LiveGoodsBuyReq extends BaseReq {
    @Override
    public Class getResClass() {
        return LiveGoodsBuyRes.class;
    }
}
