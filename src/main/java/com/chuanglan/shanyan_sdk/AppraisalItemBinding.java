/*
 * Binds a ChatAppraisal to a goods image, a goods-name text and an age text inside a
 * ConstraintLayout row. setAppraisal stores the value, sets dirty bit 1, notifies property 12 and
 * requests a rebind. executeBindings snapshots and zeroes the flags under the lock, reads the
 * image URL, name and age description, and pushes them to the three views when bit 1 or 2 is set.
 * The view-array constructor hands the three child views to the base class, clears all tags and
 * calls invalidateAll for the first bind.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.chat.ChatAppraisal;

public class AppraisalItemBinding extends BaseAppraisalBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sparseIndexes = null;
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    public AppraisalItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings is asked for four view slots: index 0 is the root and indexes 1 to 3 feed
        // the base-class constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includes, sparseIndexes));
    }

    @Override
    public void setAppraisal(@Nullable ChatAppraisal chatAppraisal) {
        this.appraisal = chatAppraisal;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChatAppraisal chatAppraisal = this.appraisal;
        // A null appraisal with a dirty flag set still reaches the setters below, so the three
        // views receive null values rather than being skipped.
        if ((j & 3) == 0 || chatAppraisal == null) {
            str = null;
            str2 = null;
            str3 = null;
        } else {
            str = chatAppraisal.getGoodsImg();
            str2 = chatAppraisal.getGoodsName();
            str3 = chatAppraisal.getAgeWithDesc();
        }
        if ((j & 3) != 0) {
            BindingAdapters.setImageUrl(this.goodsImage, str, null, null, null);
            TextViewBindingAdapter.setText(this.goodsNameText, str2);
            TextViewBindingAdapter.setText(this.ageText, str3);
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
            // Replaces any pending bit 1 with bit 2; executeBindings reacts to either bit, so the
            // rebind still covers the appraisal.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 12, the id notified by setAppraisal, is accepted; any other id returns
        // false and leaves the binding unchanged.
        if (12 != i) {
            return false;
        }
        setAppraisal((ChatAppraisal) obj);
        return true;
    }

    public AppraisalItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (CusImageView) objArr[1], (TextView) objArr[2], (TextView) objArr[3]);
        // Starts as -1 so every bit is set until invalidateAll below replaces it with 2.
        this.mDirtyFlags = -1L;
        this.goodsImage.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.goodsNameText.setTag(null);
        this.ageText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
