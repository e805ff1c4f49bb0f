/*
 * Abstract data-binding base for a layout with a root LinearLayout and a title TextView, plus a
 * collection variable for subclasses to bind; the constructor passes the binding component, root
 * view and observed-field count to ViewDataBinding and keeps both views as final fields.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.CoCollectionBean;

public abstract class CollectionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final TextView titleText;

    // variables
    @Bindable
    public CoCollectionBean collection;

    public CollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutRoot
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.titleText = titleText;
    }
}
