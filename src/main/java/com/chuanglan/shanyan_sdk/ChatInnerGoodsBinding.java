package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of chat_inner_goods: the goods card pinned over the chat; variables: the goods (a) and the chat view model (b).
 */
public abstract class ChatInnerGoodsBinding extends ViewDataBinding {

    @Nullable
    public com.zentarex.yj.common.bean.chat.ChatGoods mGoods;

    @Nullable
    public com.zentarex.yj.im.feature.ChatViewModel mVm;

    public ChatInnerGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void a(@Nullable com.zentarex.yj.common.bean.chat.ChatGoods mGoods);

    public abstract void b(@Nullable com.zentarex.yj.im.feature.ChatViewModel mVm);
}
