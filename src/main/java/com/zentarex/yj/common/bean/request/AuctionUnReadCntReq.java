/*
 * Request with no fields of its own, whose getResClass pairs it with AuctionUnReadCntRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.AuctionUnReadCntRes;

public class AuctionUnReadCntReq extends BaseReq {
    @Override
    public Class getResClass() {
        return AuctionUnReadCntRes.class;
    }
}
