package com.zentarex.yj.common.bean;

/**
 * An uploaded picture as a request or reply carries it.
 */
public class ImageInfo extends BaseBean {
    private String url;

    public ImageInfo() {
    }

    public ImageInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
