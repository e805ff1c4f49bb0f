/*
 * Abstract data-binding base for a chat goods item layout. It holds the frame, the image and three
 * text views as final fields, plus a bindable ChatGoods value. A concrete subclass supplies
 * setChatGoods to push that value into the views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.chat.ChatGoods;

public abstract class ChatGoodsBinding2 extends ViewDataBinding {



    @NonNull public final android.widget.FrameLayout frameLayout;



    @NonNull public final com.norvonor.widget.CusImageView imageView;



    @NonNull public final android.widget.TextView nameText;



    @NonNull public final android.widget.TextView priceText;



    @NonNull public final android.widget.TextView statusText;




    @Bindable
    public ChatGoods chatGoods;

    /**
     * Hands the binding component, the root and the local observable field count to
     * ViewDataBinding, then stores each view the subclass resolved.
     */
    public ChatGoodsBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayout
        , com.norvonor.widget.CusImageView imageView
        , android.widget.TextView nameText
        , android.widget.TextView priceText
        , android.widget.TextView statusText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.nameText = nameText;
        this.priceText = priceText;
        this.statusText = statusText;
    }


    /**
     * This is the only abstract member here; the concrete binding decides how a null or non-null
     * ChatGoods reaches the views.
     */
    public abstract void setChatGoods(@Nullable ChatGoods chatGoods);

}
