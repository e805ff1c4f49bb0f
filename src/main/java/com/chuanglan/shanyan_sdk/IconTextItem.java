/*
 * Mutable holder for two ints, a text and an ImageView, with plain getters and setters and no
 * validation; its public fields can also be written directly.
 */
package com.chuanglan.shanyan_sdk;

import android.widget.ImageView;

public class IconTextItem {
    public int firstValue;
    public int secondValue;
    public String text;
    public ImageView iconView;
    public int getFirstValue() { return firstValue; }
    public int getSecondValue() { return secondValue; }
    public String getText() { return text; }
    public ImageView getIconView() { return iconView; }
    public void setFirstValue(int val) { firstValue = val; }
    public void setSecondValue(int val) { secondValue = val; }
    public void setText(String s) { text = s; }
    public void setIconView(ImageView v) { iconView = v; }
}
