package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of fudai_user_dialg (FudaiUserDialgBindingImpl): the title with the draw's time slot (a), the winners (b) and the button that closes it (c).
 */
public abstract class FudaiUserDialgBinding extends ViewDataBinding {
    @NonNull
    public final TextView a;
    @NonNull
    public final TextView b;
    @NonNull
    public final TextView c;

    public FudaiUserDialgBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView a, TextView b, TextView c) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
