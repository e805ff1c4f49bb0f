package com.zentarex.yj.common.bean.auction;

import com.chuanglan.shanyan_sdk.fw6;

public class AdBean extends fw6 {
    public int id;
    public String linkUrl;
    public String adImg;
    public String adName;

    @Override
    public Object getXBannerUrl() {
        return adImg;
    }

    /**
     * No title is supplied; getXBannerTitle always returns null here.
     */
    @Override
    public String getXBannerTitle() {
        return null;
    }
}
