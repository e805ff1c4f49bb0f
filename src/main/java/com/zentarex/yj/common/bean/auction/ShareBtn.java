/*
 * Settings for an activity button: whether it shows, its text and its target URL.
 */
package com.zentarex.yj.common.bean.auction;

public class ShareBtn {
    public int showActiveBtn;
    public String activeBtnText;
    public String activeUrl;

}
