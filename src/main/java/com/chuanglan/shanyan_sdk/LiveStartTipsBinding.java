package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the start-live tips screen (layout live_start_tips): its action button text.
 */
public abstract class LiveStartTipsBinding extends ViewDataBinding {
    @NonNull
    public final TextView d;

    public LiveStartTipsBinding(Object o, View root, int index, TextView d) {
        super(o, root, index);
        this.d = d;
    }
}
