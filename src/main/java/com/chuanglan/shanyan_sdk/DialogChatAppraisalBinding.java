package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of dialog_chat_appraisal (AppraisalDialog): the search input b and the appraisal list d.
 */
public abstract class DialogChatAppraisalBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View b;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView d;

    public DialogChatAppraisalBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View b, androidx.recyclerview.widget.RecyclerView d) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.d = d;
    }
}
