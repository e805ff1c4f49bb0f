package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a treasure realize row: the kind of appraisal (c), the picture (d), the age (e) and the goods name (f).
 */
public abstract class ItemRealizeListBinding extends ViewDataBinding {

    @NonNull
    public final TextView c;
    @NonNull
    public final ImageView d;
    @NonNull
    public final TextView e;
    @NonNull
    public final TextView f;

    public ItemRealizeListBinding(Object bindingComponent, View root, int localFieldCount,
            TextView c,
            ImageView d,
            TextView e,
            TextView f) {
        super(bindingComponent, root, localFieldCount);
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
