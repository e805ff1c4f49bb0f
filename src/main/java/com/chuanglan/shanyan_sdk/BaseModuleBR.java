package com.chuanglan.shanyan_sdk;

/**
 * BR of the norvonor module: the variable ids its base pages bind, in the app-wide numbering that
 * the data-binding compiler gives every module of the app (c is the page's "vm").
 */
public class BaseModuleBR {
    public static final int c = com.zentarex.yj.BR.vm;
}
