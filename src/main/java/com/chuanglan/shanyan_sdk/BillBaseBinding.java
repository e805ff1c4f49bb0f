/*
 * Holds the ten views of one bid-record row as final fields that a generated subclass hands to the
 * constructor, so screen code reaches each view by name. Nothing is bound to data here; this class
 * only stores the references.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of item_bid_record_1, one row of the bid-record sheet: the timeline dot and
 * divider, the remark row and the time, price, description and role texts.
 */
public abstract class BillBaseBinding extends ViewDataBinding {
    @NonNull
    public final View dot;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout remarkView;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView dingText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView priceLabel;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView roleText;

    /**
     * The parameters do not follow the field order: priceText comes before priceLabel and
     * timeText, and divider comes last. A subclass must pass the views in exactly this order,
     * since swapping two TextViews still compiles but wires the wrong view.
     */
    public BillBaseBinding(Object bindingComponent, View root, int localFieldCount, View dot,
            LinearLayout remarkView, TextView remarkText, TextView dingText, TextView priceText,
            TextView priceLabel, TextView timeText, TextView descText, TextView roleText,
            View divider) {
        super(bindingComponent, root, localFieldCount);
        this.dot = dot;
        this.divider = divider;
        this.remarkView = remarkView;
        this.remarkText = remarkText;
        this.dingText = dingText;
        this.timeText = timeText;
        this.priceLabel = priceLabel;
        this.priceText = priceText;
        this.descText = descText;
        this.roleText = roleText;
    }
}
