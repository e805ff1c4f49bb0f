/*
 * Abstract binding base for an item layout that holds an image, a root ConstraintLayout, a title
 * TextView and a bindable item field. Subclasses find the views and pass them in. The constructor
 * forwards the binding component, the root and the local field count to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

public abstract class AbstractItemBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView mImageView;
    @NonNull
    public final ConstraintLayout mRootLayout;
    @NonNull
    public final TextView mTitleText;
    // variables
    @Bindable
    public ItemViewModel4 item;

    public AbstractItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ImageView
        , ConstraintLayout RootLayout
        , TextView TitleText
    ) {
        // The superclass must be set up before the view fields are assigned, because a constructor
        // may only call super first.
        super(_bindingComponent, _root, _localFieldCount);
        this.mImageView = ImageView;
        this.mRootLayout = RootLayout;
        this.mTitleText = TitleText;
    }

}
