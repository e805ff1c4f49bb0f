/*
 * Binding for a single rank-level TextView that shows a level's name and wires its click to the
 * dialog's ClickAction. Each setter stores its value, sets a dirty bit and requests a rebind;
 * executeBindings later reads and clears the bits and updates only what they mark. Bit 1 is the
 * dialog, bit 2 is the level, and bit 4 is the full refresh set by invalidateAll.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.recycler.ClickAction;
import com.zentarex.yj.common.bean.RankListBean;

public class RankItemBinding extends RankLevelItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags;

    public RankItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    public void setLevel(@Nullable RankListBean.Level level) {
        this.mLevel = level;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setViewModel(@Nullable RankLevelDialog rankLevelDialog) {
        this.mViewModel = rankLevelDialog;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RankLevelDialog rankLevelDialog = this.mViewModel;
        RankListBean.Level level = this.mLevel;
        String name = null;
        // Mask 7 covers all three bits; the click handler is rebound whenever any of them is set,
        // because it takes both the action and the level.
        long j2 = j & 7;
        ClickAction clickAction = null;
        if (j2 != 0) {
            if (rankLevelDialog != null) {
                clickAction = rankLevelDialog.getClickAction();
            }
            // Mask 6 skips the text when only the dialog changed; for example, setViewModel alone
            // gives flags 1, so the text stays as it is while the click is reset with the current
            // level.
            if ((j & 6) != 0 && level != null) {
                name = level.getName();
            }
        }
        if ((j & 6) != 0) {
            TextViewBindingAdapter.setText(this.levelText, name);
        }
        if (j2 != 0) {
            BindingAdapters.setOnClickItem(this.levelText, clickAction, level);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but bit 4 lies inside both masks, so every view is
            // refreshed anyway.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Id 28 maps to the dialog and id 12 to the level, matching the ids passed to
        // notifyPropertyChanged; any other id returns false.
        if (28 == i) {
            setViewModel((RankLevelDialog) obj);
        } else {
            if (12 != i) {
                return false;
            }
            setLevel((RankListBean.Level) obj);
        }
        return true;
    }

    public RankItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (TextView) objArr[0]);
        this.mDirtyFlags = -1L;
        this.levelText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
