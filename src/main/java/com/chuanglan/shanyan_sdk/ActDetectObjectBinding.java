package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.widget.ScanImage;

/**
 * Data-binding base of act_detect_object (ActDetectObjectBindingImpl): the picture with the found objects framed (b).
 */
public abstract class ActDetectObjectBinding extends ViewDataBinding {
    public final ScanImage b;

    public ActDetectObjectBinding(Object _bindingComponent, View _root, int _localFieldCount, ScanImage b) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
    }
}
