package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the meeting customer-service dialog (layout meeting_kefu).
 */
public abstract class ip4 extends ViewDataBinding {

    public ip4(Object o, View root, int index) {
        super(o, root, index);
    }
}
