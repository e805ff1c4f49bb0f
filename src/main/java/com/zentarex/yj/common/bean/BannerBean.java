/*
 * Holds one banner entry: image path, title, link targets, a login flag, a type and optional live
 * data. It plugs into the banner widget by extending SimpleBannerInfo, and its getXBannerUrl
 * override hands over picPath as the image source.
 */
package com.zentarex.yj.common.bean;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

import java.io.Serializable;

/**
 * Extends SimpleBannerInfo and supplies the image through getXBannerUrl.
 */
public class BannerBean extends SimpleBannerInfo implements Serializable {
	/**
	 * Public with no accessor, and not the value that getXBannerUrl returns.
	 */
	public String bgImg;
	public String getAttach() {
		return attach;
	}

	public int getBannerId() {
		return bannerId;
	}

	public String getDescInfo() {
		return descInfo;
	}

	public String getH5ShareUrl() {
		return H5ShareUrl;
	}

	public String getH5Url() {
		return H5Url;
	}

	public int getIsLogin() {
		return isLogin;
	}

	public LiveBean getLiveData() {
		return liveData;
	}

	public String getPicPath() {
		return picPath;
	}

	public String getTitle() {
		return title;
	}

	public int getType() {
		return type;
	}

	public void setAttach(String attach) {
		this.attach = attach;
	}

	public void setBannerId(int bannerId) {
		this.bannerId = bannerId;
	}

	public void setDescInfo(String descInfo) {
		this.descInfo = descInfo;
	}

	public void setH5ShareUrl(String h5ShareUrl) {
		// No this prefix is needed because the field H5ShareUrl differs in case from the parameter
		// h5ShareUrl; the same holds in setH5Url.
		H5ShareUrl = h5ShareUrl;
	}

	public void setH5Url(String h5Url) {
		H5Url = h5Url;
	}

	public void setIsLogin(int isLogin) {
		this.isLogin = isLogin;
	}

	public void setLiveData(LiveBean liveData) {
		this.liveData = liveData;
	}

	public void setPicPath(String picPath) {
		this.picPath = picPath;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public Object getXBannerUrl() {
		// Returns null when picPath was never set.
		return picPath;
	}

	private String attach;
	private int bannerId;
	private String descInfo;
	private String H5ShareUrl;
	private String H5Url;
	private int isLogin;
	private LiveBean liveData;
	private String picPath;
	private String title;
	private int type;
}
