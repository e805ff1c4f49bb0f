/*
 * Holds the host notice text and its status plus a list of official notices, and merges the
 * official notices into a single display string.
 */
package com.zentarex.yj.common.bean;

import com.zentarex.yj.common.bean.live.OfficialNoticeBean;

import java.util.List;

public class LiveNoticelInfo extends BaseBean{
    private String liveNotice; //  直播公告
    private int noticeStatus; //  直播公告状态

    public int getIsShowCatalogList() {
        return isShowCatalogList;
    }

    private int isShowCatalogList;
    /**
     * Public and may be null; getTotalOfficialNotice treats null and empty alike.
     */
    public List<OfficialNoticeBean> officialNotices;

    public LiveNoticelInfo() {
    }

    /**
     * The flag is inverted: isShow true stores noticeStatus 0, and false stores 1.
     */
    public LiveNoticelInfo(String liveNotice, boolean isShow) {
        this.liveNotice = liveNotice;
        this.noticeStatus = isShow ? 0 : 1;
    }

    public int getNoticeStatus() {
        return noticeStatus;
    }

    /**
     * Maps only null to ""; an empty string set by a caller is returned unchanged.
     */
    public String getLiveNotice() {
        if (liveNotice == null) {
            return "";
        }
        return liveNotice;
    }

    public void setNoticeStatus(int noticeStatus) {
        this.noticeStatus = noticeStatus;
    }

    public void setLiveNotice(String liveNotice) {
        this.liveNotice = liveNotice;
    }

    public void setIsShowCatalogList(int isShowCatalogList) {
        this.isShowCatalogList = isShowCatalogList;
    }

    /**
     * Appends "。" to any notice not ending in "。" or ".". For example, contents "A" and "B." give
     * the prefix then 1、A。2、B., while a single "A" gives the prefix then A。
     */
    public String getTotalOfficialNotice() {
        if (officialNotices == null || officialNotices.isEmpty()) {
            return "";
        }
        StringBuilder spanText = new StringBuilder();
        spanText.append("官方公告：");
        // Number the notices only when there is more than one
        int count = officialNotices.size() > 1 ? 1 : -1;
        for (OfficialNoticeBean notice : officialNotices) {
            if (count > 0) {
                spanText.append(count++).append("、");
            }

            spanText.append(notice.content);
            if (!notice.content.endsWith("。") && !notice.content.endsWith(".")){
                spanText.append("。");
            }
        }
        return spanText.toString();
    }
}
