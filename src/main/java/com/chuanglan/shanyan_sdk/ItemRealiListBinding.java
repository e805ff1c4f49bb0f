package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a realize list row: the picture (b), the price label (d), its unit (c) and value (e), the goods name (h), the status (i) and the divider (k).
 */
public abstract class ItemRealiListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView b;
    @NonNull
    public final TextView c;
    @NonNull
    public final TextView d;
    @NonNull
    public final TextView e;
    @NonNull
    public final TextView h;
    @NonNull
    public final TextView i;
    @NonNull
    public final View k;

    public ItemRealiListBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView b,
            TextView c,
            TextView d,
            TextView e,
            TextView h,
            TextView i,
            View k) {
        super(bindingComponent, root, localFieldCount);
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.h = h;
        this.i = i;
        this.k = k;
    }
}
