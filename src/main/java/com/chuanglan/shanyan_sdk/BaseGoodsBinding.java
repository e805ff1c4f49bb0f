package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.chat.ChatGoods;
import com.zentarex.yj.im.feature.ChatViewModel;

/**
 * Base of ChatGoodsBinding (chat_inner_goods_float, the floating goods card of the chat) under the
 * names the restored implementation reads; it is the ChatInnerGoodsFloatBinding that ChatActivity casts to, whose a (goods)
 * and b (view model) set the two variables. Written from ChatGoodsBinding.
 */
public abstract class BaseGoodsBinding extends ChatInnerGoodsFloatBinding {
    @NonNull
    public final CusImageView goodsImage;
    @NonNull
    public final TextView tv1;
    @Bindable
    @Nullable
    protected ChatViewModel mViewModel;

    public BaseGoodsBinding(Object bindingComponent, View root, int localFieldCount, CusImageView goodsImage, TextView tv1) {
        super(bindingComponent, root, localFieldCount);
        this.goodsImage = goodsImage;
        this.tv1 = tv1;
    }

    public abstract void setGoods(@Nullable ChatGoods goods);

    public abstract void setViewModel(@Nullable ChatViewModel viewModel);

    @Override
    public void a(@Nullable ChatGoods goods) {
        setGoods(goods);
    }

    @Override
    public void b(@Nullable ChatViewModel viewModel) {
        setViewModel(viewModel);
    }
}
