// Replacement for XBanner's BaseBannerInfo, written from the app's calls.
package com.stx.xhb.androidx.entity;

/** One banner item: its image (a url, a resource id, ...) and its title. */
public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
