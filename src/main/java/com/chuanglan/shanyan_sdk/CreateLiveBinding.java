package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the Dutch live creation screen (layout create_live).
 */
public abstract class CreateLiveBinding extends ViewDataBinding {

    public CreateLiveBinding(Object o, View root, int index) {
        super(o, root, index);
    }
}
