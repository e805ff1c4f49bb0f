/*
 * Presents one expert activity as a banner slide. getXBannerUrl hands activeImg to the banner view
 * as that slide's image address.
 */
package com.zentarex.yj.common.bean;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

import java.io.Serializable;

public class ExpertActsBean extends SimpleBannerInfo implements Serializable {

    public int id;
    public String activeImg;
    public String activeName;

    @Override
    public String getXBannerUrl() {
        return activeImg;
    }
}
