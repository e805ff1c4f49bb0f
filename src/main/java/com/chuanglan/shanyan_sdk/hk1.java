package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of create_mortgage_complete (CreateMortgageCompleteAct).
 */
public abstract class hk1 extends ViewDataBinding {

    public hk1(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
