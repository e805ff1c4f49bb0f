package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of identity_photo (UserIdentityPhotoActivity).
 */
public abstract class nc3 extends ViewDataBinding {

    public nc3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
