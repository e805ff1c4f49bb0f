/*
 * Abstract binding for one course row: it holds the cover CusImageView and the course bean as the
 * bindable variable. The subclass passes in the view it looked up.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.XueguanBean;

/**
 * Abstract binding of list_bs_college, one course: its cover image, with the course as variable.
 */
public abstract class ExpertCourseItemBindingBase extends ViewDataBinding {
    /**
     * The field is public and starts out null until a caller assigns a course.
     */
    @Bindable
    public XueguanBean xueguanBean;
    @NonNull
    public final CusImageView imageView;

    public ExpertCourseItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            CusImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
