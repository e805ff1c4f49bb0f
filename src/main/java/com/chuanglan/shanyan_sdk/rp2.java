package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;
import com.norvonor.widget.TimerText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the financial goods detail screen: the countdown (i) and its hours (l), minutes (m) and seconds (n).
 */
public abstract class rp2 extends ViewDataBinding {

    @NonNull
    public final TimerText i;
    @NonNull
    public final TextView l;
    @NonNull
    public final TextView m;
    @NonNull
    public final TextView n;

    public rp2(Object bindingComponent, View root, int localFieldCount,
            TimerText i,
            TextView l,
            TextView m,
            TextView n) {
        super(bindingComponent, root, localFieldCount);
        this.i = i;
        this.l = l;
        this.m = m;
        this.n = n;
    }
}
