/*
 * Declares the base data-binding class for an auction list item. The constructor passes the
 * binding component, root view and local field count to ViewDataBinding and keeps the image, card,
 * title and price views as final references, while mBean holds the bound AuctionInfoListBean.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.AuctionInfoListBean;

public abstract class AuctionItemBinding extends ViewDataBinding {

    @Bindable
    public AuctionInfoListBean mBean;
    @NonNull
    public final ImageView image;
    @NonNull
    public final CardView card;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView price;

    public AuctionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, CardView card, TextView title, TextView price) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.card = card;
        this.title = title;
        this.price = price;
    }

}
