/*
 * Describes one balance change entry: amount, type, direction, times and an order number kept
 * under two field names.
 */
package com.zentarex.yj.common.bean;

public class BalanceRecordBean extends BaseBean {
	private int auctionId;
	private String createdTime;
	/**
	 * Both time strings are stored as given; this class does no formatting or parsing.
	 */
	private String createdTimeNoSecond;
	private int dealAmount;
	private String dealType;
	private int forward;

	public int getAuctionId() {
		return auctionId;
	}

	public String getCreatedTime() {
		return createdTime;
	}

	public String getCreatedTimeNoSecond() {
		return createdTimeNoSecond;
	}

	public int getDealAmount() {
		return dealAmount;
	}

	public String getDealType() {
		return dealType;
	}

	public int getForward() {
		return forward;
	}

	/**
	 * Each order-number getter reads only its own field and returns "" when that field is null, so
	 * a value set through setOrderSn is not visible through getOrder_sn, and the reverse.
	 */
	public String getOrderSn() {
		return orderSn==null?"":orderSn;
	}

	public String getOrder_sn() {
		return order_sn==null?"":order_sn;
	}

	public void setAuctionId(int auctionId) {
		this.auctionId = auctionId;
	}

	public void setCreatedTime(String createdTime) {
		this.createdTime = createdTime;
	}

	public void setCreatedTimeNoSecond(String createdTimeNoSecond) {
		this.createdTimeNoSecond = createdTimeNoSecond;
	}

	public void setDealAmount(int dealAmount) {
		this.dealAmount = dealAmount;
	}

	public void setDealType(String dealType) {
		this.dealType = dealType;
	}

	public void setForward(int forward) {
		this.forward = forward;
	}

	public void setOrderSn(String orderSn) {
		this.orderSn = orderSn;
	}

	public void setOrder_sn(String order_sn) {
		this.order_sn = order_sn;
	}

	private String order_sn;
	private String orderSn;
}
