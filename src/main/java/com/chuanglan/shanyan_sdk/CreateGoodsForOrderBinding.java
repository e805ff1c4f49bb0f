package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of create_goods_for_order (ExpressInfoDialog): the form that creates a goods
 * card for a private order in the chat; e shows the express-fee note. Variable: the form's view
 * model.
 */
public abstract class CreateGoodsForOrderBinding extends ViewDataBinding {

    @NonNull
    public final TextView e;

    @Nullable
    public AddChatGoodsViewModel mVm;

    public CreateGoodsForOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView e) {
        super(_bindingComponent, _root, _localFieldCount);
        this.e = e;
    }

    public abstract void setVm(@Nullable AddChatGoodsViewModel vm);
}
