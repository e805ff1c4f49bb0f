/*
 * Event naming an auction by int id together with an int action; both stay zero until their
 * setters run.
 */
package com.zentarex.yj.common.bean.event;

public class RefreshAutionDetailEvent {

    private int auctionId;

    private int action;

    public int getAction() {
        return action;
    }

    public int getAuctionId() {
        return auctionId;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setAuctionId(int auctionId) {
        this.auctionId = auctionId;
    }
}
