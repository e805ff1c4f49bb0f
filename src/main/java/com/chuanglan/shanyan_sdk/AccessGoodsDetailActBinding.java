package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stx.xhb.androidx.XBanner;
import com.zentarex.yj.mall.bean.BookDetailInfo;

/**
 * Data-binding base of access_goods_detail_act (AccessGoodsDetailAct): the picture banner a, the
 * attribute list b, the detail pictures c, the goods' name d and its buy button e; a() sets the
 * shown goods, and the page's model (vm) takes the buy tap.
 */
public abstract class AccessGoodsDetailActBinding extends ViewDataBinding {
    @NonNull
    public final XBanner a;

    @NonNull
    public final RecyclerView b;

    @NonNull
    public final RecyclerView c;

    @NonNull
    public final TextView d;

    @NonNull
    public final TextView e;

    @Bindable
    @Nullable
    protected BookDetailInfo mData;

    @Bindable
    @Nullable
    protected AccessGoodsDetailViewModel mVm;

    public AccessGoodsDetailActBinding(Object _bindingComponent, View _root, int _localFieldCount, XBanner a, RecyclerView b,
              RecyclerView c, TextView d, TextView e) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    public abstract void a(@Nullable BookDetailInfo data);

    public abstract void b(@Nullable AccessGoodsDetailViewModel vm);
}
