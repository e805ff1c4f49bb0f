package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of the commission meeting detail screen (layout act_wtp_meeting_detail): the tab strip
 * and the pager of the two lists.
 */
public abstract class ff extends ViewDataBinding {
    @NonNull
    public final MagicIndicator b;
    @NonNull
    public final ViewPager c;

    public ff(Object o, View root, int index, MagicIndicator b, ViewPager c) {
        super(o, root, index);
        this.b = b;
        this.c = c;
    }
}
