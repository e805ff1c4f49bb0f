/*
 * Binds one past live session into a cover image and four TextViews. setItem, reached through
 * setVariable with id 12, stores the LiveHistoryBean, sets bit 0x1 and schedules a rebind; the
 * constructor's invalidateAll sets bit 0x2. executeBindings reads the cover URL, the theme and
 * three formatted strings when either bit is set and an item is present. It then writes all five
 * views, so a null item blanks them.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.LiveHistoryBean;

/**
 * Binding of item_live_history: one past live session (cover, theme, time, orders and new fans).
 * Bit 0x1 marks a new item, 0x2 a full rebind.
 */
public class ItemLiveHistoryBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views exist here; every view is bound and sits in the slot of its binding index.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CusImageView coverImage;
    @NonNull
    public final TextView themeText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView orderCountText;
    @NonNull
    public final TextView newFansText;

    @Nullable
    public LiveHistoryBean item;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemLiveHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, cover 1, theme 2, time 3, orders 4 and new fans 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemLiveHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (CusImageView) bindings[1];
        // Unlike the id-mapped ImageViews of other rows, the cover is bound, so its layout tag is
        // cleared too.
        this.coverImage.setTag(null);
        this.themeText = (TextView) bindings[2];
        this.themeText.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        this.orderCountText = (TextView) bindings[4];
        this.orderCountText.setTag(null);
        this.newFansText = (TextView) bindings[5];
        this.newFansText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // 12 is BR.item, which the row adapter sets.
        if (12 == variableId) {
            setItem((LiveHistoryBean) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable LiveHistoryBean item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the item change to property listeners on this binding under the same id 12.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and clearing under the lock means a setItem that races this pass
            // triggers its own pass.
            mDirtyFlags = 0;
        }
        LiveHistoryBean item = this.item;
        String cover = null;
        String theme = null;
        String time = null;
        String orders = null;
        String fans = null;
        // Values are read only with an item. Otherwise every value stays null and the views below
        // are blanked.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            cover = item.liveCoverImg;
            theme = item.liveTheme;
            time = item.getLiveTimeStr();
            orders = item.getOrderCntStr();
            // Time, order count and new fans come through formatting getters, while the cover URL
            // and theme are plain fields.
            fans = item.getNewAddFensStr();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover URL, possibly null, goes to setImageUrl with its other three arguments
            // null.
            BindingAdapters.setImageUrl(this.coverImage, cover, null, null, null);
            TextViewBindingAdapter.setText(this.themeText, theme);
            TextViewBindingAdapter.setText(this.timeText, time);
            TextViewBindingAdapter.setText(this.orderCountText, orders);
            TextViewBindingAdapter.setText(this.newFansText, fans);
        }
    }
}
