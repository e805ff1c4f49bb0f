/*
 * Holds the five views of one browse-history row and declares the setter for the row's bindable
 * bean, which a concrete subclass implements together with the binding logic. The constructor
 * passes bindingComponent, root and localFieldCount to ViewDataBinding unchanged and keeps each
 * view in a final field.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.MyBrowserHistoryBean;

/**
 * Base binding of item_look_same: one goods like a browsed one (end time, image, bid count, name
 * and price name).
 */
public abstract class BrowserHistoryItemBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView endTimeView;
    @NonNull
    public final CusImageView goodsImageView;
    @NonNull
    public final TextView bidCntView;
    @NonNull
    public final TextView goodsNameView;
    @NonNull
    public final TextView priceNameView;

    /**
     * The binding expressions read this bean; a subclass fills it in through
     * setBrowserHistoryBean.
     */
    @Bindable
    protected MyBrowserHistoryBean browserHistoryBean;

    public BrowserHistoryItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView endTimeView, CusImageView goodsImageView, TextView bidCntView,
            TextView goodsNameView, TextView priceNameView) {
        super(bindingComponent, root, localFieldCount);
        this.endTimeView = endTimeView;
        this.goodsImageView = goodsImageView;
        this.bidCntView = bidCntView;
        this.goodsNameView = goodsNameView;
        this.priceNameView = priceNameView;
    }

    public abstract void setBrowserHistoryBean(@Nullable MyBrowserHistoryBean browserHistoryBean);
}
