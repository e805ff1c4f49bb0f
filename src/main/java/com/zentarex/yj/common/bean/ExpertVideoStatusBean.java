package com.zentarex.yj.common.bean;

/**
 * An expert's video appraisal status as the server reports it (PayActivity reads 1 and 2).
 */
public class ExpertVideoStatusBean extends BaseBean {
	private int result;

	public int getResult() {
		return result;
	}
}
