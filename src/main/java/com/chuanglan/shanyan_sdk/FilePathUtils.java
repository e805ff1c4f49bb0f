package com.chuanglan.shanyan_sdk;

/**
 * An image's full address on the image host; the same as {@link MediaAddressHelper#toFullImageUrl}.
 */
public final class FilePathUtils {

    public static String toOssDomain(String url) {
        return MediaAddressHelper.toFullImageUrl(url);
    }

    /**
     * An image's full address with the image host's style parameter, as the photo viewer adds it;
     * an empty address or one that already has a query stays as it is.
     */
    public static String addOssStyleParam(String url) {
        if (url == null || url.isEmpty() || url.contains("?")) return url;
        return toOssDomain(url) + "?x-oss-process=style/original";
    }
}
