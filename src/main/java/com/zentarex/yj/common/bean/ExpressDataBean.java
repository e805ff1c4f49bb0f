package com.zentarex.yj.common.bean;

/**
 * One entry of a parcel's trace: what happened (context) and when (time).
 */
public class ExpressDataBean extends BaseBean {
	private String context;
	private String time;

	public String getContext() {
		return context;
	}

	public void setContext(String context) {
		this.context = context;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}
}
