/*
 * Mirrors a response whose msg is a two-level list: each MsgBean has a title, a description and
 * its own list of ChildrenBean entries, and each of those has a title and description. The return
 * code, snapshot and token sit beside it at the top level.
 */
package com.zentarex.yj.common.bean;

import java.util.List;

public class CashDepositMsgBean extends BaseBean {

	private String desc;
	private List<MsgBean> msg;
	private int retn;
	private String snapshot;
	/**
	 * Typed as Object, so it holds whatever value is assigned without conversion.
	 */
	private Object token;

	public String getDesc() {
		return desc;
	}

	public List<MsgBean> getMsg() {
		return msg;
	}

	public int getRetn() {
		return retn;
	}

	public String getSnapshot() {
		return snapshot;
	}

	public Object getToken() {
		return token;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setMsg(List<MsgBean> msg) {
		this.msg = msg;
	}

	public void setRetn(int retn) {
		this.retn = retn;
	}

	public void setSnapshot(String snapshot) {
		this.snapshot = snapshot;
	}

	public void setToken(Object token) {
		this.token = token;
	}

	public static class MsgBean {
		private List<ChildrenBean> chiildren;
		private String desc;
		private String title;

		public List<ChildrenBean> getChiildren() {
			return chiildren;
		}

		public String getDesc() {
			return desc;
		}

		public String getTitle() {
			return title;
		}

		public void setChiildren(List<ChildrenBean> chiildren) {
			this.chiildren = chiildren;
		}

		public void setDesc(String desc) {
			this.desc = desc;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		/**
		 * Inside MsgBean this nested class shadows the top-level ChildrenBean of the same package,
		 * so the chiildren list holds these title-and-description pairs, not nodes with ageName.
		 */
		public static class ChildrenBean {
			private String desc;
			private String title;

			public String getDesc() {
				return desc;
			}

			public String getTitle() {
				return title;
			}

			public void setDesc(String desc) {
				this.desc = desc;
			}

			public void setTitle(String title) {
				this.title = title;
			}
		}
	}
}
