/*
 * Base data-binding class for a help-cut record row. The constructor passes the binding component,
 * root view and local field count to ViewDataBinding and keeps the title, subtitle and circular
 * avatar views, while mBean holds the bound HelpCutRecord.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.HelpCutRecord;
import com.zentarex.yj.widget.view.CircleImageView;

public abstract class HelpCutItemBinding extends ViewDataBinding {

    @Bindable
    public HelpCutRecord mBean;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final CircleImageView avatar;

    public HelpCutItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView subtitle, CircleImageView avatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.avatar = avatar;
    }

}
