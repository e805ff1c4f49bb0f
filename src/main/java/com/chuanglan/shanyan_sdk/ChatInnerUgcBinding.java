package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of chat_inner_ugc: the post card pinned over the chat; variables: the post (a) and the chat view model (b).
 */
public abstract class ChatInnerUgcBinding extends ViewDataBinding {

    @Nullable
    public com.zentarex.yj.common.bean.chat.ChatUGC mUgc;

    @Nullable
    public com.zentarex.yj.im.feature.ChatViewModel mVm;

    public ChatInnerUgcBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void a(@Nullable com.zentarex.yj.common.bean.chat.ChatUGC mUgc);

    public abstract void b(@Nullable com.zentarex.yj.im.feature.ChatViewModel mVm);
}
