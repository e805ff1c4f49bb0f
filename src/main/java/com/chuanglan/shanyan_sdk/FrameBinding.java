/*
 * Abstract data-binding base that holds one FrameLayout reference and a bindable
 * DistributorViewModel field. Subclasses pass the resolved FrameLayout and their local field count
 * through the constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.auction.fenxiao.DistributorViewModel;

public abstract class FrameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @Bindable
    public DistributorViewModel mFenxiaoData;

    public FrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }
}
