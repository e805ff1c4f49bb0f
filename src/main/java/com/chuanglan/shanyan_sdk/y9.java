package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.norvonor.widget.TimerText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the mall goods detail screen: the back button (b), the back-to-top button (c), the content list (e) and the countdown (g).
 */
public abstract class y9 extends ViewDataBinding {

    @NonNull
    public final View b;
    @NonNull
    public final View c;
    @NonNull
    public final RecyclerView e;
    @NonNull
    public final TimerText g;

    public y9(Object bindingComponent, View root, int localFieldCount,
            View b,
            View c,
            RecyclerView e,
            TimerText g) {
        super(bindingComponent, root, localFieldCount);
        this.b = b;
        this.c = c;
        this.e = e;
        this.g = g;
    }
}
