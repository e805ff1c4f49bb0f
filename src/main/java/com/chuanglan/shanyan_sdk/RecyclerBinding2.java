/*
 * Abstract base binding that exposes the month picker sheet's RecyclerView as listView. Subclasses
 * supply the mapped view through the constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of choose_month (the month picker sheet): its list.
 */
public abstract class RecyclerBinding2 extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned.
     */
    @NonNull
    public final RecyclerView listView;

    public RecyclerBinding2(Object bindingComponent, View root, int localFieldCount, RecyclerView listView) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
    }
}
