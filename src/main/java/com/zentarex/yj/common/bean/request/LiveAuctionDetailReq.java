/*
 * Request with no fields of its own, whose getResClass pairs it with LiveAuctionDetailRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.LiveAuctionDetailRes;

public class LiveAuctionDetailReq extends BaseReq {
    @Override
    public Class getResClass() {
        return LiveAuctionDetailRes.class;
    }
}
