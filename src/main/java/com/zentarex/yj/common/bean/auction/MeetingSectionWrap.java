/*
 * Meeting section with display text, colors, share data and its meeting list, plus helper methods
 * that split the comma-separated sectionImg.
 */
package com.zentarex.yj.common.bean.auction;

import android.text.TextUtils;

import com.zentarex.yj.common.bean.PicBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MeetingSectionWrap implements Serializable {

    public int sectionId;
    public String sectionTitle;
    public String sectionDesc;
    // 多张图片以逗号分隔
    public String sectionImg;
    public String shareTitle;
    public String shareDesc;
    public String shareImage;
    public String colorFont;
    public String colorBg;
    public List<AuctionMeetingList.Bean> meetingList;

    public List<PicBean> getBannerImgs(){
        // Each comma-separated part becomes one PicBean, so a,b gives two; parts are not trimmed,
        // and a null or empty sectionImg returns null, not an empty list.
        if (!TextUtils.isEmpty(sectionImg)) {
            String[] split = sectionImg.split(",");
            List<PicBean> list = new ArrayList<>();
            for (String s : split) {
                PicBean picBean = new PicBean();
                picBean.setUrl(s);
                list.add(picBean);
            }
            return list;
        }
        return null;
    }

    /**
     * Returns the part before the first comma, or sectionImg itself when it is null or empty.
     */
    public String getFirstImg(){
        if (!TextUtils.isEmpty(sectionImg)) {
            String[] split = sectionImg.split(",");
            return split[0];
        }
        return sectionImg;
    }
}
