package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of view_realize_order_footer: the pace panel (a), the price (c), the action row (d) and its button (f).
 */
public abstract class v28 extends ViewDataBinding {

    @NonNull
    public final View a;
    @NonNull
    public final TextView c;
    @NonNull
    public final View d;
    @NonNull
    public final TextView f;

    public v28(Object bindingComponent, View root, int localFieldCount,
            View a,
            TextView c,
            View d,
            TextView f) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.c = c;
        this.d = d;
        this.f = f;
    }
}
