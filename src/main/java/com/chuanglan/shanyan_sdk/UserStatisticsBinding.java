/*
 * Abstract user_statistics binding that only passes the binding component, root and local field
 * count on to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of user_statistics (UserStatisticActivity).
 */
public abstract class UserStatisticsBinding extends ViewDataBinding {

    public UserStatisticsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
