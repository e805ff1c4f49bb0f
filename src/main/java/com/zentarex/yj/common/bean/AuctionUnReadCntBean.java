/*
 * Holds per-user counters for auctions, orders and seller activity, plus two nested order-detail
 * breakdowns, all as plain fields read and written through getters and setters with no logic
 * between them.
 */
package com.zentarex.yj.common.bean;

import java.io.Serializable;

public class AuctionUnReadCntBean implements Serializable {
	private int auctionIng;
	private int youpinCnt;
	private int sellerTotal;
	/**
	 * Nested seller-side breakdown; it stays null until set, so callers of getSellerOrderDetail
	 * must handle null.
	 */
	private UserOrderDetailNumBean sellerOrderDetail;

	private int auctionReply;
	private int userOrderTotal;
	/**
	 * pendingRepaymentCnt and isExistsBlankCard are public and have no getters or setters, so code
	 * reads and writes them directly.
	 */
	public int pendingRepaymentCnt; // 赔付退款 中未完成的待还款单子
	public int isExistsBlankCard; // 大于0 有空白 0 没有空白鉴定卡

	public int getAuctionIng() {
		return auctionIng;
	}

	public int getAuctionReply() {
		return auctionReply;
	}

	public UserOrderDetailNumBean getSellerOrderDetail() {
		return sellerOrderDetail;
	}

	public int getSellerOrderTotalCnt() {
		return sellerOrderTotalCnt;
	}

	public int getSellerTotal() {
		return sellerTotal;
	}

	public UserOrderDetailNumBean getUserOrderDetail() {
		return userOrderDetail;
	}

	public int getUserOrderTotal() {
		return userOrderTotal;
	}

	public int getYoupinCnt() {
		return youpinCnt;
	}

	public void setAuctionIng(int auctionIng) {
		this.auctionIng = auctionIng;
	}

	public void setAuctionReply(int auctionReply) {
		this.auctionReply = auctionReply;
	}

	public void setSellerOrderDetail(UserOrderDetailNumBean sellerOrderDetail) {
		this.sellerOrderDetail = sellerOrderDetail;
	}

	public void setSellerOrderTotalCnt(int sellerOrderTotalCnt) {
		this.sellerOrderTotalCnt = sellerOrderTotalCnt;
	}

	public void setSellerTotal(int sellerTotal) {
		this.sellerTotal = sellerTotal;
	}

	public void setUserOrderDetail(UserOrderDetailNumBean userOrderDetail) {
		this.userOrderDetail = userOrderDetail;
	}

	public void setUserOrderTotal(int userOrderTotal) {
		this.userOrderTotal = userOrderTotal;
	}

	public void setYoupinCnt(int youpinCnt) {
		this.youpinCnt = youpinCnt;
	}

	/**
	 * These fields are declared after the accessors that use them; field order has no effect on
	 * those methods.
	 */
	private int sellerOrderTotalCnt;
	private UserOrderDetailNumBean userOrderDetail;
}
