/*
 * Holds the list from frag_msg as field a; FragMsgBindingImpl supplies it from the views it maps.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the message screen (layout frag_msg): its list.
 */
public abstract class FragMsgBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView a;

    public FragMsgBinding(Object o, View root, int index, RecyclerView a) {
        super(o, root, index);
        this.a = a;
    }
}
