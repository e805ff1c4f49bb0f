/*
 * Ad entry for an XBanner carousel, which reads the slide image from adImg and gets null for the
 * title.
 */
package com.zentarex.yj.common.bean.auction;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

public class AdBean extends SimpleBannerInfo {
    public int id;
    public String linkUrl;
    public String adImg;
    public String adName;

    @Override
    public Object getXBannerUrl() {
        return adImg;
    }

    @Override
    public String getXBannerTitle() {
        return null;
    }
}
