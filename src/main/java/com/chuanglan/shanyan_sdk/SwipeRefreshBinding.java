/*
 * Abstract data-binding base for a layout of a root LinearLayout, a FrameLayout content area, a
 * NestedScrollView and a SwipeRefreshLayout. It is bound to a RealizeOrderViewModel, and the
 * constructor passes root and index up and keeps all four views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRefreshBinding extends ViewDataBinding {

    @Bindable
    public RealizeOrderViewModel viewModel;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public SwipeRefreshBinding(Object o, View root, int index
            , LinearLayout rootLayout
            , FrameLayout contentFrame
            , NestedScrollView scrollView
            , SwipeRefreshLayout refreshLayout
    ) {
        super((Object) o, root, index);
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
    }
}
