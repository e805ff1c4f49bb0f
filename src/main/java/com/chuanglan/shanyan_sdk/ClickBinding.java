/*
 * Holds the RecyclerView that the concrete binding passes in and declares the AppreciatePolicyPage
 * view model, which subclasses set through setClickViewModel.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Abstract data-binding base of a page with one list. The concrete binding supplies the views. */
public abstract class ClickBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected AppreciatePolicyPage mClickViewModel;

    public ClickBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setClickViewModel(@Nullable AppreciatePolicyPage clickViewModel);
}
