/*
 * Base data-binding class for a row bound to a XueguanBean in mBean. The constructor passes the
 * binding component, root view and local field count to ViewDataBinding and keeps the CusImageView
 * image, title text and TagTextView tag as final references.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.TagTextView;
import com.zentarex.yj.common.bean.XueguanBean;

public abstract class XueguanItemBinding extends ViewDataBinding {

    @Bindable
    public XueguanBean mBean;
    @NonNull
    public final CusImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final TagTextView tag;

    public XueguanItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CusImageView image, TextView title, TagTextView tag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
        this.tag = tag;
    }

}
