/*
 * Request with no fields of its own; getResClass pairs it with AuctionListRes, and the constructor
 * sets nothing.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.AuctionListRes;

public class AuctionListReq extends BaseReq {

    public AuctionListReq(){
    }

    @Override
    public Class getResClass() {
        return AuctionListRes.class;
    }
}
