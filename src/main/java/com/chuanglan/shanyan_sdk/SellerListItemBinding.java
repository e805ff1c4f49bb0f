/*
 * Abstract binding base for a seller list row. It holds the row's root, four images and price text
 * as final fields set once by the constructor, plus a bindable SellerListInfoBean for subclasses
 * to fill.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.SellerListInfoBean;

public abstract class SellerListItemBinding extends ViewDataBinding {

    @Bindable
    public SellerListInfoBean mSellerListInfo;

    @NonNull
    public final CusImageView badgeImage;

    @NonNull
    public final CusImageView coverImage;

    @NonNull
    public final CusImageView headImage;

    @NonNull
    public final CusImageView iconImage;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final LinearLayout rootLayout;

    public SellerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout rootLayout
            , CusImageView headImage
            , CusImageView imageView6
            , CusImageView imageView7
            , CusImageView imageView55
            , TextView priceText
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.headImage = headImage;
        // The parameter names differ from the fields: imageView6 becomes coverImage, imageView7
        // badgeImage and imageView55 iconImage, so argument order decides which view lands in
        // which field.
        this.coverImage = imageView6;
        this.badgeImage = imageView7;
        this.iconImage = imageView55;
        this.priceText = priceText;
    }

}
