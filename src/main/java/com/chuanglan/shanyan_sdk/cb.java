package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.search.detect.ObjectBoxImageView;

/**
 * Data-binding base of act_detect_object (db): the picture with the found objects framed (b).
 */
public abstract class cb extends ViewDataBinding {
    public final ObjectBoxImageView b;

    public cb(Object _bindingComponent, View _root, int _localFieldCount, ObjectBoxImageView b) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
    }
}
