/*
 * Holds the history screen's list view for the code that fills it; the constructor only passes the
 * binding arguments up and stores the RecyclerView.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the live history screen (layout ac_live_history): its list.
 */
public abstract class LiveHistoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public LiveHistoryBinding(Object o, View root, int index, RecyclerView recyclerView) {
        super(o, root, index);
        this.recyclerView = recyclerView;
    }
}
