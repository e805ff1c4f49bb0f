/*
 * Declares the abstract base of a data binding for a member item. It holds five views and a
 * bindable member bean; a concrete subclass supplies the binding logic.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FxMemberBinding2 extends ViewDataBinding {

    @NonNull
    public final View leftView;
    @NonNull
    public final View rightView;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final com.norvonor.widget.CusImageView imageView;
    @NonNull
    public final android.view.View bottomView;
    @Bindable
    public com.zentarex.yj.common.bean.fenxiao.FxMemberBean member;
    /**
     * Views are stored by position: the frame, portrait and top arguments go into frameLayout,
     * imageView and bottomView, so callers must pass them in that order.
     */
    public FxMemberBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , View leftView
        , View rightView
        , android.widget.FrameLayout frame
        , com.norvonor.widget.CusImageView portrait
        , android.view.View top
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftView = leftView;
        this.rightView = rightView;
        this.frameLayout = frame;
        this.imageView = portrait;
        this.bottomView = top;
    }
}
