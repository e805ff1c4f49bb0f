/*
 * Pairs one background image string with a list of BannerBean; no logic.
 */
package com.zentarex.yj.common.bean;

import java.util.List;

public class ResaleBannerWrap {
    public String c2cBgImg;
    public List<BannerBean> list;
}
