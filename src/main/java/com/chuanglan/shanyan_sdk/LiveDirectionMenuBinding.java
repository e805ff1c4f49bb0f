package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the pusher direction menu: landscape and portrait choices.
 */
public abstract class LiveDirectionMenuBinding extends ViewDataBinding {
    @NonNull
    public final View b;
    @NonNull
    public final View c;

    public LiveDirectionMenuBinding(Object o, View root, int index, View b, View c) {
        super(o, root, index);
        this.b = b;
        this.c = c;
    }
}
