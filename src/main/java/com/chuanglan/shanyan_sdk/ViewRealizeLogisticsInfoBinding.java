package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of view_realize_logistics_info: the copy button (b), the courier's name (c) and the tracking number (d).
 */
public abstract class ViewRealizeLogisticsInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView b;
    @NonNull
    public final TextView c;
    @NonNull
    public final TextView d;

    public ViewRealizeLogisticsInfoBinding(Object bindingComponent, View root, int localFieldCount,
            TextView b,
            TextView c,
            TextView d) {
        super(bindingComponent, root, localFieldCount);
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
