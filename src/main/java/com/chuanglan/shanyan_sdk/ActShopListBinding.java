package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.norvonor.widget.TransImageview;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base binding of act_shop_list (ShopListActivity): the app bar a, the search button b, the tab strip c, the rank pager d, the title background e and the top picture f.
 */
public abstract class ActShopListBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout a;
    @NonNull
    public final View b;
    @NonNull
    public final MagicIndicator c;
    @NonNull
    public final ViewPager d;
    @NonNull
    public final View e;
    @NonNull
    public final TransImageview f;

    protected ActShopListBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout a, View b, MagicIndicator c, ViewPager d, View e, TransImageview f) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
