/*
 * Holds one row of a detail listing: names, times and an image as strings, and flags, amounts and
 * an id as ints, each read and written without checks. Fields have no access modifier, so any
 * class in this package can change them directly and skip the setters.
 */
package com.zentarex.yj.common.bean;

public class StatisticsDetailBean extends BaseBean{
	String goodsName;
	int isAppoint;
	/**
	 * isAppoint, isRefund and isUrgent are int flags, and nothing here limits them to 0 or 1.
	 */
	int isRefund;
	int isUrgent;
	int payMoney;
	int payScore;
	/**
	 * Times are kept as strings, so no parsing or format check happens here.
	 */
	String refundTime;
	String replyTime;
	int taskId;
	String viewImg;
	public String getGoodsName() {
		return goodsName;
	}
	public int getIsAppoint() {
		return isAppoint;
	}
	public int getIsRefund() {
		return isRefund;
	}
	public int getIsUrgent() {
		return isUrgent;
	}
	public int getPayMoney() {
		return payMoney;
	}
	public int getPayScore() {
		return payScore;
	}
	public String getRefundTime() {
		return refundTime;
	}
	public String getReplyTime() {
		return replyTime;
	}
	public int getTaskId() {
		return taskId;
	}
	public String getViewImg() {
		return viewImg;
	}
	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}
	public void setIsAppoint(int isAppoint) {
		this.isAppoint = isAppoint;
	}
	public void setIsRefund(int isRefund) {
		this.isRefund = isRefund;
	}
	public void setIsUrgent(int isUrgent) {
		this.isUrgent = isUrgent;
	}
	public void setPayMoney(int payMoney) {
		this.payMoney = payMoney;
	}
	public void setPayScore(int payScore) {
		this.payScore = payScore;
	}
	public void setRefundTime(String refundTime) {
		this.refundTime = refundTime;
	}
	public void setReplyTime(String replyTime) {
		this.replyTime = replyTime;
	}
	public void setTaskId(int taskId) {
		this.taskId = taskId;
	}
	public void setViewImg(String viewImg) {
		this.viewImg = viewImg;
	}
	
}
