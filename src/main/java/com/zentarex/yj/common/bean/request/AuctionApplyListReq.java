/*
 * Request with no fields of its own, whose getResClass pairs it with AuctionApplyListRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.AuctionApplyListRes;

public class AuctionApplyListReq extends BaseReq {
    @Override
    public Class getResClass() {
        return AuctionApplyListRes.class;
    }
}
