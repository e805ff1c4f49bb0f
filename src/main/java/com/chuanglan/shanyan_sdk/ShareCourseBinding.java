/*
 * Holds the five view references and two bound variables of a course-sharing poster layout. A
 * concrete subclass implements setCourse and setCallback. The getters return whatever is in the
 * protected fields, which is null until a setter has stored a value.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.XueguanBean;

/**
 * Abstract data-binding base of the share_course poster: the course image and short description
 * the binding fills, the code image the share dialog fills itself, and the bound course and callback.
 */
public abstract class ShareCourseBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final CusImageView courseImage;
    @NonNull
    public final ImageView qrImage;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView shortDescText;

    @Bindable
    protected XueguanBean course;
    @Bindable
    protected ItemViewModel4 callback;

    /**
     * The subclass passes the views in from its bindings array, and they stay fixed for the
     * binding's life; super receives the component, the root and the count of observed local
     * fields.
     */
    public ShareCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, CusImageView courseImage,
            ImageView qrImage, TextView labelText, TextView shortDescText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.courseImage = courseImage;
        this.qrImage = qrImage;
        this.labelText = labelText;
        this.shortDescText = shortDescText;
    }

    public abstract void setCourse(@Nullable XueguanBean course);

    @Nullable
    public XueguanBean getCourse() {
        return course;
    }

    public abstract void setCallback(@Nullable ItemViewModel4 callback);

    @Nullable
    public ItemViewModel4 getCallback() {
        return callback;
    }
}
