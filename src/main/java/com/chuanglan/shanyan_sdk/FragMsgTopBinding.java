package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.AdapterViewFlipper;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the message screen's notice row: the row and its flipping notices.
 */
public abstract class FragMsgTopBinding extends ViewDataBinding {
    @NonNull
    public final View a;
    @NonNull
    public final AdapterViewFlipper b;

    public FragMsgTopBinding(Object o, View root, int index, View a, AdapterViewFlipper b) {
        super(o, root, index);
        this.a = a;
        this.b = b;
    }
}
