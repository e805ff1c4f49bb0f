package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the licence-in-review screen (layout licence_in_review): its status text.
 */
public abstract class cw3 extends ViewDataBinding {
    @NonNull
    public final TextView d;

    public cw3(Object o, View root, int index, TextView d) {
        super(o, root, index);
        this.d = d;
    }
}
