/*
 * Abstract data binding with two bindable variables, a PersonalCenterVM and a PersonalInfo; it
 * keeps them as protected fields and leaves their setters to subclasses.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.usercenter.PersonalCenterVM;

/**
 * Base binding of user_center_detail: the page's view model and the personal info it shows.
 */
public abstract class PersonalBindingBase extends ViewDataBinding {
    @Bindable
    protected PersonalCenterVM viewModel;
    @Bindable
    protected PersonalInfo personalInfo;

    public PersonalBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Both setters accept null.
     */
    public abstract void setViewModel(@Nullable PersonalCenterVM viewModel);

    public abstract void setPersonalInfo(@Nullable PersonalInfo personalInfo);
}
