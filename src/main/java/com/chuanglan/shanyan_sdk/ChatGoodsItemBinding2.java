/*
 * Abstract data-binding holder for a chat goods item. It keeps the four views handed to its
 * constructor and two bindable variables, contact and goods, whose setters subclasses implement.
 * The views are final and set once, after ViewDataBinding's constructor has run with the binding
 * component, root view and local field count.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.ShapeText;
import com.norvonor.widget.TagTextView;
import com.zentarex.yj.common.bean.chat.ChatGoods;
import com.zentarex.yj.im.feature.ChatViewModel;

public abstract class ChatGoodsItemBinding2 extends ViewDataBinding {
    @NonNull
    public final CusImageView image;
    @NonNull
    public final ShapeText shapeText;
    @NonNull
    public final TextView label;
    @NonNull
    public final TagTextView tagText;
    @Bindable
    public ChatViewModel contact;
    @Bindable
    public ChatGoods goods;

    public ChatGoodsItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CusImageView image, ShapeText shapeText, TextView label, TagTextView tagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.shapeText = shapeText;
        this.label = label;
        this.tagText = tagText;
    }

    public abstract void setContact(@Nullable ChatViewModel contact);

    public abstract void setGoods(@Nullable ChatGoods goods);
}
