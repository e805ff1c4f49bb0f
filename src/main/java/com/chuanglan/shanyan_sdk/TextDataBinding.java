package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a page that shows one description text (act_error_page), with a view model that no expression reads.
 */
public abstract class TextDataBinding extends ViewDataBinding {
    @NonNull
    public final TextView descText;

    @Bindable
    @Nullable
    public ItemViewModel4 viewModel;

    public TextDataBinding(Object bindingComponent, View root, int localFieldCount, TextView descText) {
        super(bindingComponent, root, localFieldCount);
        this.descText = descText;
    }
}
