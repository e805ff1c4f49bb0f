package com.chuanglan.shanyan_sdk;

/**
 * An image's full address on the image host; the same as {@link af3#e}.
 */
public final class FilePathUtils {

    public static String toOssDomain(String url) {
        return af3.e(url);
    }
}
