/*
 * Holds one notice: title, text, parameters, type, related id, creation time, read flag and id.
 * Only id is private. The rest are package-private, so code in the same package can write them
 * without the setters.
 */
package com.zentarex.yj.common.bean;

public class TzBean extends BaseBean {
	String createdTime;
	private int id;
	int isRead;
	/**
	 * 对应业务id
	 */
	String itemId;
	String itemType;
	String msgParams;
	String msgText;
	String msgTitle;
	
	public String getCreatedTime() {
		return createdTime;
	}
	public int getId() {
		return id;
	}
	public int getIsRead() {
		return isRead;
	}
	public String getItemId() {
		// Swaps null for an empty string, so callers can use the result without a null check.
		// Calling setItemId(null), or never setting it, both read back as "", while the field
		// itself stays null.
		return itemId==null?"":itemId;
	}
	public String getItemType() {
		return itemType;
	}
	public String getMsgParams() {
		return msgParams;
	}
	public String getMsgText() {
		return msgText;
	}
	public String getMsgTitle() {
		return msgTitle;
	}
	public void setCreatedTime(String createdTime) {
		this.createdTime = createdTime;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setIsRead(int isRead) {
		this.isRead = isRead;
	}
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	public void setItemType(String itemType) {
		this.itemType = itemType;
	}
	public void setMsgParams(String msgParams) {
		this.msgParams = msgParams;
	}
	public void setMsgText(String msgText) {
		this.msgText = msgText;
	}
	public void setMsgTitle(String msgTitle) {
		this.msgTitle = msgTitle;
	}
	
}
