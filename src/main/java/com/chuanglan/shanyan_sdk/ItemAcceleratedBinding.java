package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of an accelerated-list row: the helper's avatar (d), name (e), time (f) and the time saved (g).
 */
public abstract class ItemAcceleratedBinding extends ViewDataBinding {

    @NonNull
    public final ImageView d;
    @NonNull
    public final TextView e;
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView g;

    public ItemAcceleratedBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView d,
            TextView e,
            TextView f,
            TextView g) {
        super(bindingComponent, root, localFieldCount);
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
