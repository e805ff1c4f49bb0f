/*
 * Lists two modes, ABSOLUTE and RELATIVE_TO_SENSOR, with ordinals 0 and 1.
 */
package com.chuanglan.shanyan_sdk;

public enum SensorRelativeMode {
    ABSOLUTE,
    RELATIVE_TO_SENSOR;
}
