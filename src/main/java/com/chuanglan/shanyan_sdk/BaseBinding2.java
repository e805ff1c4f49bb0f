/*
 * Stores the bottom frame, the etc text view and the goods list that a concrete binding passes in.
 * Setting the DutchGoodsViewModel2 is left to that subclass.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.live.dutch.DutchGoodsViewModel2;

/** Abstract data-binding base of create_dutch_goods, the Dutch auction goods form. */
public abstract class BaseBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout botmFrame;
    @NonNull
    public final TextView etc;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected DutchGoodsViewModel2 mViewModel;

    protected BaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                           LinearLayout botmFrame, TextView etc, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.botmFrame = botmFrame;
        this.etc = etc;
        this.recyclerView = recyclerView;
    }

    /**
     * mViewModel is protected and this class gives it no other setter, so callers outside
     * subclasses go through this method.
     */
    public abstract void setViewModel(@Nullable DutchGoodsViewModel2 viewModel);
}
