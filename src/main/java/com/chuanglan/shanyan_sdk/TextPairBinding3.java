/*
 * Abstract binding that keeps two TextViews, a title and a value, as final, non-null fields
 * supplied by its subclass.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of view_realize_order_bottom_1: the two bottom buttons.
 */
public abstract class TextPairBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    /**
     * The views are stored after ViewDataBinding is set up with the given slot count.
     */
    public TextPairBinding3(Object bindingComponent, View root, int localFieldCount,
            TextView titleText,
            TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
