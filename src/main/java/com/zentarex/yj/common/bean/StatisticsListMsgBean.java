/*
 * Pairs a list of StatisticsListBean rows with totalCnt. getList returns the held list itself, so
 * changes made through it alter this object.
 */
package com.zentarex.yj.common.bean;

import java.util.List;

public class StatisticsListMsgBean extends BaseBean {

	List<StatisticsListBean> list;
	int totalCnt;
	public List<StatisticsListBean> getList() {
		return list;
	}
	public int getTotalCnt() {
		return totalCnt;
	}
	public void setList(List<StatisticsListBean> list) {
		this.list = list;
	}
	public void setTotalCnt(int totalCnt) {
		this.totalCnt = totalCnt;
	}

}
