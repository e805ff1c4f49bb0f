package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of act_reports_detail: the list of per-date amounts under the report header (d).
 */
public abstract class ActReportsDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView d;

    public ActReportsDetailBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView d) {
        super(bindingComponent, root, localFieldCount);
        this.d = d;
    }
}
