package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zentarex.yj.common.bean.XueguanBean;
import com.zentarex.yj.common.dialog.SharePictureVM;

/**
 * Abstract data-binding base of the share_course poster: the views the share dialog fills itself, and
 * the bound viewModel, course. The concrete binding supplies the views.
 */
public abstract class ShareCourseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView courseImage;

    @Bindable
    protected SharePictureVM mViewModel;
    @Bindable
    protected XueguanBean mCourse;

    public ShareCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView courseImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseImage = courseImage;
    }

    public abstract void setViewModel(@Nullable SharePictureVM viewModel);

    @Nullable
    public SharePictureVM getViewModel() {
        return mViewModel;
    }

    public abstract void setCourse(@Nullable XueguanBean course);

    @Nullable
    public XueguanBean getCourse() {
        return mCourse;
    }
}
