/*
 * Holds the name, image, price and count views of a goods card, plus the ChatFxGoods bound to
 * them. The constructor stores the four views and forwards the binding component, root and field
 * count to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.chat.ChatFxGoods;

public abstract class ChatFxGoodsBinding extends ViewDataBinding  {


    @NonNull
    public final TextView nameView;
    @NonNull
    public final CusImageView imageView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView countView;
    @Bindable
    public ChatFxGoods mGoods;

    public ChatFxGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameView, CusImageView imageView, TextView priceView, TextView countView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.imageView = imageView;
        this.priceView = priceView;
        this.countView = countView;
    }
    /**
     * Declared abstract, so this class can't be created directly; a subclass that implements it
     * decides how goods reaches the four views.
     */
    public abstract void setGoods(@Nullable com.zentarex.yj.common.bean.chat.ChatFxGoods goods);
}
