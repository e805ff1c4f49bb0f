package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the auction calendar screen (layout act_auc_calendar).
 */
public abstract class k9 extends ViewDataBinding {
    @NonNull
    public final RecyclerView a;
    @NonNull
    public final RecyclerView b;

    public k9(Object o, View root, int index, RecyclerView a, RecyclerView b) {
        super(o, root, index);
        this.a = a;
        this.b = b;
    }
}
