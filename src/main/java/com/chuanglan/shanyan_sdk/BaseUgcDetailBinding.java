package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zentarex.yj.circle.detail.UGCDetailVM;

/**
 * Base binding of ugc_detail_desc_dark, the dark frame around a post's description block (the
 * landscape video page includes it), with the bound UGCDetailVM.
 */
public abstract class BaseUgcDetailBinding extends ViewDataBinding {
    @Bindable
    protected UGCDetailVM viewModel;

    public BaseUgcDetailBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable UGCDetailVM viewModel);
}
