/*
 * Empty base binding that declares no views or variables and only forwards the binding component,
 * root and local field count to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of global_bill_detail (BillDetailActivity).
 */
public abstract class GlobalBillDetailBinding extends ViewDataBinding {

    public GlobalBillDetailBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
