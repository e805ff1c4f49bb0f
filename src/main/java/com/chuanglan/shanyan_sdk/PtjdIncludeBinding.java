/*
 * Holds the view references and the bindable bean of a data-binding layout, while a concrete
 * subclass does the binding work. The subclass resolves the views, passes them into the
 * constructor, and implements setBean to take new data.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.ShapeText;
import com.stx.xhb.androidx.XBanner;
import com.zentarex.yj.common.bean.PtjdBean;

/**
 * Abstract binding of the financial_ptjd include: the banner, six bound texts and the bean they
 * show. PtjdItemBinding is its generated implementation.
 */
public abstract class PtjdIncludeBinding extends ViewDataBinding {
    @NonNull
    public final XBanner banner;
    @NonNull
    public final TextView fullAgeText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView fromText;
    @NonNull
    public final TextView attrText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView looksText;
    @NonNull
    public final ShapeText tv1;
    @NonNull
    public final LinearLayout xxf;

    @Bindable
    public PtjdBean mBean;

    public PtjdIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , XBanner banner, TextView fullAgeText, TextView descText, TextView fromText
        , TextView attrText, TextView nameText, TextView looksText, ShapeText tv1, LinearLayout xxf
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.fullAgeText = fullAgeText;
        this.descText = descText;
        this.fromText = fromText;
        this.attrText = attrText;
        this.nameText = nameText;
        this.looksText = looksText;
        this.tv1 = tv1;
        this.xxf = xxf;
    }

    public abstract void setBean(@Nullable PtjdBean bean);
}
