package com.zentarex.yj.common.bean;

/**
 * A category (or a sort option) of an auction group's goods, with the number of goods in it.
 */
public class AuctionGoodsAllClassfyBean extends BaseBean {
	private int id;
	private String name;
	private int num;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getNum() {
		return num;
	}
}
