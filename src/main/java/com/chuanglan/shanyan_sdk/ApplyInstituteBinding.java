package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of apply_institute, the institution cooperation form: b the institution name, c the
 * contact, d the phone, e the region, f the introduction, g the cooperation way, h/i/j the three
 * certificate pictures, k the submit button.
 */
public abstract class ApplyInstituteBinding extends ViewDataBinding {
    @NonNull
    public final EditText b;
    @NonNull
    public final EditText c;
    @NonNull
    public final EditText d;
    @NonNull
    public final TextView e;
    @NonNull
    public final EditText f;
    @NonNull
    public final TextView g;
    @NonNull
    public final ImageView h;
    @NonNull
    public final ImageView i;
    @NonNull
    public final ImageView j;
    @NonNull
    public final TextView k;

    public ApplyInstituteBinding(Object bindingComponent, View root, int localFieldCount, EditText b, EditText c, EditText d,
              TextView e, EditText f, TextView g, ImageView h, ImageView i, ImageView j, TextView k) {
        super(bindingComponent, root, localFieldCount);
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
