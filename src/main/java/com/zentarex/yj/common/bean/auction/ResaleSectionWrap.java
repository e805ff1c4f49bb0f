/*
 * One resale section, with its title, colors and auction list, packaged as a banner entry;
 * getXBannerUrl gives the section image to the banner.
 */
package com.zentarex.yj.common.bean.auction;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;
import com.zentarex.yj.common.bean.AuctionListBean;

import java.io.Serializable;
import java.util.List;

public class ResaleSectionWrap extends SimpleBannerInfo implements Serializable {
    public int sectionId;
    public String sectionTitle;
    public String sectionImg;
    public String sectionDesc;
    public String colorBg;
    public String colorFont;
    public List<AuctionListBean> list;

    @Override
    public String getXBannerUrl() {
        return sectionImg;
    }
}
