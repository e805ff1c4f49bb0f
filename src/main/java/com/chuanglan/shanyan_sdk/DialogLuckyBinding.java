package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of dialog_lucky: c, the button that opens the lucky-draw page.
 */
public abstract class DialogLuckyBinding extends ViewDataBinding {
    @NonNull
    public final TextView c;

    public DialogLuckyBinding(Object bindingComponent, View root, int localFieldCount, TextView c) {
        super(bindingComponent, root, localFieldCount);
        this.c = c;
    }
}
