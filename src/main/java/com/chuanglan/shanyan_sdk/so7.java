package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Abstract data-binding base of the comment list dialog: its list (b). The concrete binding supplies the views. */
public abstract class so7 extends ViewDataBinding {
    @NonNull
    public final RecyclerView b;

    public so7(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView b) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
    }
}
