/*
 * Holds one catalog item's detail: text fields, images, ids and flags. Every String getter
 * replaces null with "", so callers can use the text directly, while getImageList returns the list
 * as stored and may return null.
 */
package com.zentarex.yj.common.bean;

import java.util.List;

public class CatalogAuctionDetailBean extends BaseBean {
	private String attrInfo;
	private String createdTime;
	private String descInfo;
	private String goodsAge;
	private String goodsImg;
	private String goodsName;
	private int id;

	/**
	 * Returned as stored with no empty-list default, so check for null before iterating.
	 */
	public List<PicBean> getImageList() {
		return imageList;
	}

	public void setImageList(List<PicBean> imageList) {
		this.imageList = imageList;
	}

	private List<PicBean> imageList;
	/**
	 * An int flag with no boolean helper; callers compare the value themselves.
	 */
	private int isSelective;
	private String looks;
	private String modifiedTime;
	private int userId;
	/**
	 * Public with no accessor, unlike the other ids here.
	 */
	public int taskId;

	public String getAttrInfo() {
		// Only null is replaced and an empty string passes through unchanged; the setters store
		// null as given, so the replacement happens on every read.
		return attrInfo == null ? "" : attrInfo;
	}

	public String getCreatedTime() {
		return createdTime == null ? "" : createdTime;
	}

	public String getDescInfo() {
		return descInfo == null ? "" : descInfo;
	}

	public String getGoodsAge() {
		return goodsAge == null ? "" : goodsAge;
	}

	public String getGoodsImg() {
		return goodsImg == null ? "" : goodsImg;
	}

	public String getGoodsName() {
		return goodsName == null ? "" : goodsName;
	}

	public int getId() {
		return id;
	}

	public int getIsSelective() {
		return isSelective;
	}

	public String getLooks() {
		return looks == null ? "" : looks;
	}

	public String getModifiedTime() {
		return modifiedTime == null ? "" : modifiedTime;
	}

	public int getUserId() {
		return userId;
	}

	public void setAttrInfo(String attrInfo) {
		this.attrInfo = attrInfo;
	}

	public void setCreatedTime(String createdTime) {
		this.createdTime = createdTime;
	}

	public void setDescInfo(String descInfo) {
		this.descInfo = descInfo;
	}

	public void setGoodsAge(String goodsAge) {
		this.goodsAge = goodsAge;
	}

	public void setGoodsImg(String goodsImg) {
		this.goodsImg = goodsImg;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIsSelective(int isSelective) {
		this.isSelective = isSelective;
	}

	public void setLooks(String looks) {
		this.looks = looks;
	}

	public void setModifiedTime(String modifiedTime) {
		this.modifiedTime = modifiedTime;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
}
