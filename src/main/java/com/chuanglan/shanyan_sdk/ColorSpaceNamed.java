/*
 * Two named color spaces as enum constants: sRGB and Display P3.
 */
package com.chuanglan.shanyan_sdk;

public enum ColorSpaceNamed {
    SRGB,
    DISPLAY_P3;
}
