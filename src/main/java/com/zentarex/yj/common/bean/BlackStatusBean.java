/*
 * Wraps a single package-private int status with a getter and setter.
 */
package com.zentarex.yj.common.bean;

public class BlackStatusBean extends BaseBean {
	int blackStatus;

	public int getBlackStatus() {
		return blackStatus;
	}

	public void setBlackStatus(int blackStatus) {
		this.blackStatus = blackStatus;
	}
}
