/*
 * Holds header settings as public mutable fields with plain getters and setters. Nothing is
 * validated or copied, so whatever a caller assigns is what the header reader gets. Unset fields
 * keep Java defaults (0, null, false), except the background, which starts transparent.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Color;
import android.view.View;

/**
 * What a screen's header shows: title, back button, right text or image, left image, icon,
 * colours and the listeners of its buttons. BaseActivity.applyHeaderConfig reads it; a colour or
 * image of 0 means none.
 */
public class HeaderConfig {
    /**
     * Typed as Object, so any kind of icon source can be assigned. icon, customView and leftImage
     * have no setters here and are assigned through their public fields.
     */
    public Object icon;
    public int backIcon;
    public View.OnClickListener backListener;
    /**
     * Color.TRANSPARENT is 0, so this default and the "none" colour are the same value.
     */
    public int bgColor = Color.TRANSPARENT;
    public View customView;
    /**
     * Set through setDownArrowListener, whose name differs from this field's.
     */
    public View.OnClickListener titleArrowListener;
    public int leftImage;
    public View.OnClickListener rightListener;
    public int rightImage;
    public String rightText;
    public int rightTextColor;
    public String title;
    public int titleColor;
    /**
     * Kept separate from titleArrowListener: setting a listener does not turn this flag on.
     */
    public boolean showTitleArrow;
    /**
     * setBackListener does not set this, so showBack must be set on its own.
     */
    public boolean showBack;

    public Object getIcon() {
        return icon;
    }

    public int getBackIcon() {
        return backIcon;
    }

    public View.OnClickListener getBackListener() {
        return backListener;
    }

    public int getBgColor() {
        return bgColor;
    }

    public View getCustomView() {
        return customView;
    }

    public View.OnClickListener getTitleArrowListener() {
        return titleArrowListener;
    }

    public int getLeftImage() {
        return leftImage;
    }

    public View.OnClickListener getRightListener() {
        return rightListener;
    }

    public int getRightImage() {
        return rightImage;
    }

    public String getRightText() {
        return rightText;
    }

    public int getRightTextColor() {
        return rightTextColor;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public boolean isShowTitleArrow() {
        return showTitleArrow;
    }

    public boolean isShowBack() {
        return showBack;
    }

    public void setBackIcon(int backIcon) {
        this.backIcon = backIcon;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setShowTitleArrow(boolean showTitleArrow) {
        this.showTitleArrow = showTitleArrow;
    }

    public void setShowBack(boolean showBack) {
        this.showBack = showBack;
    }

    public void setRightImage(int rightImage) {
        this.rightImage = rightImage;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public void setRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public void setRightListener(View.OnClickListener rightListener) {
        this.rightListener = rightListener;
    }

    public void setBackListener(View.OnClickListener backListener) {
        this.backListener = backListener;
    }

    /**
     * Writes titleArrowListener; there is no setTitleArrowListener.
     */
    public void setDownArrowListener(View.OnClickListener titleArrowListener) {
        this.titleArrowListener = titleArrowListener;
    }
}
