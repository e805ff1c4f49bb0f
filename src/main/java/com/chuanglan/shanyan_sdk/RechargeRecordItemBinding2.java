/*
 * Shows one recharge record row. setRecord stores a RechargeRecordBean, sets dirty bit 1 and
 * requests a rebind, and executeBindings then copies the amount tag, deal type and formatted time
 * into three views. Bit 2 comes from invalidateAll, and either bit refreshes all three views
 * together. The record is not observed, so changes inside it appear only after setRecord or
 * invalidateAll.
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

import com.norvonor.widget.TagTextView;
import com.zentarex.yj.common.bean.RechargeRecordBean;

public class RechargeRecordItemBinding2 extends RechargeRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Null here: every view is found through the four tagged slots.
     */
    @Nullable
    public static final SparseIntArray sparseIncludes;
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TagTextView tagAmountText;
    @NonNull
    public final TextView dealTypeText;
    @NonNull
    public final TextView fmtTimeText;

    public RechargeRecordItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout and three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sparseIncludes));
    }

    public RechargeRecordItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field slots, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.tagAmountText = (TagTextView)bindings[1];
        this.tagAmountText.setTag(null);
        this.dealTypeText = (TextView)bindings[2];
        this.dealTypeText.setTag(null);
        this.fmtTimeText = (TextView)bindings[3];
        this.fmtTimeText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs; bit 2 alone already satisfies the 3 mask in
            // executeBindings.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 12 is handled; anything else returns false.
        if (12 == variableId) {
            this.setRecord((RechargeRecordBean)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setRecord(@Nullable RechargeRecordBean record) {
        this.mRechargeRecord = record;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are swapped to zero under the lock, so a later setRecord call queues a fresh
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RechargeRecordBean record = this.mRechargeRecord;
        long dirtyValue = 3L & dirtyFlags;
        String tagAmtStr;
        String dealType;
        String fmtTime;
        // Values are read only when something is pending and a record is set. Example:
        // setRecord(null) gives flags = 1, and 1 & 3 = 1, so all three views receive null rather
        // than keeping the previous record.
        if (dirtyValue != 0L && record != null) {
            tagAmtStr = record.getTagAmtStr();
            dealType = record.getDealType();
            fmtTime = record.getFmtTime();
        } else {
            tagAmtStr = null;
            dealType = null;
            fmtTime = null;
        }

        if (dirtyValue != 0L) {
            // The amount goes through the app's own adapter on a TagTextView; the other two views
            // use the standard TextViewBindingAdapter.
            BindingAdapters.setText(this.tagAmountText, tagAmtStr);
            TextViewBindingAdapter.setText(this.dealTypeText, dealType);
            TextViewBindingAdapter.setText(this.fmtTimeText, fmtTime);
        }
    }

    static {
        includedLayouts = null;
        sparseIncludes = null;
    }
}
