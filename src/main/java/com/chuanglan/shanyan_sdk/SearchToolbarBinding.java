package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.search.SearchVM;

/**
 * Abstract binding of the search toolbar (search_toolbar), included by the search pages that
 * pass it their SearchVM.
 */
public abstract class SearchToolbarBinding extends ViewDataBinding {
    @Bindable
    @Nullable
    public SearchVM searchVM;

    public SearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSearchVM(@Nullable SearchVM searchVM);
}
