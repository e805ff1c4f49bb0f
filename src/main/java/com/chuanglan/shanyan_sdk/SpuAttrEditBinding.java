/*
 * Abstract data-binding class for a layout with an EditText: the constructor passes the binding
 * component, root view and local field count to ViewDataBinding, and the class adds bindable
 * MallSpuAttr and PublishGoodsViewModel variables.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.mall.bean.MallSpuAttr;

public abstract class SpuAttrEditBinding extends ViewDataBinding {
    @NonNull
    public final EditText inputField;

    @Bindable
    public MallSpuAttr spuAttr;

    @Bindable
    public PublishGoodsViewModel attrValue;

    public SpuAttrEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText inputField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
    }
}
