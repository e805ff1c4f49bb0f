/*
 * Integer rectangle edges plus a scale; width and height subtract opposite edges without clamping.
 */
package com.chuanglan.shanyan_sdk;

public class Bounds {
    public int left;
    public int right;
    public int top;
    public int bottom;
    public float scale;

    public int width() {
        return right - left;
    }

    public int height() {
        return bottom - top;
    }
}
