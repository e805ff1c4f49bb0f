package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of ac_browser_history (BrowserHistoryActivity): the history list a.
 */
public abstract class s4 extends ViewDataBinding {

    @NonNull
    public final RecyclerView a;

    public s4(Object bindingComponent, View root, int localFieldCount, RecyclerView a) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
    }
}
