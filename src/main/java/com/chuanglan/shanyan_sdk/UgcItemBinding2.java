/*
 * Abstract data-binding class for a UGC item layout that holds a plain View, a CusImageView and a
 * TextView, with one bindable UGCBean variable.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.ugc.UGCBean;

public abstract class UgcItemBinding2 extends ViewDataBinding {
    @NonNull
    public final View emptyView;
    @NonNull
    public final CusImageView imageView;
    @NonNull
    public final TextView titleView;

    @Bindable
    public UGCBean ugcBean;

    /**
     * Passes the first three arguments to ViewDataBinding and stores the three views in the order
     * given: emptyView, imageView, titleView.
     */
    public UgcItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, View emptyView, CusImageView imageView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.imageView = imageView;
        this.titleView = titleView;
    }
}
