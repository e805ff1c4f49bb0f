/*
 * Abstract data-binding base that exposes a bindable dialog variable and one ImageView. Its
 * constructor passes the binding component, root view and local field count to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.live.dutch.DutchLiveActionDialog;

public abstract class DutchItemBinding2 extends ViewDataBinding {
    @Bindable
    public DutchLiveActionDialog dutchItem;
    @NonNull
    public final ImageView imageView;

    public DutchItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageView imageView){
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
