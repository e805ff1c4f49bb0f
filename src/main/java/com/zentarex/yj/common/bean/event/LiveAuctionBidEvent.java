package com.zentarex.yj.common.bean.event;

/**
 * Posted when a bid in the live room may go ahead (phone number present, deposit paid); carries
 * the lot's auction id.
 */
public class LiveAuctionBidEvent {
    private final long auctionId;

    public LiveAuctionBidEvent(long auctionId) {
        this.auctionId = auctionId;
    }

    public long getAuctionId() {
        return auctionId;
    }
}
