/*
 * Plain holder for a current price, a price and a delay; unlike most beans here it neither extends
 * BaseBean nor implements Serializable.
 */
package com.zentarex.yj.common.bean;

public class BidBean {
	private long curPrice;
	private int delay;
	private long price;

	public long getCurPrice() {
		return curPrice;
	}

	public int getDelay() {
		return delay;
	}

	public long getPrice() {
		return price;
	}

	public void setCurPrice(long curPrice) {
		this.curPrice = curPrice;
	}

	public void setDelay(int delay) {
		this.delay = delay;
	}

	public void setPrice(long price) {
		this.price = price;
	}
}
