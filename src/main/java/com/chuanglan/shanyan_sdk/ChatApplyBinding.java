/*
 * Abstract data-binding holder for a layout with a RecyclerView and a TextView, plus one bindable
 * ChatApplyFx variable; a concrete subclass supplies setChatApply and the binding itself.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.common.bean.chat.ChatApplyFx;

public abstract class ChatApplyBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView contentText;

    @Bindable
    public ChatApplyFx chatApply;

    /**
     * Passes the binding component, root and observed-field count to ViewDataBinding, then keeps
     * the two views given by the caller.
     */
    public ChatApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.contentText = contentText;
    }

    public abstract void setChatApply(@Nullable ChatApplyFx chatApply);
}
