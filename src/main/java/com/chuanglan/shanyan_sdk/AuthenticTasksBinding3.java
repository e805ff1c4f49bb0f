/*
 * Abstract data-binding holder for a card layout: it keeps final references to one CusImageView,
 * one TextView and one AutofitTextView. It also has two public bindable variables, an
 * AuthTaskDialog and an AuthenticTasksBean, for concrete subclasses to bind.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.AuthenticTasksBean;

import me.grantland.widget.AutofitTextView;

/**
 * 认证任务卡
 */
public abstract class AuthenticTasksBinding3 extends ViewDataBinding {

    @NonNull
    public final CusImageView cusImageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final AutofitTextView autofitTextView;

    @Bindable
    public AuthTaskDialog state;

    @Bindable
    public AuthenticTasksBean authenticTasks;

    /**
     * Takes the AutofitTextView before the TextView, the reverse of the field order, so subclasses
     * must pass views in this parameter order.
     */
    public AuthenticTasksBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        CusImageView cusImageView,AutofitTextView autofitTextView,TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cusImageView = cusImageView;
        this.textView = textView;
        this.autofitTextView = autofitTextView;
    }
}
