package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of view_realize_order_id: the copy button (b), the time (c) and the order number (d).
 */
public abstract class ViewRealizeOrderIdBinding extends ViewDataBinding {

    @NonNull
    public final TextView b;
    @NonNull
    public final TextView c;
    @NonNull
    public final TextView d;

    public ViewRealizeOrderIdBinding(Object bindingComponent, View root, int localFieldCount,
            TextView b,
            TextView c,
            TextView d) {
        super(bindingComponent, root, localFieldCount);
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
