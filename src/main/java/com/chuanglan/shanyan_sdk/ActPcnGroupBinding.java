package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Base binding of act_pcn_group (PcnGroupDetailAct): the app bar a, the category and sort buttons b and c, and the goods list e.
 */
public abstract class ActPcnGroupBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout a;
    @NonNull
    public final TextView b;
    @NonNull
    public final TextView c;
    @NonNull
    public final RecyclerView e;

    protected ActPcnGroupBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout a, TextView b, TextView c, RecyclerView e) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.e = e;
    }
}
