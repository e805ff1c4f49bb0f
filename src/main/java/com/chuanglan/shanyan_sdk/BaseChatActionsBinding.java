/*
 * Declares no views. It holds only the chat view model, protected and bindable, and requires each
 * concrete binding to supply the setter.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.im.feature.ChatViewModel;

/** Abstract data-binding base of chat_menu, the chat window's row of action buttons. */
public abstract class BaseChatActionsBinding extends ViewDataBinding {
    @Bindable
    protected ChatViewModel viewModel;

    protected BaseChatActionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The only way this class offers to set the model from outside a subclass.
     */
    public abstract void setViewModel(@Nullable ChatViewModel viewModel);
}
