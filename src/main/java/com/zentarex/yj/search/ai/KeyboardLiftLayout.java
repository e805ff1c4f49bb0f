package com.zentarex.yj.search.ai;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * The AI home screen's content: while the soft keyboard is up it keeps its bottom clear of the
 * keyboard's height, so the input stays in sight; once the keyboard hides it drops back.
 */
public class KeyboardLiftLayout extends LinearLayout {
    public int restPaddingBottom;

    public KeyboardLiftLayout(Context context) {
        this(context, null);
    }

    public KeyboardLiftLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        restPaddingBottom = getPaddingBottom();
    }

    /** The keyboard is up and height pixels tall. */
    public void showSoftInput(int height) {
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), restPaddingBottom + height);
    }

    /** The keyboard is gone. */
    public void resetState() {
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), restPaddingBottom);
    }
}
