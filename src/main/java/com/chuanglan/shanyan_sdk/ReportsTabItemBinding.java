/*
 * Binds one ReportsTabData to a tab item: two label/value text pairs, plus a selected state that
 * drives a container's activation and an indicator view. setData also registers the object as
 * observed local field 0, so the object's own change callbacks arrive through onFieldChange and
 * onDataChanged and set dirty bits there. executeBindings then uses the bits to choose which views
 * to touch: 0x1 for a new object, 0x2 for a change to field 19 and 0x4 for a full refresh. All
 * dirty-bit access happens under the instance lock.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.common.bean.auction.ReportsTabData;

public class ReportsTabItemBinding extends BaseReportsTabItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout selectedContainer;
    @NonNull
    public final android.widget.TextView amountLabelText;
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final android.widget.TextView countLabelText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.view.View selectionIndicator;
    // end views
    // dirty flag
    public  long dirtyFlags = -1;
    // end dirty flag

    public void setData(@Nullable ReportsTabData reportsTabData) {
        // Observes the new object as local field 0, replacing any earlier registration, so its
        // property-change callbacks reach onFieldChange.
        updateRegistration(0, reportsTabData);
        this.data = reportsTabData;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public final boolean onDataChanged(ReportsTabData data, int fieldId) {
        // fieldId 0 means the whole object reported a change and sets 0x1; fieldId 19 sets only
        // 0x2; any other id is ignored and false is returned, so no rebind is requested.
        switch (fieldId) {
        case 0:
            synchronized(this) {
                this.dirtyFlags |= 0x1;
                return true;
            }
        case 19:
            synchronized(this) {
                this.dirtyFlags |= 0x2;
                return true;
            }
         }
        return false;
    }

    public ReportsTabItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven views are mapped by binding tag; none come from includes or id-only lookup.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ReportsTabItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single registration slot used
        // by setData.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectedContainer = (android.widget.LinearLayout) bindings[1];
        this.selectedContainer.setTag(null);
        this.amountLabelText = (android.widget.TextView) bindings[2];
        this.amountLabelText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[3];
        this.amountText.setTag(null);
        this.countLabelText = (android.widget.TextView) bindings[4];
        this.countLabelText.setTag(null);
        this.countText = (android.widget.TextView) bindings[5];
        this.countText.setTag(null);
        this.selectionIndicator = (android.view.View) bindings[6];
        this.selectionIndicator.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass fills every view even without data.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means bits set by a callback during
            // binding survive for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String countStr = null;
        boolean isSelected = false;
        java.lang.String amountLabel = null;
        java.lang.String countLabel = null;
        java.lang.String amountStr = null;
        ReportsTabData data = this.data;

        // Example: when only field 19 changes the flags are 0x2; 0x2 & 0x7 is non-zero, so
        // isSelected is reread and both selection views update, but 0x2 & 0x5 is zero, so the four
        // texts are left alone.
        if((dirtyFlags & 0x7L) != 0) {
            if((dirtyFlags & 0x5L) != 0 && data != null) {
                countStr = data.getCountStr();
                amountStr = data.getAmountStr();
                // The labels are read as plain fields rather than through getters.
                amountLabel = data.amountLabel;
                countLabel = data.countLabel;
            }
            // Selection is reread on any dirty bit; with null data it stays false.
            if(data != null) {
                isSelected = data.isSelected();
            }
        }

        if((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setActivated(this.selectedContainer, isSelected);
            BindingAdapters.setVisGone(this.selectionIndicator, isSelected);
        }
        // Texts change only when the object was replaced or everything was invalidated (bits 0x1
        // or 0x4).
        if((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.amountLabelText, amountLabel);
            TextViewBindingAdapter.setText(this.amountText, amountStr);
            TextViewBindingAdapter.setText(this.countLabelText, countLabel);
            TextViewBindingAdapter.setText(this.countText, countStr);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1 and 0x2 bits, which the 0x4 refresh covers
                // because both masks include it.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 12 is routed to setData, which also moves the observer registration to the new
        // object.
        if(12 == variableId){
            setData((ReportsTabData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the object registered by setData, is observed; other ids return
        // false.
        switch (localFieldId) {
        case 0:
            return onDataChanged((ReportsTabData) object, fieldId);
                }
        return false;
    }
}
