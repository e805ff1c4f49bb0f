/*
 * Abstract data-binding type for a layout holding one CusImageView and two TextViews, with a
 * bindable appraisal field; subclasses get the views through the constructor and must implement
 * setAppraisal.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;

public abstract class ChatAppraisalBinding2 extends ViewDataBinding {
    @NonNull
    public final CusImageView imageView;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;

    @Bindable
    public com.zentarex.yj.common.bean.chat.ChatAppraisal appraisal;

    /**
     * The first three arguments go unchanged to ViewDataBinding; the view references are stored in
     * final fields, so they cannot be swapped after construction.
     */
    public ChatAppraisalBinding2(Object _bindingComponent, View _root, int _localFieldCount, CusImageView imageView,
                                   TextView firstTextView, TextView secondTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    public abstract void setAppraisal(@Nullable com.zentarex.yj.common.bean.chat.ChatAppraisal appraisal);
}
