package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the deposit record screen (layout act_deposit_rec), whose fragment container the code
 * finds by id.
 */
public abstract class ActDepositRecBinding extends ViewDataBinding {

    public ActDepositRecBinding(Object o, View root, int index) {
        super(o, root, index);
    }
}
