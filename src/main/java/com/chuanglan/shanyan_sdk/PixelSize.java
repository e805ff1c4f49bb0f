/*
 * Mutable pair of int width and height with value equality: sizes are equal when both fields
 * match, hashCode is width * 32713 + height (2 by 3 gives 65429), and toString gives "2x3".
 */
package com.chuanglan.shanyan_sdk;

public final class PixelSize {
    public int width;
    public int height;

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public boolean equals(Object o) {
        boolean isSize = o instanceof PixelSize;
        boolean result = false;
        if (isSize) {
            PixelSize other = (PixelSize) o;
            if (width == other.width && height == other.height) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        return width * 32713 + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
