/*
 * Carries one month's summary row, a month string plus salary and three counts, as package-private
 * fields with plain accessors.
 */
package com.zentarex.yj.common.bean;

public class StatisticsListBean extends BaseBean {

	String month;
	int salary;
	int scoreCnt;
	/**
	 * Stored as given. Nothing checks it against scoreCnt or urgentCnt, so it may be smaller than
	 * either.
	 */
	int totalCnt;
	int urgentCnt;
	public String getMonth() {
		return month;
	}
	public int getSalary() {
		return salary;
	}
	public int getScoreCnt() {
		return scoreCnt;
	}
	public int getTotalCnt() {
		return totalCnt;
	}
	public int getUrgentCnt() {
		return urgentCnt;
	}
	public void setMonth(String month) {
		this.month = month;
	}
	public void setSalary(int salary) {
		this.salary = salary;
	}
	public void setScoreCnt(int scoreCnt) {
		this.scoreCnt = scoreCnt;
	}
	public void setTotalCnt(int totalCnt) {
		this.totalCnt = totalCnt;
	}
	public void setUrgentCnt(int urgentCnt) {
		this.urgentCnt = urgentCnt;
	}

}
