package com.zentarex.yj.common.bean;

/**
 * The buyer picked for a live-room sale. del marks that the pick was cleared.
 */
public class LiveMaijiaBean extends BaseBean {
	private int userId;
	private String nickname;
	private boolean del;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public boolean isDel() {
		return del;
	}

	public void setDel(boolean del) {
		this.del = del;
	}
}
