package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.EditText;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the apply realize screen: the inputs that lock once the form is sent (a, b, c the price input, e), the chosen option (d), the rows hidden then (g, h), the video holder (j) and the photo grid (k).
 */
public abstract class ApplyRealizeBinding extends ViewDataBinding {

    @NonNull
    public final View a;
    @NonNull
    public final View b;
    @NonNull
    public final EditText c;
    @NonNull
    public final TextView d;
    @NonNull
    public final View e;
    @NonNull
    public final View g;
    @NonNull
    public final View h;
    @NonNull
    public final ViewGroup j;
    @NonNull
    public final RecyclerView k;

    public ApplyRealizeBinding(Object bindingComponent, View root, int localFieldCount,
            View a,
            View b,
            EditText c,
            TextView d,
            View e,
            View g,
            View h,
            ViewGroup j,
            RecyclerView k) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.g = g;
        this.h = h;
        this.j = j;
        this.k = k;
    }
}
