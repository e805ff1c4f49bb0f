/*
 * Binds a RepaymentInfo's fee name and tag amount text into a TextView and a TagTextView. Setting
 * the info or invalidating marks bits in pendingFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits and, if either relevant bit is set, pushes both strings to the
 * views.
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

import com.norvonor.widget.TagTextView;
import com.zentarex.yj.common.bean.financial.RepaymentInfo;

public class RepaymentInfoBinding extends RepaymentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray sparseViewIds;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView feeNameText;
    @NonNull
    public final TagTextView tagView;
    /**
     * Bit 1 marks a new RepaymentInfo and bit 2 a full invalidation; the constructor's
     * invalidateAll replaces this initial value with 2.
     */
    public long pendingFlags = -1L;

    public RepaymentInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the three views in the root with no included layouts and no id map, in the order
        // container, fee name, tag view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sparseViewIds));
    }

    public RepaymentInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.container.setTag((Object) null);
        this.feeNameText = (TextView) bindings[1];
        this.feeNameText.setTag((Object) null);
        this.tagView = (TagTextView) bindings[2];
        this.tagView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 12 is handled and other ids return false; a non-null value of another
        // type throws ClassCastException.
        if (12 == variableId) {
            this.setRepaymentInfo((RepaymentInfo) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setRepaymentInfo(@Nullable RepaymentInfo repaymentInfo) {
        this.mRepayment = repaymentInfo;
        synchronized (this) {
            this.pendingFlags |= 1L;
        }

        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Flags are read and zeroed under the lock, so a setter running after this snapshot
            // leaves its bit for the next pass.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        RepaymentInfo repaymentInfo = this.mRepayment;
        String repaymentInfoFeeName = null;
        String repaymentInfoTagAmountStr = null;
        // Mask 3 covers both bits; with a null info both strings stay null and the views are set
        // to null.
        if ((dirtyFlags & 3L) != 0L && repaymentInfo != null) {
            repaymentInfoTagAmountStr = repaymentInfo.getTagAmountStr();
            repaymentInfoFeeName = repaymentInfo.getFeeName();
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.feeNameText, repaymentInfoFeeName);
            BindingAdapters.setText(this.tagView, repaymentInfoTagAmountStr);
        }

    }

    static {
        includes = null;
        sparseViewIds = null;
    }

}
