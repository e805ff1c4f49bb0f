/*
 * Abstract binding that only stores the two views handed to its constructor; the subclass finds
 * them and passes the observed-field count through to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the special resale list (layout special_resale).
 */
public abstract class SpecialResaleBinding extends ViewDataBinding {
    @NonNull
    public final View a;
    @NonNull
    public final RecyclerView b;

    public SpecialResaleBinding(Object o, View root, int index, View a, RecyclerView b) {
        super(o, root, index);
        this.a = a;
        this.b = b;
    }
}
