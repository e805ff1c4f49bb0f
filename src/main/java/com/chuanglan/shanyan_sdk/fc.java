package com.chuanglan.shanyan_sdk;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the meeting details screen: the four deposit state views (a, b, c and d, the pay
 * button) and the lot list (e).
 */
public abstract class fc extends ViewDataBinding {
    @NonNull
    public final View a;
    @NonNull
    public final View b;
    @NonNull
    public final View c;
    @NonNull
    public final TextView d;
    @NonNull
    public final RecyclerView e;

    public fc(Object o, View root, int index, View a, View b, View c, TextView d, RecyclerView e) {
        super(o, root, index);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
