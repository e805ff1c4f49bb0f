package com.chuanglan.shanyan_sdk;

import android.graphics.Color;
import android.view.View;

/**
 * What a screen's header shows: title, back button, right text or image, left image, icon,
 * colours and the listeners of its buttons. BaseActivity.applyHeaderConfig reads it; a colour or
 * image of 0 means none.
 */
public class HeaderConfig {
    public Object icon;
    public int backIcon;
    public View.OnClickListener backListener;
    public int bgColor = Color.TRANSPARENT;
    public View customView;
    public View.OnClickListener titleArrowListener;
    public int leftImage;
    public View.OnClickListener rightListener;
    public int rightImage;
    public String rightText;
    public int rightTextColor;
    public String title;
    public int titleColor;
    public boolean showTitleArrow;
    public boolean showBack;

    public Object a() {
        return icon;
    }

    public int b() {
        return backIcon;
    }

    public View.OnClickListener c() {
        return backListener;
    }

    public int d() {
        return bgColor;
    }

    public View e() {
        return customView;
    }

    public View.OnClickListener f() {
        return titleArrowListener;
    }

    public int g() {
        return leftImage;
    }

    public View.OnClickListener h() {
        return rightListener;
    }

    public int i() {
        return rightImage;
    }

    public String j() {
        return rightText;
    }

    public int k() {
        return rightTextColor;
    }

    public String l() {
        return title;
    }

    public int m() {
        return titleColor;
    }

    public boolean n() {
        return showTitleArrow;
    }

    public boolean o() {
        return showBack;
    }

    public void p(int backIcon) {
        this.backIcon = backIcon;
    }

    public void q(int bgColor) {
        this.bgColor = bgColor;
    }

    public void r(boolean showTitleArrow) {
        this.showTitleArrow = showTitleArrow;
    }

    public void s(boolean showBack) {
        this.showBack = showBack;
    }

    public void t(int rightImage) {
        this.rightImage = rightImage;
    }

    public void u(String rightText) {
        this.rightText = rightText;
    }

    public void v(int rightTextColor) {
        this.rightTextColor = rightTextColor;
    }

    public void w(String title) {
        this.title = title;
    }

    public void x(int titleColor) {
        this.titleColor = titleColor;
    }

    public void setRightListener(View.OnClickListener rightListener) {
        this.rightListener = rightListener;
    }

    public void setBackListener(View.OnClickListener backListener) {
        this.backListener = backListener;
    }

    public void setDownArrowListener(View.OnClickListener titleArrowListener) {
        this.titleArrowListener = titleArrowListener;
    }
}
