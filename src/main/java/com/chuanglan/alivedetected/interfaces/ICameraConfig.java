package com.chuanglan.alivedetected.interfaces;

/** Camera settings an app may hand over in SdkConfiguration. */
public interface ICameraConfig {
}
