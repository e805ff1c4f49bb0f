/*
 * Holds mutable layout and color settings for a tab strip: size, margins, padding, visibility, a
 * color array, an indicator color, and a tab list with its current tab.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.ColorInt;

import java.util.ArrayList;
import java.util.List;

public class ColorConfig {
    public int marginTop;
    public int marginLeft;
    public int marginRight;
    public int width;
    public int height;
    public boolean visible;
    @ColorInt
    public int[] colors = null;
    public int paddingLeft = 0;
    public int paddingTop = 0;
    public TabItem currentTab;
    public final List<TabItem> tabs = new ArrayList<>();
    @ColorInt
    public int indicatorColor;
    /**
     * Starts at -1, which is outside any valid index of tabs.
     */
    public int selectedIndex = -1;

    public int getHeight() {
        return this.height;
    }

    public int getPaddingTop() {
        return this.paddingTop;
    }

    public int getPaddingLeft() {
        return this.paddingLeft;
    }

    public int getWidth() {
        return this.width;
    }
}
