package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of apply_individual, the private-collection cooperation form: a is the add-a-collection
 * button, b holds one tab per collection, c the phone, d the submit button, e the scroll view.
 */
public abstract class ApplyIndividualBinding extends ViewDataBinding {
    @NonNull
    public final View a;
    @NonNull
    public final LinearLayout b;
    @NonNull
    public final EditText c;
    @NonNull
    public final TextView d;
    @NonNull
    public final ScrollView e;
    @Bindable
    @Nullable
    public JoinUsViewModel vm;

    public ApplyIndividualBinding(Object bindingComponent, View root, int localFieldCount, View a, LinearLayout b,
              EditText c, TextView d, ScrollView e) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
