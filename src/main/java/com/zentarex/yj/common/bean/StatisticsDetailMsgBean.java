/*
 * Pairs a list of StatisticsDetailBean rows with totalCnt, which is set separately and not taken
 * from the list's size.
 */
package com.zentarex.yj.common.bean;

import java.util.List;

public class StatisticsDetailMsgBean extends BaseBean {

	List<StatisticsDetailBean> list;
	int totalCnt;
	public List<StatisticsDetailBean> getList() {
		return list;
	}
	public int getTotalCnt() {
		return totalCnt;
	}
	public void setList(List<StatisticsDetailBean> list) {
		this.list = list;
	}
	public void setTotalCnt(int totalCnt) {
		this.totalCnt = totalCnt;
	}

}
