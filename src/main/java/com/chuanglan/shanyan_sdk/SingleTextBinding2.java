package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of ugc_menu: the menu sheet and its close text, bound to a UGCDeleteViewModel.
 * ToggleDialogBinding is its generated implementation.
 */
public abstract class SingleTextBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView bnClose;

    @Bindable
    public UGCDeleteViewModel mViewModel;

    public SingleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView bnClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bnClose = bnClose;
    }
}
