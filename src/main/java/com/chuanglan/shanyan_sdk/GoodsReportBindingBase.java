/*
 * Keeps the image and grid views of goods_report_detail and a bindable view model slot. The
 * abstract setViewModel leaves it to the subclass how a model reaches mViewModel and the views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.widget.CusImageView;

/**
 * Base binding of goods_report_detail (GoodsReportDetailActivity): the goods image and the photo grid.
 */
public abstract class GoodsReportBindingBase extends ViewDataBinding {
    @NonNull
    public final CusImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected GoodsDetailViewModel mViewModel;

    public GoodsReportBindingBase(Object bindingComponent, View root, int localFieldCount,
                                  CusImageView imageView, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable GoodsDetailViewModel viewModel);
}
