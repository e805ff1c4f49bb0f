package com.zentarex.yj.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An amount field whose text may be spaced out for reading (e.g. "12 000"); getPureText gives the
 * text without the spacing.
 */
public class SplitEditText extends AppCompatEditText {

    public SplitEditText(Context context) {
        super(context);
    }

    public SplitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SplitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The text with every space taken out; "" when empty. */
    public String getPureText() {
        CharSequence text = getText();
        return text == null ? "" : text.toString().replace(" ", "");
    }
}
