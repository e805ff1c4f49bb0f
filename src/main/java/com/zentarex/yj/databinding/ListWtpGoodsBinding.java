/*
 * Keeps final references to six views of one WTP goods row, all typed as plain View.
 */
package com.zentarex.yj.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a WTP goods row (layout list_wtp_goods).
 */
public abstract class ListWtpGoodsBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final View actionLayout;
    @NonNull
    public final View bidButton;
    @NonNull
    public final View cancelButton;
    @NonNull
    public final View statusView;
    @NonNull
    public final View catalogueButton;

    /**
     * All six view parameters share the type View, so their order alone decides which field gets
     * which view; index is passed on as localFieldCount.
     */
    public ListWtpGoodsBinding(Object o, View root, int index, View divider, View actionLayout, View bidButton, View cancelButton, View statusView, View catalogueButton) {
        super(o, root, index);
        this.divider = divider;
        this.actionLayout = actionLayout;
        this.bidButton = bidButton;
        this.cancelButton = cancelButton;
        this.statusView = statusView;
        this.catalogueButton = catalogueButton;
    }
}
