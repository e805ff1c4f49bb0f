package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of list_spu_attr, a goods attribute row: the input (et) whose text the attribute
 * adapters write back into their MallSpuAttr.
 */
public abstract class ListSpuAttrBinding extends ViewDataBinding {

    @NonNull
    public final EditText et;

    public ListSpuAttrBinding(Object bindingComponent, View root, int localFieldCount, EditText et) {
        super(bindingComponent, root, localFieldCount);
        this.et = et;
    }
}
