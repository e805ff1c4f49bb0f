package com.chuanglan.shanyan_sdk;

/**
 * Shared web-page flags: {@code a} is raised when the expert-choosing countdown ends; {@code b} lists the
 * page paths served from the static html host (H5Activity swaps the html host for the static one on them).
 */
public class WebPageFlags {
    public static boolean a;

    public static final String[] b = {"appletAddCode/live", "assistantdesc", "shareSubtractRule", "consignmentAuction", "youpinauction"};
}
