package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base binding of act_user_global (UserGlobalMeetAct): the app bar a, the tab strip e and the pager l.
 */
public abstract class ActUserGlobalBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout a;
    @NonNull
    public final MagicIndicator e;
    @NonNull
    public final ViewPager l;

    protected ActUserGlobalBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout a, MagicIndicator e, ViewPager l) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.e = e;
        this.l = l;
    }
}
