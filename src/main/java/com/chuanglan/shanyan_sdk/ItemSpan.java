/*
 * Holds an immutable span made of a start, top, width and height, with extent precomputed as width
 * plus height.
 */
package com.chuanglan.shanyan_sdk;

public final class ItemSpan {
    public final int start;
    public final int top;
    public final int extent;
    public final int height;
    public final int width;

    /**
     * The parameter order (start, width, height, top) differs from the field order. Example: new
     * ItemSpan(0, 10, 20, 5) stores top 5 and extent 30.
     */
    public ItemSpan(int start, int width, int height, int top) {
        this.start = start;
        this.top = top;
        this.width = width;
        this.height = height;
        this.extent = width + height;
    }

    public int getStart() {
        return start;
    }

    public int getTop() {
        return top;
    }

    public int getExtent() {
        return extent;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
