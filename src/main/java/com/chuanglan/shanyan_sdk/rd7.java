package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the third-party pusher application screen (layout third_push_live).
 */
public abstract class rd7 extends ViewDataBinding {

    public rd7(Object o, View root, int index) {
        super(o, root, index);
    }
}
