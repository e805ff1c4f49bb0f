/*
 * Holds one photo URL, and the no-arg constructor leaves url null.
 */
package com.zentarex.yj.common.bean.found;

public class PhotoInfo {
    public String url;

    public PhotoInfo() {
    }

    public PhotoInfo(String url) {
        this.url = url;
    }
}
