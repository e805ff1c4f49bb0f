package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.norvonor.widget.SwipeRefreshLayoutCompat;

/**
 * Base binding of act_pcn_meeting (the porcelain meeting page): its app bar (a), group list (b)
 * and refresh layout (c).
 */
public abstract class ActPcnMeetingBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout a;
    @NonNull
    public final RecyclerView b;
    @NonNull
    public final SwipeRefreshLayoutCompat c;

    public ActPcnMeetingBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout a,
            RecyclerView b, SwipeRefreshLayoutCompat c) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
