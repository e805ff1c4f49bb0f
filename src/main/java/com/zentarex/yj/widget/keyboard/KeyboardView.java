/*
 * Passes the two XML-inflation constructors straight to the platform keyboard view, so layouts can
 * declare it under this package's name; it adds no behaviour.
 */
package com.zentarex.yj.widget.keyboard;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The number keyboard view of the password input.
 */
public class KeyboardView extends android.inputmethodservice.KeyboardView {
    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
