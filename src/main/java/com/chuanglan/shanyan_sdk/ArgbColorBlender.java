package com.chuanglan.shanyan_sdk;

/**
 * Blends two ARGB colours: fraction 0 gives the start colour, 1 the end colour, and each channel
 * moves linearly between them.
 */
public class ArgbColorBlender {
    public static int blend(float fraction, int startColor, int endColor) {
        int a = (startColor >>> 24) + (int) (((endColor >>> 24) - (startColor >>> 24)) * fraction);
        int r = ((startColor >> 16) & 0xff) + (int) ((((endColor >> 16) & 0xff) - ((startColor >> 16) & 0xff)) * fraction);
        int g = ((startColor >> 8) & 0xff) + (int) ((((endColor >> 8) & 0xff) - ((startColor >> 8) & 0xff)) * fraction);
        int b = (startColor & 0xff) + (int) (((endColor & 0xff) - (startColor & 0xff)) * fraction);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
