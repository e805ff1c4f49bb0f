/*
 * Declares the comment dialog's three named views for the concrete binding, which fills them from
 * its bindings array.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of ugc_send_comment (CommentDialog): the input panel c, the emotion list d and the comment input.
 */
public abstract class UgcSendCommentBinding extends ViewDataBinding {

    @NonNull
    public final com.chuanglan.shanyan_sdk.InputPanelLayout c;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView d;

    @NonNull
    public final android.widget.EditText etCmt;

    /**
     * The subclass chooses the local field count and finds the views; this constructor only stores
     * them.
     */
    public UgcSendCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.chuanglan.shanyan_sdk.InputPanelLayout c, androidx.recyclerview.widget.RecyclerView d, android.widget.EditText etCmt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.c = c;
        this.d = d;
        this.etCmt = etCmt;
    }
}
