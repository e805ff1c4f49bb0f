package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of create_book (CreateBookActivity): the expand button and its arrow, the bottom
 * frame, the category text, the picture grid, the two attribute lists and the scroll view, and
 * the bindable PublishGoodsViewModel.
 */
public abstract class ProductAttrEditBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout bnExpand;
    @NonNull
    public final FrameLayout botmFrame;
    @NonNull
    public final TextView etc;
    @NonNull
    public final ImageView ivTri;
    @NonNull
    public final RecyclerView rvGrid;
    @NonNull
    public final RecyclerView rvAttr1;
    @NonNull
    public final RecyclerView rvAttr2;
    @NonNull
    public final ScrollView sc;
    @Bindable
    public PublishGoodsViewModel viewModel;

    public ProductAttrEditBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout bnExpand, FrameLayout botmFrame, TextView etc, ImageView ivTri,
            RecyclerView rvGrid, RecyclerView rvAttr1, RecyclerView rvAttr2, ScrollView sc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bnExpand = bnExpand;
        this.botmFrame = botmFrame;
        this.etc = etc;
        this.ivTri = ivTri;
        this.rvGrid = rvGrid;
        this.rvAttr1 = rvAttr1;
        this.rvAttr2 = rvAttr2;
        this.sc = sc;
    }
}
