/*
 * Abstract binding base for the expert detail page. It holds every view the layout exposes by id
 * as a final field: frames, photos, the course image and labels. It also holds the
 * UserDetailViewModel as its bindable variable. A subclass looks the views up, passes them all to
 * the protected constructor in declaration order, and implements setViewModel.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.usercenter.UserDetailViewModel;
import com.zentarex.yj.widget.CollapsedFrameView;

/** Abstract data-binding base of act_expert_detail, the expert's page. */
public abstract class ExpertInfoBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout expertFrame;
    @NonNull
    public final LinearLayout f4;
    @NonNull
    public final LinearLayout f5;
    @NonNull
    public final ConstraintLayout courseFrame;
    @NonNull
    public final LinearLayout goodatFrame;
    @NonNull
    public final CollapsedFrameView collapsedFrame;
    @NonNull
    public final CusImageView ivPhoto;
    @NonNull
    public final CusImageView ivPhoto2;
    @NonNull
    public final CusImageView courseImage;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv11;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv22;
    @NonNull
    public final TextView tvCourse;
    @NonNull
    public final TextView courseNameText;
    /**
     * The field is protected, so outside code reaches the model only through setViewModel.
     */
    @Bindable
    protected UserDetailViewModel viewModel;

    /**
     * The fifteen views arrive in a fixed order. Several share a type (LinearLayout, CusImageView,
     * TextView), so swapping two arguments of the same type compiles but stores the wrong view.
     */
    protected ExpertInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                    LinearLayout expertFrame, LinearLayout f4, LinearLayout f5,
                                    ConstraintLayout courseFrame, LinearLayout goodatFrame,
                                    CollapsedFrameView collapsedFrame, CusImageView ivPhoto,
                                    CusImageView ivPhoto2, CusImageView courseImage, TextView tv1,
                                    TextView tv11, TextView tv2, TextView tv22, TextView tvCourse,
                                    TextView courseNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expertFrame = expertFrame;
        this.f4 = f4;
        this.f5 = f5;
        this.courseFrame = courseFrame;
        this.goodatFrame = goodatFrame;
        this.collapsedFrame = collapsedFrame;
        this.ivPhoto = ivPhoto;
        this.ivPhoto2 = ivPhoto2;
        this.courseImage = courseImage;
        this.tv1 = tv1;
        this.tv11 = tv11;
        this.tv2 = tv2;
        this.tv22 = tv22;
        this.tvCourse = tvCourse;
        this.courseNameText = courseNameText;
    }

    /**
     * Each subclass decides how the model reaches the views.
     */
    public abstract void setViewModel(@Nullable UserDetailViewModel viewModel);
}
