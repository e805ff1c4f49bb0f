/*
 * A plain RadioGroup subclass that exposes only the two standard constructors and adds no
 * behavior.
 */
package com.norvonor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

public class FreeRadioGroup extends RadioGroup {
    public FreeRadioGroup(Context context) {
        super(context);
    }

    public FreeRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
