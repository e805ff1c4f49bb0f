/*
 * Abstract data binding for a layout holding one RecyclerView, with two bindable variables, a
 * FidelityCardBean and the FidelityCardDetailActivity2 that serves as its view model; subclasses
 * implement setFidelityCard.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.appreciate.blankcard.FidelityCardDetailActivity2;
import com.zentarex.yj.common.bean.auction.FidelityCardBean;

public abstract class FidelityCardBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public FidelityCardBean mFidelityCard;

    @Bindable
    public FidelityCardDetailActivity2 mViewModel;

    public FidelityCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The RecyclerView is supplied by the caller and, being final, stays the same for the
        // binding's whole lifetime.
        this.recyclerView = recyclerView;
    }

    public abstract void setFidelityCard(@Nullable FidelityCardBean fidelityCard);

}
