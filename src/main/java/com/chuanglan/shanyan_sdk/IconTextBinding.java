/*
 * Data-binding base class that exposes a layout's image view and text view as non-null final
 * fields. They are assigned once in the constructor, after the binding component, root view and
 * local field count are passed to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView9;
    @NonNull
    public final TextView textView5;

    public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,ImageView imageView9, TextView textView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView9 = imageView9;
        this.textView5 = textView5;
    }


}
