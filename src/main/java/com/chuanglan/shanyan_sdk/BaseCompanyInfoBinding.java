package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.porcelain.CompanyInfo;

/**
 * Base binding of list_pcn_company: an auction house of the porcelain filter, its item variable.
 */
public abstract class BaseCompanyInfoBinding extends ViewDataBinding {
    @Bindable
    @Nullable
    public CompanyInfo companyInfo;

    public BaseCompanyInfoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
