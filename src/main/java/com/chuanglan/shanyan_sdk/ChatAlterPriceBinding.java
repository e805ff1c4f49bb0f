package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of chat_alter_price (AlterPriceDialog): the panel a that rises over the keyboard, the confirm button b and the price input d.
 */
public abstract class ChatAlterPriceBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View a;

    @NonNull
    public final android.view.View b;

    @NonNull
    public final android.widget.EditText d;

    public ChatAlterPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View a, android.view.View b, android.widget.EditText d) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.d = d;
    }
}
