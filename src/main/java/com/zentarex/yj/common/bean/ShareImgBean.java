/*
 * Four public image and description strings for sharing, with no logic.
 */
package com.zentarex.yj.common.bean;

public class ShareImgBean {

    public String shareImg;
    public String distributionShareImage;
    public String shareDesc;
    public String shareWechatMoments;
}
