package com.zentarex.yj.common.bean;

/**
 * A bank that cards can be bound to: its code, name and icon URL.
 */
public class BankListBean extends BaseBean {
	private String code;
	private String name;
	private String icon;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIcon() {
		return icon;
	}
}
