/*
 * Represents one entry in a bid list: amount, time, the bidder's ranks, flags and profile data.
 * Only getNickname and isRealExpert transform their fields; every other accessor passes its value
 * through unchanged.
 */
package com.zentarex.yj.common.bean;

import android.text.TextUtils;

public class BidListBean extends BaseBean {
	/**
	 * The amount is a long, unlike the int flags and ranks around it.
	 */
	private long bidAmount;
	private String bidTime;
	private int buyerRank;
	/**
	 * currencyCode is public with no accessors, and nothing in this class combines it with
	 * bidAmount.
	 */
	public String currencyCode;

	public int getSellerRank() {
		return sellerRank;
	}

	public void setSellerRank(int sellerRank) {
		this.sellerRank = sellerRank;
	}

	private int sellerRank;

	public int getBuyerRank() {
		return buyerRank;
	}

	public void setBuyerRank(int buyerRank) {
		this.buyerRank = buyerRank;
	}

	private String createdTime;
	private String headImg;
	private int isExpert;

	public int getIsRealname() {
		return isRealname;
	}

	public void setIsRealname(int isRealname) {
		this.isRealname = isRealname;
	}

	private int isRealname;
	private int isSecureDeposit;
	private String nickname;

	private int userId;

	public long getBidAmount() {
		return bidAmount;
	}

	public String getBidTime() {
		return bidTime;
	}

	public String getCreatedTime() {
		return createdTime;
	}

	public String getHeadImg() {
		return headImg;
	}

	public int getIsExpert() {
		return isExpert;
	}

	public int getIsSecureDeposit() {
		return isSecureDeposit;
	}

	public String getNickname() {
		// Masks the name to its first character plus three asterisks, so "Alice" gives "A***";
		// null or empty gives "", so charAt(0) is never called on an empty string.
		return TextUtils.isEmpty(nickname) ? "" : nickname.charAt(0) + "***";
	}

	public int getUserId() {
		return userId;
	}
	
	public boolean isRealExpert() {
		// Only the value 1 counts; 0, 2 or any other value returns false.
		return isExpert == 1;
	}

	public void setBidAmount(long bidAmount) {
		this.bidAmount = bidAmount;
	}

	public void setBidTime(String bidTime) {
		this.bidTime = bidTime;
	}

	public void setCreatedTime(String createdTime) {
		this.createdTime = createdTime;
	}

	public void setHeadImg(String headImg) {
		this.headImg = headImg;
	}

	public void setIsExpert(int isExpert) {
		this.isExpert = isExpert;
	}

	public void setIsSecureDeposit(int isSecureDeposit) {
		this.isSecureDeposit = isSecureDeposit;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
}
