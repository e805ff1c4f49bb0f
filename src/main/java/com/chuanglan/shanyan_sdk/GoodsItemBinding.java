/*
 * Abstract data-binding class for a goods item layout: its constructor hands the binding
 * component, root view and local field count to ViewDataBinding and keeps the CusImageView, beside
 * a bindable GoodsInfo variable.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.porcelain.GoodsInfo;

public abstract class GoodsItemBinding extends ViewDataBinding {

    @NonNull
    public final CusImageView imageView;

    @Bindable
    public GoodsInfo goodsInfo;

    public GoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CusImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
