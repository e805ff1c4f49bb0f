package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the live certification screen (layout live_certify).
 */
public abstract class b94 extends ViewDataBinding {

    public b94(Object o, View root, int index) {
        super(o, root, index);
    }
}
