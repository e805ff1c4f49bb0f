package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the realize info screen: the content column (a) and the bottom bar (b) that the screen fills with its views.
 */
public abstract class h26 extends ViewDataBinding {

    @NonNull
    public final LinearLayout a;
    @NonNull
    public final LinearLayout b;

    public h26(Object bindingComponent, View root, int localFieldCount,
            LinearLayout a,
            LinearLayout b) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
    }
}
