/*
 * Binds a LiveBean to a two-view layout whose only bound value is the cover image URL. setLiveBean
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits and, if any were set, passes the URL to BindingAdapters.setImageUrl. The binding has
 * no observable fields, so a change inside an existing LiveBean is only shown after setLiveBean is
 * called again.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.LiveBean;

public class LiveCoverItemBinding extends BaseLiveBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.norvonor.widget.CusImageView coverImage;
    /* flag mapping
        flag 0 (0x1L): liveBean
        flag 1 (0x2L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public LiveCoverItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of mapped views: the root ConstraintLayout and the cover image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2
                , sIncludes, sViewsWithIds));
    }
    public LiveCoverItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are registered, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.coverImage = (com.norvonor.widget.CusImageView) bindings[1];
        this.coverImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted; any other id returns false and sets nothing.
        if (12 == variableId) {
            setLiveBean((com.zentarex.yj.common.bean.LiveBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLiveBean(@Nullable LiveBean LiveBean) {
        this.liveBean = LiveBean;
        synchronized(this) {
            // Bit 0x1 marks a new bean; 0x2 is the full-invalidate bit set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the setters' lock means a bean set during this pass sets
            // a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String liveBeanLiveCoverImg = null;
        com.zentarex.yj.common.bean.LiveBean liveBean = this.liveBean;

        // 0x3 covers both bits, so either a new bean or a full invalidate re-reads the URL. A null
        // bean passes a null URL to setImageUrl.
        if ((dirtyFlags & 0x3L) != 0) {
                if (liveBean != null) {
                    // read liveBean.liveCoverImg
                    liveBeanLiveCoverImg = liveBean.getLiveCoverImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageUrl(this.coverImage, liveBeanLiveCoverImg, null, null, null);
        }
    }
}
