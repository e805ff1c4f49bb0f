package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the meeting customer-service dialog (layout meeting_kefu).
 */
public abstract class MeetingKefuBinding extends ViewDataBinding {

    public MeetingKefuBinding(Object o, View root, int index) {
        super(o, root, index);
    }
}
