package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of act_chat (ChatActivity): the input d, the access-denied stub e, the goods stubs f and g, the input panel h, the order stub i, the message list j and the post stub k.
 */
public abstract class ActChatBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText d;

    @NonNull
    public final androidx.databinding.ViewStubProxy e;

    @NonNull
    public final androidx.databinding.ViewStubProxy f;

    @NonNull
    public final androidx.databinding.ViewStubProxy g;

    @NonNull
    public final com.chuanglan.shanyan_sdk.InputPanelLayout h;

    @NonNull
    public final androidx.databinding.ViewStubProxy i;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView j;

    @NonNull
    public final androidx.databinding.ViewStubProxy k;

    public ActChatBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText d, androidx.databinding.ViewStubProxy e, androidx.databinding.ViewStubProxy f, androidx.databinding.ViewStubProxy g, com.chuanglan.shanyan_sdk.InputPanelLayout h, androidx.databinding.ViewStubProxy i, androidx.recyclerview.widget.RecyclerView j, androidx.databinding.ViewStubProxy k) {
        super(_bindingComponent, _root, _localFieldCount);
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
