package com.zentarex.yj.common.bean;

import com.chuanglan.shanyan_sdk.fw6;

import java.io.Serializable;

public class ExpertActsBean extends fw6 implements Serializable {

    public int id;
    public String activeImg;
    public String activeName;

    /**
     * Supplies activeImg as this item's banner image URL.
     */
    @Override
    public String getXBannerUrl() {
        return activeImg;
    }
}
