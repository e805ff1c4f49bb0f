package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of cms_detail_act (CmsDetailAct), which reads no view of it.
 */
public abstract class CmsDetailActBinding extends ViewDataBinding {

    public CmsDetailActBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
