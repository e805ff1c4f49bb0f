package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of empty_chat, the blank page JumpMiddleAct shows while it hands its link on.
 */
public abstract class EmptyChatBinding extends ViewDataBinding {

    public EmptyChatBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
