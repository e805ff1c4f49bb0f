/*
 * Abstract binding base that stores one view, a, passed in by a subclass; the other constructor
 * arguments go unchanged to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of act_share_money (ShareMoneyActivity): the share button a.
 */
public abstract class ActShareMoneyBinding extends ViewDataBinding {
    @NonNull
    public final View a;

    public ActShareMoneyBinding(Object bindingComponent, View root, int localFieldCount, View a) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
    }
}
