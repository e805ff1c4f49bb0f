/*
 * Mirrors a response with a return code, description, snapshot, token and one nested MsgBean whose
 * only content is a boolean result.
 */
package com.zentarex.yj.common.bean;

public class CallLogBean extends BaseBean {

	private String desc;
	private MsgBean mgs;
	private int retn;
	private String snapshot;
	private String token;

	public String getDesc() {
		return desc;
	}

	public MsgBean getMgs() {
		return mgs;
	}

	public int getRetn() {
		return retn;
	}

	public String getSnapshot() {
		return snapshot;
	}

	public String getToken() {
		return token;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setMgs(MsgBean mgs) {
		this.mgs = mgs;
	}

	public void setRetn(int retn) {
		this.retn = retn;
	}

	public void setSnapshot(String snapshot) {
		this.snapshot = snapshot;
	}

	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * Static, so it can be created without an outer CallLogBean; its result is false until set.
	 */
	public static class MsgBean {
		private boolean result;

		public boolean isResult() {
			return result;
		}

		public void setResult(boolean result) {
			this.result = result;
		}
	}
}
