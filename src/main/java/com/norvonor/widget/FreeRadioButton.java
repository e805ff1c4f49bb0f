package com.norvonor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * The radio button that the filter layouts place in a FreeRadioGroup.
 */
public class FreeRadioButton extends RadioButton {
    public FreeRadioButton(Context context) {
        super(context);
    }

    public FreeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
