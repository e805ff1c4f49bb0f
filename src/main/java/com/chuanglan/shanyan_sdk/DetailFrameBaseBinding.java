package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of dutch_choose_goods: the close button, the detail frame and the goods grid, in slot order, and the view model.
 */
public abstract class DetailFrameBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bnClose;
    @NonNull
    public final LinearLayout detailFrame;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    @Nullable
    public ItemViewModel4 viewModel;

    public DetailFrameBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView bnClose, LinearLayout detailFrame, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.bnClose = bnClose;
        this.detailFrame = detailFrame;
        this.recyclerView = recyclerView;
    }
}
