/*
 * Stores the poster's nine views as final fields assigned once by the constructor. With no
 * bindable fields and no setters, every value shown is written by the screens that inflate the
 * poster.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.norvonor.widget.CusImageView;

/**
 * Abstract data-binding base of the share_ptsd report poster: the picture and the text views the
 * report screens fill themselves. It has no variables.
 */
public abstract class AuctionDetailItemBinding extends ViewDataBinding {
    @NonNull
    public final CusImageView banner;
    @NonNull
    public final TextView fromText;
    @NonNull
    public final TextView specText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView noText;

    /**
     * Seven of the nine parameters are TextViews, so an argument shifted by one place still
     * compiles but fills the wrong text.
     */
    public AuctionDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CusImageView banner,
            TextView fromText, TextView specText, TextView nameText, TextView sizeText, ConstraintLayout contentLayout,
            TextView ageText, TextView descText, TextView noText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.fromText = fromText;
        this.specText = specText;
        this.nameText = nameText;
        this.sizeText = sizeText;
        this.contentLayout = contentLayout;
        this.ageText = ageText;
        this.descText = descText;
        this.noText = noText;
    }
}
