/*
 * Request whose getResClass pairs it with AuctionBidListRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.AuctionBidListRes;
import com.zentarex.yj.common.bean.respose.AuctionYoupinBidListRes;

public class AuctionBidListReq extends BaseReq {

    @Override
    public Class getResClass() {
        return AuctionBidListRes.class;
    }

    /**
     * Not declared in BaseReq, so only code holding an AuctionBidListReq reference can reach
     * AuctionYoupinBidListRes through it.
     */
    public Class getResClass2() {
        return AuctionYoupinBidListRes.class;
    }
}
