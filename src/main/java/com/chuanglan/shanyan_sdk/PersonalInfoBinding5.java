/*
 * Abstract data-binding base for a layout. It keeps five non-null view references and two bindable
 * variables, a BusinessCardViewModel and a PersonalInfo. Subclasses must supply setPersonalInfo,
 * which accepts null. The constructor passes the binding component, root view and local field
 * count to ViewDataBinding, then stores the views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.PersonalInfo;

public abstract class PersonalInfoBinding5 extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final CusImageView bandImg;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View bottomView;
    /**
     * No setter for this variable is declared here; only setPersonalInfo is abstract.
     */
    @Bindable
    public BusinessCardViewModel mViewModel;
    @Bindable
    public PersonalInfo mPersonalInfo;

    public PersonalInfoBinding5(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout linearLayout, FrameLayout frameLayout, CusImageView bandImg, ImageView imageView,
                                   View bottomView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.frameLayout = frameLayout;
        this.bandImg = bandImg;
        this.imageView = imageView;
        this.bottomView = bottomView;
    }

    public abstract void setPersonalInfo(@Nullable PersonalInfo personalInfo);

}
