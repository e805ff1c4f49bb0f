/*
 * Declares the binding for a layout with an adjustable image, two image views and a title text.
 * The constructor stores the four views a subclass passes in, and the subclass implements
 * setViewModel to update the bindable viewModel field.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.AdjustImageView;

public abstract class AdjustImageLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AdjustImageView adjustImageView;
    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final TextView titleTextView;
    
    
    @Bindable
    public DataViewModel viewModel;
    
    public abstract void setViewModel(@Nullable DataViewModel DataViewModel);

    public  AdjustImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdjustImageView adjustImageView
        , ImageView firstImageView
        , ImageView secondImageView
        , TextView titleTextView
    ) {
        // The local field count tells ViewDataBinding how many observables the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.adjustImageView = adjustImageView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.titleTextView = titleTextView;
    }

    
}
