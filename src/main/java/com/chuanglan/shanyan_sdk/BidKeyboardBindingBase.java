/*
 * Typed access to the commissioned-bid sheet's views: close button, custom keyboard, price input,
 * goods image, root frame and three texts. The constructor assigns each final view field once. A
 * nullable, bindable view model is left for the caller to set.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norvonor.widget.CusImageView;
import com.zentarex.yj.widget.vipkeyboard.MyKeyboardView;

/**
 * Base binding of dialog_bid_wtp, the commissioned-bid sheet: its views in slot order and its AuctionBidViewModel.
 */
public abstract class BidKeyboardBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final MyKeyboardView keyboard;
    @NonNull
    public final EditText priceEdit;
    @NonNull
    public final CusImageView goodsImage;
    @NonNull
    public final LinearLayout rootFrame;
    @NonNull
    public final TextView titleText;
    /**
     * Named by slot alone; the code here shows nothing of what it displays, so check the layout
     * before reusing it.
     */
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView currencyText;

    /**
     * Public, so it is assigned directly; with no notifying setter here, the assignment runs no
     * binding code, and it may be null.
     */
    @Bindable
    @Nullable
    public AuctionBidViewModel viewModel;

    /**
     * The four TextView and ImageView-like arguments can be swapped without a compile error; they
     * must follow the declared order.
     */
    public BidKeyboardBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView closeButton, MyKeyboardView keyboard, EditText priceEdit, CusImageView goodsImage, LinearLayout rootFrame, TextView titleText, TextView tv2, TextView currencyText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.keyboard = keyboard;
        this.priceEdit = priceEdit;
        this.goodsImage = goodsImage;
        this.rootFrame = rootFrame;
        this.titleText = titleText;
        this.tv2 = tv2;
        this.currencyText = currencyText;
    }
}
