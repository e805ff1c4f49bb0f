package com.chuanglan.shanyan_sdk;

public final class ReleaseUtils {
    /**
     * Empty body; calling run changes nothing and returns at once.
     */
    public static void run() {
    }
}
