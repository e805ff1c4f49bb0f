/*
 * Abstract data-binding base that exposes the layout's left and right TextViews, which the
 * subclass passes in through the constructor with the root view.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoLabelBinding extends ViewDataBinding {

    @NonNull
    public final TextView leftLabel;
    @NonNull
    public final TextView rightLabel;

    public TwoLabelBinding(Object bindingComponent, View root, int localFieldCount, TextView leftLabel, TextView rightLabel) {
        super(bindingComponent, root, localFieldCount);
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
    }

}
