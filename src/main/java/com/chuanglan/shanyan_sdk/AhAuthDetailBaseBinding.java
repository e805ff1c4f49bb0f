package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the auction-house certification detail screen (act_ah_auth_detail), for an AhAuthDetailViewModel; every view is its own.
 */
public abstract class AhAuthDetailBaseBinding extends ViewDataBinding {
    @Bindable
    @Nullable
    public AhAuthDetailViewModel mViewModel;

    public AhAuthDetailBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
