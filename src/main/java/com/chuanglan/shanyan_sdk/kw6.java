package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a screen that only hosts a fragment (layout simple_frag_act).
 */
public abstract class kw6 extends ViewDataBinding {

    public kw6(Object o, View root, int index) {
        super(o, root, index);
    }
}
