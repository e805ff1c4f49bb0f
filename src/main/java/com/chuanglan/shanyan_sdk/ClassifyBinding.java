/*
 * Abstract data-binding base that keeps the layout's ImageView, passed through the constructor,
 * and a bindable ClassfyBean variable; the constructor forwards the binding component, root and
 * local field count to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.ClassfyBean;

public abstract class ClassifyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @Bindable
    public ClassfyBean classify;

    public ClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
