/*
 * Two public strings, a seller H5 URL and a share image.
 */
package com.zentarex.yj.common.bean;

public class ShopH5UrlBean {

    public String sellerH5Url;
    public String shareImg;
}
