package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of view_realize_info: the cover (b), the price row (c, d, e) and the title (g).
 */
public abstract class l28 extends ViewDataBinding {

    @NonNull
    public final ImageView b;
    @NonNull
    public final View c;
    @NonNull
    public final TextView d;
    @NonNull
    public final View e;
    @NonNull
    public final TextView g;

    public l28(Object bindingComponent, View root, int localFieldCount,
            ImageView b,
            View c,
            TextView d,
            View e,
            TextView g) {
        super(bindingComponent, root, localFieldCount);
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.g = g;
    }
}
