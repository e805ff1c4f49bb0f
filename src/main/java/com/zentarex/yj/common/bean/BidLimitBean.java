/*
 * Holds a bid limit and an open flag as two package-private ints, both 0 until set.
 */
package com.zentarex.yj.common.bean;

public class BidLimitBean extends BaseBean {
	int bidLimit;
	int hasOpen;

	public int getBidLimit() {
		return bidLimit;
	}

	public int getHasOpen() {
		return hasOpen;
	}

	public void setBidLimit(int bidLimit) {
		this.bidLimit = bidLimit;
	}

	public void setHasOpen(int hasOpen) {
		this.hasOpen = hasOpen;
	}
}
