/*
 * Abstract data-binding base that holds the close view and a bindable TipsDialogVM; the concrete
 * binding supplies both and implements setViewModel.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.dialog.TipsDialogVM;

/**
 * Data-binding base of alter_keep_price (KeepPriceDialog): the close view and the TipsDialogVM variable.
 */
public abstract class KeepPriceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bnClose;
    @Bindable
    public TipsDialogVM mViewModel;

    /**
     * bnClose arrives already resolved from the subclass. _localFieldCount tells the base class
     * how many observable fields the subclass tracks.
     */
    public KeepPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bnClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bnClose = bnClose;
    }

    public abstract void setViewModel(@Nullable TipsDialogVM viewModel);
}
