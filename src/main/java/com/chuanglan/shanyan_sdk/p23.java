package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.norvonor.widget.TimerText;
import com.norvonor.widget.TransImageview;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Data-binding base of ghost_market_activity (q23): the app bar (a), the header background (e),
 * the message input (g), the back icon (h), the goods pager (i), the chat list (j), the title (k),
 * the search box (l), its tab strip (n), the bar's backdrop (o), the header image (v), the lucky-bag
 * countdown (w) and the tab label (x).
 */
public abstract class p23 extends ViewDataBinding {
    public final AppBarLayout a;
    public final View e;
    public final EditText g;
    public final ImageView h;
    public final ViewPager i;
    public final RecyclerView j;
    public final TextView k;
    public final View l;
    public final MagicIndicator n;
    public final View o;
    public final TransImageview v;
    public final TimerText w;
    public final TextView x;

    public p23(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout a, View e,
               EditText g, ImageView h, ViewPager i, RecyclerView j, TextView k, View l,
               MagicIndicator n, View o, TransImageview v, TimerText w, TextView x) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.e = e;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.n = n;
        this.o = o;
        this.v = v;
        this.w = w;
        this.x = x;
    }
}
