/*
 * A plain holder pairing an auction's current price with the next bid price, both as whole-number
 * longs.
 */
package com.zentarex.yj.common.bean;

public class NextBidPriceBean extends BaseBean {
    private long currentPrice;
    private long nextPrice;

    public long getCurrentPrice() {
        return currentPrice;
    }

    public long getNextPrice() {
        return nextPrice;
    }

    public void setCurrentPrice(long currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setNextPrice(long nextPrice) {
        this.nextPrice = nextPrice;
    }
}
