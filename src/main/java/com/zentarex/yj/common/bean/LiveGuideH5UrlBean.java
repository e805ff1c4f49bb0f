/*
 * Carries one public URL string and nothing else.
 */
package com.zentarex.yj.common.bean;

public class LiveGuideH5UrlBean {
    public String liveGuideUrl;  //  直播入驻引导H5地址
}
