package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of act_alter_addr (AlterAddressActivity).
 */
public abstract class a9 extends ViewDataBinding {

    public a9(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
