package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of view_realize_order_top: the tip (a), the message (b), the buttons (d, f), the panels (e, i) and the note (h).
 */
public abstract class ViewRealizeOrderTopBinding extends ViewDataBinding {

    @NonNull
    public final TextView a;
    @NonNull
    public final TextView b;
    @NonNull
    public final TextView d;
    @NonNull
    public final View e;
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView h;
    @NonNull
    public final View i;

    public ViewRealizeOrderTopBinding(Object bindingComponent, View root, int localFieldCount,
            TextView a,
            TextView b,
            TextView d,
            View e,
            TextView f,
            TextView h,
            View i) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.d = d;
        this.e = e;
        this.f = f;
        this.h = h;
        this.i = i;
    }
}
