// Replacement for XBanner's SimpleBannerInfo, written from the app's calls (the beans' base class).
package com.stx.xhb.androidx.entity;

/** A banner item with no title; subclasses give the image. */
public abstract class SimpleBannerInfo implements BaseBannerInfo {
    @Override
    public String getXBannerTitle() {
        return null;
    }
}
