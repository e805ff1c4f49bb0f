package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of a bottom dialog with a title, a close button and a list; viewModel is its
 * bindable variable.
 */
public abstract class DialogBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView bnClose;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    public DialogActions viewModel;

    public DialogBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView bnClose, RecyclerView recyclerView, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.bnClose = bnClose;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }
}
