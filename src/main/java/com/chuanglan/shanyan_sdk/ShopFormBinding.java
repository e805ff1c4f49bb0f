/*
 * Abstract data-binding base for a layout with an edit text, a CusImageView and a ShapeView, plus
 * a bindable ShopStaffViewModel field. A subclass locates the three views and passes them to the
 * constructor along with its count of observed fields.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.ShapeView;
import com.zentarex.yj.auction.shop.ShopStaffViewModel;

public abstract class ShopFormBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final CusImageView imageView;
    @NonNull
    public final ShapeView shapeView;

    @Bindable
    public ShopStaffViewModel shop;

    public ShopFormBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText  editText,
                              CusImageView imageView, ShapeView shapeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.imageView = imageView;
        this.shapeView = shapeView;
    }

}
