/*
 * Declares an abstract binding for a layout holding an icon ImageView and a details LinearLayout,
 * plus a @Bindable RepaymentDetailFee variable. The constructor passes its first three arguments
 * to ViewDataBinding and stores the two views in final fields. The fee variable stays null until
 * assigned.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.financial.RepaymentDetailFee;

public abstract class RepaymentDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout detailsContainer;
    @Bindable
    public RepaymentDetailFee repaymentDetail;

    public RepaymentDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, LinearLayout detailsContainer) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.detailsContainer = detailsContainer;
    }
}
