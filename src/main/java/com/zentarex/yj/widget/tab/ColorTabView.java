/*
 * Acts as a pager tab title for the MagicIndicator library: its text colour is blended between the
 * inherited normal and selected colours as a page scrolls in or out, and it can optionally switch
 * to bold on selection.
 */
package com.zentarex.yj.widget.tab;

import android.content.Context;
import android.graphics.Typeface;

import com.chuanglan.shanyan_sdk.ArgbColorBlender;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 渐变的tab
 */
public class ColorTabView extends SimplePagerTitleView {

    /**
     * Off by default; while it is false, selection changes never touch the typeface.
     */
    public boolean boldOnSelected = false;
    public ColorTabView(Context context) {
        super(context);
    }

 

    @Override
    public void onSelected(int index, int totalCount) {
        if (boldOnSelected) {
            setTypeface(Typeface.DEFAULT_BOLD);
        } 

    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (boldOnSelected) {
            setTypeface(Typeface.DEFAULT);
        } 

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Passes leavePercent to the blend with the selected colour first and the normal colour
        // second, which is the reverse order of onEnter.
        setTextColor(ArgbColorBlender.blend(leavePercent, mSelectedColor, mNormalColor));

    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // With enterPercent, the normal colour is the start and the selected colour is the end, so
        // entering and leaving meet at the same colours.
        setTextColor(ArgbColorBlender.blend(enterPercent, mNormalColor, mSelectedColor));

    }

    public void setBoldOnSelected(boolean boldOnSelected) {
        this.boldOnSelected = boldOnSelected;
    }
}
