/*
 * Skips mapBindings and finds its three views directly with findViewById on the root. It passes
 * indicator, view_pager and bn_share to the base as c, b and a in that order. With no variables
 * and no observed fields, its rebind only clears the one dirty bit.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.viewpager.widget.ViewPager;
import com.zentarex.yj.R;

/**
 * Binding of act_counter_home: its views are found by id; the layout binds no expressions, so the
 * binding only holds them.
 */
public class ActCounterHomeBindingImpl extends ActCounterHomeBinding {
    public long mDirtyFlags = -1L;

    public ActCounterHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // findViewById returns null for an id absent from the layout, so such a view would appear
        // as null in the base field rather than fail here.
        super(bindingComponent, root, 0, root.<MagicIndicator>findViewById(R.id.indicator), root.<ViewPager>findViewById(R.id.view_pager), root.<View>findViewById(R.id.bn_share));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
