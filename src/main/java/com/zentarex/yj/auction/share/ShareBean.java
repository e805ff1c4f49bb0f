/*
 * Holds the title, subtitle and image of a share as three public fields, all set once by the
 * constructor.
 */
package com.zentarex.yj.auction.share;

public class ShareBean {
    public String shareTitle;
    public String shareSubTitle;
    public String shareImage;

    public ShareBean(String shareTitle, String shareSubTitle, String shareImage) {
        this.shareTitle = shareTitle;
        this.shareSubTitle = shareSubTitle;
        this.shareImage = shareImage;
    }
}
