package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of dialog_chat_goods (GoodsTabDialog): the focus view b, the tab indicator c and the pager e.
 */
public abstract class ChatGoodsDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View b;

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator c;

    @NonNull
    public final androidx.viewpager.widget.ViewPager e;

    public ChatGoodsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View b, net.lucode.hackware.magicindicator.MagicIndicator c, androidx.viewpager.widget.ViewPager e) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.c = c;
        this.e = e;
    }
}
