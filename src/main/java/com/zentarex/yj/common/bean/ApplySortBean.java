package com.zentarex.yj.common.bean;

import java.util.List;

/**
 * The live-room categories a streamer may pick when applying for or editing a room.
 */
public class ApplySortBean extends BaseBean {
	private List<ListBean> list;

	public List<ListBean> getList() {
		return list;
	}

	public static class ListBean extends BaseBean {
		private int id;
		private String name;

		public int getId() {
			return id;
		}

		public String getName() {
			return name;
		}
	}
}
