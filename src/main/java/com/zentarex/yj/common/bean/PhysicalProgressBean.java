package com.zentarex.yj.common.bean;

/**
 * One step of a physical appraisal's progress: its title and description.
 */
public class PhysicalProgressBean extends BaseBean {
	private String title;
	private String desc;

	public String getTitle() {
		return title;
	}

	public String getDesc() {
		return desc;
	}
}
