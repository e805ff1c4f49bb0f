/*
 * Holds a version-check answer: the new version string, a force flag, a download link and release
 * notes, all passed through unchanged by plain accessors.
 */
package com.zentarex.yj.common.bean;

public class ChkverBean extends BaseBean {
private String newVer;
private int forceUpdate; //  0 可以升级    1 强制升级
private String downloadUrl;
private String releaseNotes;

	public String getDownloadUrl() {
		return downloadUrl;
	}

	/**
	 * Returned as the raw int; the class itself does not interpret it.
	 */
	public int getForceUpdate() {
		return forceUpdate;
	}

	public String getNewVer() {
		return newVer;
	}

	public String getReleaseNotes() {
		return releaseNotes;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public void setForceUpdate(int forceUpdate) {
		this.forceUpdate = forceUpdate;
	}

	public void setNewVer(String newVer) {
		this.newVer = newVer;
	}

	public void setReleaseNotes(String releaseNotes) {
		this.releaseNotes = releaseNotes;
	}
}
