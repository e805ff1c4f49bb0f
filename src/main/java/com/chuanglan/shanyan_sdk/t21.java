package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the choose mall goods type dialog: the choices (a, c, d, e) and its two panels, the second (f) sliding in over the first (g).
 */
public abstract class t21 extends ViewDataBinding {

    @NonNull
    public final View a;
    @NonNull
    public final View c;
    @NonNull
    public final View d;
    @NonNull
    public final View e;
    @NonNull
    public final View f;
    @NonNull
    public final View g;

    public t21(Object bindingComponent, View root, int localFieldCount,
            View a,
            View c,
            View d,
            View e,
            View f,
            View g) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
