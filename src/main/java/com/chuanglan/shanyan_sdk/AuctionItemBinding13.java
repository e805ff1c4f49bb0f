/*
 * Abstract data-binding holder for an auction list item. It keeps final references to the item's
 * price, time and status texts, its layouts, divider and cover image, all supplied once through
 * the constructor. Only the bindable auction field can change afterwards.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.AuctionBean;

public abstract class AuctionItemBinding13 extends ViewDataBinding {
    @NonNull
    public final TextView currentPriceText;
    @NonNull
    public final LinearLayout bidLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CusImageView coverImage;
    @NonNull
    public final TextView startPriceText;
    @NonNull
    public final TextView statusText;
    /**
     * The constructor does not set this field, so it stays null until assigned.
     */
    @Bindable
    public AuctionBean auction;
    @NonNull
    public final TextView timeText;

    /**
     * Arguments are stored by position, not by parameter name: the first TextView goes to
     * startPriceText and the second to currentPriceText, then bidLayout, divider, infoLayout,
     * rootLayout, coverImage, timeText and statusText in order.
     */
    public AuctionItemBinding13(Object _bindingComponent, View _root, int _localFieldCount, TextView currentPriceText,
                                   TextView bidLayout, LinearLayout constraintLayout2, View divider,
                                   LinearLayout imageView2, ConstraintLayout imageView4, CusImageView imageView, TextView guide2, TextView imageView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startPriceText = currentPriceText;
        this.currentPriceText = bidLayout;
        this.bidLayout = constraintLayout2;
        this.divider = divider;
        this.infoLayout = imageView2;
        this.rootLayout = imageView4;
        this.coverImage=imageView;
        this.timeText=guide2;
        this.statusText=imageView3;
    }

}
