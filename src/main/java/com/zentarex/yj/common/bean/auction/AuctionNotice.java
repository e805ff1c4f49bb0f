/*
 * Holds one flag for whether the user has subscribed to an auction notice.
 */
package com.zentarex.yj.common.bean.auction;

public class AuctionNotice {
    public int isSub;//0-未订阅，1-已订阅
}
