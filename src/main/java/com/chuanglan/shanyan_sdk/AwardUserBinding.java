/*
 * Abstract data-binding base for a layout holding one CusImageView, with a bindable AwardUser; the
 * constructor passes root and index to ViewDataBinding and keeps the image view.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.mall.bean.AwardUser;

public abstract class AwardUserBinding extends ViewDataBinding {

    @Bindable
    public AwardUser awardUser;
    @NonNull
    public final CusImageView imageView;

    public AwardUserBinding(Object o, View root, int index
            , CusImageView imageView
    ) {
        super((Object) o, root, index);
        this.imageView = imageView;
    }
}
