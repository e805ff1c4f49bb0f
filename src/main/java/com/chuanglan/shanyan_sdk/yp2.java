package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of financial_order_detail (FinancialOrderDetailAct).
 */
public abstract class yp2 extends ViewDataBinding {

    public yp2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
