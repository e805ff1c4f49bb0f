/*
 * Shows a CompanyInfo's simple name in one TextView and mirrors its selected flag as the view's
 * activated state. Unlike a plain holder, the item is registered as observable local field 0, so
 * its change notifications arrive through onFieldChange. Bit 0x1 means a new item or a
 * notification with field id 0, 0x2 means field 19 changed, and 0x4 comes from invalidateAll.
 * executeBindings rewrites the activated state on any bit but the text only on 0x1 or 0x4.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.common.bean.porcelain.CompanyInfo;

public class CompanyInfoBinding extends BaseCompanyInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Holds the three dirty bits; the constructor's invalidateAll replaces the initial all-ones
     * value with 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final TextView nameText;

    public CompanyInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CompanyInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, is reserved for observing the company item.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is handled; other ids return false and change nothing.
        if (12 == variableId) {
            setCompanyInfo((com.zentarex.yj.common.bean.porcelain.CompanyInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCompanyInfo(@Nullable com.zentarex.yj.common.bean.porcelain.CompanyInfo CompanyInfo) {
        // Moves observer slot 0 from the previous item to the new one, so later property
        // notifications from this item reach onCompanyInfoChanged.
        updateRegistration(0, CompanyInfo);
        this.companyInfo = CompanyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so every other slot falls through to false.
                return onCompanyInfoChanged((com.zentarex.yj.common.bean.porcelain.CompanyInfo) object, fieldId);
        }
        return false;
    }
    public final boolean onCompanyInfoChanged(com.zentarex.yj.common.bean.porcelain.CompanyInfo object, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals that any property may have changed, so it sets the same bit as
            // replacing the item and both outputs are rewritten.
            case 0: {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
            // Field id 19 sets only 0x2. Example: flags 0x2 pass the 0x7 test but not 0x5, so only
            // the activated state is refreshed and the text stays as it was.
            case 19: {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                return true;
            }
        }
        // Returning false for any other field id means no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // companyInfo
        CompanyInfo companyInfo = this.companyInfo;
        // companyInfo.simpleName
        java.lang.String companyInfoSimpleName = null;
        // companyInfo.selected
        boolean companyInfoSelected = false;

        if ((dirtyFlags & 0x7L) != 0) {
                // The name is read only when the text will actually be written, that is, when 0x1
                // or 0x4 is set.
                if ((dirtyFlags & 0x5L) != 0 && companyInfo != null) {
                    // read companyInfo.simpleName
                    companyInfoSimpleName = companyInfo.simpleName;
                }
                // The selected flag is read on every pass with a non-null item; a null item leaves
                // it false, which deactivates the view.
                if (companyInfo != null) {
                    // read companyInfo.selected
                    companyInfoSelected = companyInfo.isSelected();
                }
        }
            if ((dirtyFlags & 0x7L) != 0) {
                BindingAdapters.setActivated(this.nameText, companyInfoSelected);
            }
            if ((dirtyFlags & 0x5L) != 0) {
                TextViewBindingAdapter.setText(this.nameText, companyInfoSimpleName);
            }
    }

}
