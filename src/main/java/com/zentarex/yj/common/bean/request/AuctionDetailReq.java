/*
 * Request with no fields of its own; getResClass pairs it with AuctionDetailRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.AuctionDetailRes;

public class AuctionDetailReq extends BaseReq {

    @Override
    public Class getResClass() {
        return AuctionDetailRes.class;
    }
}
