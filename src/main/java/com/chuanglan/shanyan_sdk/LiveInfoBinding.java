package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the live room info screen (layout live_room_info), bound to its view model.
 */
public abstract class LiveInfoBinding extends ViewDataBinding {
    public LiveInfoBinding(Object o, View root, int index) {
        super(o, root, index);
    }
}
