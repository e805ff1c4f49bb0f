package com.zentarex.yj.widget.vipkeyboard;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pay-password keyboard view. VipKeyboardHelper hands it the context it works in.
 */
public class MyKeyboardView extends android.inputmethodservice.KeyboardView {
    public Context context;

    public MyKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
