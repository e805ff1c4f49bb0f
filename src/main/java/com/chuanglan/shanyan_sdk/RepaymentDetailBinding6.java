/*
 * Abstract binding base that holds a layout's image view and content layout, both passed in by
 * subclasses, along with a RepaymentDetailFee variable. The fee field is marked @Bindable and
 * starts as null, and nothing here sets it.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.financial.RepaymentDetailFee;

public abstract class RepaymentDetailBinding6 extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout contentLayout;

    @Bindable
    public RepaymentDetailFee repaymentDetailFee;

    public RepaymentDetailBinding6(Object components, View root, int localFieldCount, ImageView imageView,
                                      LinearLayout contentLayout) {
        super(components, root, localFieldCount);
        this.imageView = imageView;
        this.contentLayout = contentLayout;
    }
}
