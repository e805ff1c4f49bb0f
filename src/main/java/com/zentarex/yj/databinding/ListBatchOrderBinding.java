package com.zentarex.yj.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a batch-shipping order row (layout list_batch_order): the buyer header (titleText,
 * actionLayout), the price tag and goods text, and the selectable content area.
 */
public abstract class ListBatchOrderBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final View actionLayout;
    @NonNull
    public final View contentLayout;

    public ListBatchOrderBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleText, TextView tagText, TextView priceText, View actionLayout,
            View contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.tagText = tagText;
        this.priceText = priceText;
        this.actionLayout = actionLayout;
        this.contentLayout = contentLayout;
    }
}
