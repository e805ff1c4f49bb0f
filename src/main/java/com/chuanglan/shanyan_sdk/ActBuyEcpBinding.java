/*
 * Abstract binding base whose subclass supplies three views: an ImageView a, a ViewPager and a
 * MagicIndicator named tab. The constructor only stores them, so any link between the pager and
 * the tab strip is made outside this class.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of act_buy_ecp (BuyEcpUGCActivity): the post icon a, the pager and its tabs.
 */
public abstract class ActBuyEcpBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView a;

    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator tab;

    /**
     * Each field is final and set once here; the base ViewDataBinding receives only the component,
     * the root and the local field count.
     */
    public ActBuyEcpBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView a, androidx.viewpager.widget.ViewPager pager, net.lucode.hackware.magicindicator.MagicIndicator tab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.pager = pager;
        this.tab = tab;
    }
}
