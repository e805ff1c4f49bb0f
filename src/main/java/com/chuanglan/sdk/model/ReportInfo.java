/*
 * A plain field holder that ReportStore.save copies into one JSON entry under the same key names;
 * its checksum decides whether the entry repeats the last one.
 */
package com.chuanglan.sdk.model;

/** One full device report. */
public class ReportInfo {
    public String did;
    public String oaid;
    public String imei;
    public String imsi;
    public String simSerial;
    public String mac;
    public String platform;
    public String model;
    public String brand;
    public String deviceName;
    public String osVersion;
    public String runtimeInfo;
    public int screenHeight;
    public int screenWidth;
    public String totalStorage;
    public String checksum;
}
