/*
 * Carries one month's figures, a month string plus salary and three counts, as package-private
 * fields with plain accessors. Its fields and accessors match StatisticsListBean one for one, yet
 * the two types are unrelated, so neither can stand in for the other.
 */
package com.zentarex.yj.common.bean;

public class StatisticsCurmonthBean extends BaseBean {
	String month;
	int salary;
	int scoreCnt;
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
