package com.chuanglan.sdk.utils;

/** Processor count and memory of the running VM. */
public class RuntimeInfoUtils {
    public static String getInfo() {
        Runtime rt = Runtime.getRuntime();
        return rt.availableProcessors() + "," + rt.maxMemory() + "," + rt.totalMemory();
    }
}
