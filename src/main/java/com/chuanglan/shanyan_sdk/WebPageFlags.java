package com.chuanglan.shanyan_sdk;

/**
 * Shared web-page flags: {@code expertCountdownEnded} is raised when the expert-choosing countdown ends; {@code staticHtmlPaths} lists the
 * page paths served from the static html host (H5Activity swaps the html host for the static one on them).
 */
public class WebPageFlags {
    public static boolean expertCountdownEnded;

    public static final String[] staticHtmlPaths = {"appletAddCode/live", "assistantdesc", "shareSubtractRule", "consignmentAuction", "youpinauction"};
}
