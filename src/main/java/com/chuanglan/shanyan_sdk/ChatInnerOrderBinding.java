package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of chat_inner_order: the order card pinned over the chat; variables: the order (a) and the chat view model (b).
 */
public abstract class ChatInnerOrderBinding extends ViewDataBinding {

    @Nullable
    public com.zentarex.yj.common.bean.chat.ChatOrder mOrder;

    @Nullable
    public com.zentarex.yj.im.feature.ChatViewModel mVm;

    public ChatInnerOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void a(@Nullable com.zentarex.yj.common.bean.chat.ChatOrder mOrder);

    public abstract void b(@Nullable com.zentarex.yj.im.feature.ChatViewModel mVm);
}
