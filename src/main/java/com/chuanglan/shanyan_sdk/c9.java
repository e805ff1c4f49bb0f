package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of the apply-auction bid price screen (layout act_apply_auc_bid_price).
 */
public abstract class c9 extends ViewDataBinding {
    @NonNull
    public final MagicIndicator a;
    @NonNull
    public final ViewPager b;

    public c9(Object o, View root, int index, MagicIndicator a, ViewPager b) {
        super(o, root, index);
        this.a = a;
        this.b = b;
    }
}
