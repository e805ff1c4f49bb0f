/*
 * Abstract data-binding base for a layout with a RecyclerView and a title TextView, kept as final
 * fields, plus a bindable ItemViewModel4 that subclasses bind.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding2 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @Bindable
    public ItemViewModel4 viewModel;

    /**
     * Views arrive in RecyclerView, TextView order.
     */
    public RecyclerLayoutBinding2(Object obj, View view, int i, RecyclerView recyclerView, TextView textView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.titleText = textView;
    }
}
