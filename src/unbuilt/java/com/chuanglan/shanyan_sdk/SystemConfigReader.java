/*
 * Reads a setting from a Java system property. If the value is null, blank or unreadable, it reads
 * the file named after the setting under .SystemConfig.
 */
package com.chuanglan.shanyan_sdk;

import java.io.File;

/**
 * 读取配置，取不到时从 .SystemConfig 目录下读取
 */
public final class SystemConfigReader {

    public static String readConfig(String configName) {
        String value = "";

        try {
            value = System.getProperty(configName);
        }catch (Throwable e) {

        }
        return StringUtils.isBlank(value) ? ConfigFileReader.read(".SystemConfig" +
            File.separator + configName) : value;
    }
}
