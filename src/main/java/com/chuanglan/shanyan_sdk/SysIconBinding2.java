/*
 * Binds a SysIcon to a small layout made of an image, a label and a "new" indicator view.
 * setSysIcon or setVariable stores the icon, sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears the flags under the object lock and, if either low bit
 * was set, pushes the icon's name, image and showNew flag into the views.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.common.bean.SysIcon;

public class SysIconBinding2 extends SysIconBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts NO_INCLUDED_LAYOUTS = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_INDEX_MAP = new SparseIntArray();
    /**
     * Bit 1 marks a changed icon and bit 2 a full invalidation. executeBindings acts on either one
     * through its mask of 3.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View newIndicatorView;
    
    static {
        // The anchor view is found by its id and placed in slot 4 of the bindings array.
        VIEW_ID_INDEX_MAP.put(com.zentarex.yj.R.id.anchor, 4);
    }
    
    public SysIconBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array, and the other constructor reads it by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, NO_INCLUDED_LAYOUTS, VIEW_ID_INDEX_MAP));
    }
    
    public SysIconBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View)bindings[4], (ImageView)bindings[1], (TextView)bindings[2]);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.newIndicatorView = (View)bindings[3];
        this.newIndicatorView.setTag(null);
        this.labelView.setTag(null);
        this.setRootTag(root);
        // The object starts with the invalidation bit set, so the first executeBindings fills
        // every view even before an icon is set.
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and reset together under the lock, so a setSysIcon running during
        // this pass sets its bit again and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SysIcon sysIcon = this.icon;
        long changed = dirtyFlags & 3L;
        String name;
        String icon;
        boolean showNew;
        // With a null icon the defaults below still apply when dirty, so the views get null text,
        // a null image URL and showNew false.
        if (changed != 0L && sysIcon != null) {
            name = sysIcon.getName();
            icon = sysIcon.getIcon();
            showNew = sysIcon.getShowNew();
        } else {
            showNew = false;
            name = null;
            icon = null;
        }
        if (changed != 0L) {
            BindingAdapters.setImageUrl(this.iconView, icon, null, null, null);
            BindingAdapters.setVisGone(this.newIndicatorView, showNew);
            TextViewBindingAdapter.setText(this.labelView, name);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field-change notifications never cause a rebind.
        return false;
    }
    
    public void setSysIcon(@Nullable SysIcon icon) {
        this.icon = icon;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // 12 is the only variable id this binding accepts; any other id returns false.
        if (12 == variableId) {
            this.setSysIcon((SysIcon)variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }
}
