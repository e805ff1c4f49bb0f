/*
 * Binds one ExpChangeBean to a row of three TextViews under a RelativeLayout. setExpChange or
 * invalidateAll marks a bit in mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings later snapshots and clears those bits, reads the bean's reason, time, change
 * text and color, and writes them to the views. A null bean still triggers a pass that writes null
 * text and color 0.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.ExpChangeBean;

public class ExpChangeItemBinding2 extends ExpChangeDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * With viewIds null, mapBindings finds the four views by their binding tags alone and fills
     * slots 0 to 3.
     */
    @Nullable
    public static final SparseIntArray viewIds = null;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView changeReasonText;

    @NonNull
    public final TextView changeTimeText;

    @NonNull
    public final TextView expChangeText;

    public ExpChangeItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    public ExpChangeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Each view's tag is cleared right after it is taken from the array, so the binding tag is
        // not left on the view.
        this.rootLayout.setTag(null);
        this.changeReasonText = (TextView) bindings[1];
        this.changeReasonText.setTag(null);
        this.changeTimeText = (TextView) bindings[2];
        this.changeTimeText.setTag(null);
        this.expChangeText = (TextView) bindings[3];
        this.expChangeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the rebind-everything flag; executeBindings treats it like a changed bean
            // because both bits fall inside the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted; any other id returns false, so the caller can tell that
        // the variable was not set by this binding.
        if (12 == variableId) {
            setExpChange((ExpChangeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean first, then sets bit 0x1 under the lock, notifies observers of id 12 and
     * requests a rebind; a null bean is allowed and blanks the texts on the next pass.
     */
    public void setExpChange(@Nullable ExpChangeBean ExpChange) {
        this.mExpChange = ExpChange;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setExpChange that races with
        // this pass sets a fresh bit and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ExpChangeExpColor = 0;
        java.lang.String ExpChangeChangeTime = null;
        com.zentarex.yj.common.bean.ExpChangeBean expChange = this.mExpChange;
        java.lang.String ExpChangeChangeReasonStr = null;
        java.lang.String ExpChangeExpChangeStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the bean is null, the locals keep their defaults: null strings and color 0,
                // which are still pushed to the views below.
                if (expChange != null) {
                    // read ExpChange.expColor
                    ExpChangeExpColor = expChange.getExpColor();
                    // read ExpChange.changeTime
                    ExpChangeChangeTime = expChange.changeTime;
                    // read ExpChange.changeReasonStr
                    ExpChangeChangeReasonStr = expChange.getChangeReasonStr();
                    // read ExpChange.expChangeStr
                    ExpChangeExpChangeStr = expChange.getExpChangeStr();
                }
        }
        // For example, right after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so all
        // three texts and the color are written; with no bit set, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeReasonText, ExpChangeChangeReasonStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeTimeText, ExpChangeChangeTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expChangeText, ExpChangeExpChangeStr);
            // The color is applied after the text and only to expChangeText.
            BindingAdapters.setTextColor(this.expChangeText, ExpChangeExpColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expChange
        flag 1 (0x2L): null
    flag mapping end*/
}
