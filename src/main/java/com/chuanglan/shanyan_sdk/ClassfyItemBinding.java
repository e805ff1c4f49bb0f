/*
 * Declares an abstract binding for a layout with one title TextView and two @Bindable variables, a
 * ClassfyBean and a ClassifyViewModel3. The constructor stores only the view, so both variables
 * stay null until assigned.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.ClassfyBean;

public abstract class ClassfyItemBinding extends ViewDataBinding {
    @Bindable
    public ClassfyBean classify;

    @Bindable
    public ClassifyViewModel3 classifyViewModel;
    @NonNull
    public final TextView titleView;

    public ClassfyItemBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
}
