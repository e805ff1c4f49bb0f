package com.chuanglan.sdk.constant;

/** Process-wide log switches, set through CLBaseManager. */
public class LogConstant {
    public static boolean IS_DEBUGGABLE = false;
    public static boolean IS_REQUEST_DEBUGGABLE = false;
}
