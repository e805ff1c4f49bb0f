/*
 * Declares the abstract binding for a layout with a title TextView and a CusImageView, plus a
 * bindable FidelityCardBean. The constructor passes the component, root and local field count to
 * ViewDataBinding and then stores both views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.auction.FidelityCardBean;

public abstract class FidelityCardBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CusImageView cardImage;

    @Bindable
    public FidelityCardBean fidelityCard;

    public FidelityCardBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, CusImageView cardImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.cardImage = cardImage;
    }

}
