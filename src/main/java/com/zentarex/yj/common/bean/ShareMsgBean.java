/*
 * Six public share strings, including URL, title, image and description, with no logic.
 */
package com.zentarex.yj.common.bean;

public class ShareMsgBean {

    public String shareUrl;
    public String shareMiniPath;
    public String shareMiniUsername;
    public String shareTitle;
    public String shareImg;
    public String shareDesc;
}
