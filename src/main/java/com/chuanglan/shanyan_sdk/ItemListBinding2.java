/*
 * Holds the final view references of a list item layout as a ViewDataBinding: icon, text fields,
 * tag list, action button and divider, plus a bindable DepositDialogViewModel slot. Being
 * abstract, it declares no binding logic of its own.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.widget.ShapeText;

public abstract class ItemListBinding2 extends ViewDataBinding {
    @NonNull
    public final ShapeText actionButton;
    @NonNull
    public final TextView countText;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final RecyclerView tagList;
    @NonNull
    public final TextView title;

    @Bindable
    public DepositDialogViewModel viewModel;

    /**
     * Forwards the binding component, root and observed field count to ViewDataBinding, then
     * stores each view once; all view fields are final, so the references cannot change after
     * construction.
     */
    public ItemListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView icon, TextView title, TextView subtitle, RecyclerView tagList,
                              TextView priceText, TextView countText, ShapeText actionButton, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.tagList = tagList;
        this.priceText = priceText;
        this.countText = countText;
        this.actionButton = actionButton;
        this.divider = divider;
    }

}
