package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fixed-price tab of the apply-auction screen (layout fixed_price_frag).
 */
public abstract class FixedPriceFragBinding extends ViewDataBinding {
    @NonNull
    public final TextView i;

    public FixedPriceFragBinding(Object o, View root, int index, TextView i) {
        super(o, root, index);
        this.i = i;
    }
}
