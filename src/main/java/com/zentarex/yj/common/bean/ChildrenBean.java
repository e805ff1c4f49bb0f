/*
 * Node of a tree: each entry has an ageName, an id and an isOld flag, and the public children list
 * nests further nodes of the same type to any depth.
 */
package com.zentarex.yj.common.bean;

import java.util.List;

public class ChildrenBean extends BaseBean {
	private String ageName;
	private int id;
	private int isOld;

	public List<ChildrenBean> children;

	public String getAgeName() {
		return ageName;
	}

	public int getId() {
		return id;
	}

	public int getIsOld() {
		return isOld;
	}

	public void setAgeName(String ageName) {
		this.ageName = ageName;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIsOld(int isOld) {
		this.isOld = isOld;
	}
}
