package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of act_pay_qc, the pay-by-QR-code screen; PayQrCodeAct reads no view of it.
 */
public abstract class nc extends ViewDataBinding {
    public nc(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
