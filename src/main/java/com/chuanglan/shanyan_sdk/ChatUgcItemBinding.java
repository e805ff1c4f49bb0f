/*
 * Declares the abstract binding for a chat item layout with a LinearLayout container, a
 * CusImageView and a title TextView, plus a bindable ChatUGC variable. The constructor only stores
 * the view references; a concrete subclass implements setChatUgc and its own binding logic.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.chat.ChatUGC;

public abstract class ChatUgcItemBinding extends ViewDataBinding {

    @Bindable
    public ChatUGC mChatUgc;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final CusImageView image;

    @NonNull
    public final TextView title;

    public ChatUgcItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, CusImageView image, TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.image = image;
        this.title = title;
    }

    public abstract void setChatUgc(@Nullable ChatUGC chatUgc);
}
