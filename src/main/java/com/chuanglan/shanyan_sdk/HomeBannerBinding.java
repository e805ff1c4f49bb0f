/*
 * An abstract data-binding class for a home banner layout. It keeps typed references to a root
 * LinearLayout, an XBanner and two CusImageView images, plus a bindable ItemViewModel4. The
 * constructor forwards the binding component, root view and local field count to ViewDataBinding,
 * then stores each view.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.stx.xhb.androidx.XBanner;

public abstract class HomeBannerBinding extends ViewDataBinding {

    /**
     * This field is not final and has no initializer, so it is null until it is assigned.
     */
    @Bindable
    public ItemViewModel4 viewModel;

    @NonNull
    public final CusImageView imageBottom;

    @NonNull
    public final CusImageView imageTop;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final XBanner banner;

    public HomeBannerBinding(Object _bindingComponent,
                             View _root,
                             int _localFieldCount,
                             LinearLayout rootLayout,
                             XBanner banner,
                             CusImageView imageTop,
                             CusImageView imageBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.banner = banner;
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
    }
}
