package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of appraise_search: a the scan button, b the query history, c the user's cards, d the
 * number input, e the search button, f and g the history and cards sections.
 */
public abstract class AppraiseSearchBinding extends ViewDataBinding {
    @NonNull
    public final View a;
    @NonNull
    public final RecyclerView b;
    @NonNull
    public final RecyclerView c;
    @NonNull
    public final EditText d;
    @NonNull
    public final TextView e;
    @NonNull
    public final View f;
    @NonNull
    public final View g;

    public AppraiseSearchBinding(Object bindingComponent, View root, int localFieldCount, View a, RecyclerView b, RecyclerView c,
              EditText d, TextView e, View f, View g) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
