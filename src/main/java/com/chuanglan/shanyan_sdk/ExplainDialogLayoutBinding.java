/*
 * Data-binding base for an explain dialog layout. It holds final, non-null references to the
 * dialog's buttons, images, divider and text views, plus a bindable AdapterItems view model.
 * Subclasses pass the views in through the constructor and decide how the view model is applied to
 * them.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.TagTextView;

public abstract class ExplainDialogLayoutBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final View divider;
    @NonNull
    public final CusImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TagTextView tagText;
    @NonNull
    public final TextView priceText;
    @Bindable
    public AdapterItems viewModel;
    /**
     * Passes the binding component, the root and the count of observed local fields to
     * ViewDataBinding, then keeps each view; the fields are final, so these references never
     * change afterward.
     */
    public ExplainDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton, ImageView closeImage, View divider, CusImageView iconImage, TextView titleText, TextView contentText, TextView subtitleText, TagTextView tagText, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.closeImage = closeImage;
        this.divider = divider;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.contentText = contentText;
        this.subtitleText = subtitleText;
        this.tagText = tagText;
        this.priceText = priceText;
    }
}
