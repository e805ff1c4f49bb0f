package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.norvonor.widget.SwipeRefreshLayoutCompat;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.norvonor.widget.TimerText;
import com.norvonor.widget.TransImageview;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of ghost_market_activity: the views looked up by id; no variables. Views of
 * GhostMainBinding that this layout does not hold stay null.
 */
public class q23 extends GhostMainBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.app_bar, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.header_bg, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.et_input, 3);
        sViewsWithIds.put(com.zentarex.yj.R.id.iv_back, 4);
        sViewsWithIds.put(com.zentarex.yj.R.id.view_pager, 5);
        sViewsWithIds.put(com.zentarex.yj.R.id.rv_chat, 6);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_title, 7);
        sViewsWithIds.put(com.zentarex.yj.R.id.search_box, 8);
        sViewsWithIds.put(com.zentarex.yj.R.id.tab_layout, 9);
        sViewsWithIds.put(com.zentarex.yj.R.id.title_bg, 10);
        sViewsWithIds.put(com.zentarex.yj.R.id.iv_head, 11);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_timer, 12);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_tab, 13);
        sViewsWithIds.put(com.zentarex.yj.R.id.swipe, 14);
    }
    public long mDirtyFlags = -1L;

    public q23(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    public q23(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], null, null, null,
                (ConstraintLayout) bindings[2], null, (EditText) bindings[3], (ImageView) bindings[4],
                (ViewPager) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[7],
                (LinearLayout) bindings[8], (SwipeRefreshLayoutCompat) bindings[14],
                (MagicIndicator) bindings[9], (View) bindings[10], null, null, null, null, null, null,
                (TransImageview) bindings[11], (TimerText) bindings[12], (TextView) bindings[13]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
