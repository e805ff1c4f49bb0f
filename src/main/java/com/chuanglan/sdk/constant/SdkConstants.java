package com.chuanglan.sdk.constant;

/** Module classes BaseSdk loads, and the shared-storage entries that keep device ids. */
public class SdkConstants {
    public static final String[] SDK_CLASS_NAMES = {
            "com.chuanglan.alivedetected.manager.AliveDetectorInitManager"};
    public static final String UUID_PATH = "/.cl_sdk/uuid/";
    public static final String UUID_PREFIX = "cluuid_";
    public static final String IMEI1_PATH = "/.cl_sdk/imei1/";
    public static final String IMEI1_PREFIX = "climei1_";
    public static final String IMEI2_PATH = "/.cl_sdk/imei2/";
    public static final String IMEI2_PREFIX = "climei2_";
}
