package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zentarex.yj.live.dutch.DutchLiveActionDialog;

/**
 * Base binding of dutch_choose_type: the view model whose two click listeners the concrete binding puts on its two buttons.
 */
public abstract class DialogButtonsBindingBase extends ViewDataBinding {

    @Bindable
    @Nullable
    public DutchLiveActionDialog mViewModel;

    public DialogButtonsBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
