/*
 * Fills a row of three text views (date, amount and count) from one AmountPerDate item. Setting
 * the item, either directly or through setVariable with id 12, sets dirty bit 0x1 and asks for a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings takes a snapshot of the flags and
 * clears them under the lock. If either bit was set, it reads the item's date, amount string and
 * num and writes all three texts. A null item gives null date and amount text and a count of "0".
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

import com.zentarex.yj.common.bean.auction.AmountPerDate;

public class AmountPerDateBinding2 extends AmountPerDateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full refresh. The starting value of -1 has every bit
     * set, but the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView numText;

    public AmountPerDateBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has four bound views and no includes or id-only views, which is why both
        // lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AmountPerDateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is registered, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view. The same step is repeated for
        // each bound view.
        this.mboundView0.setTag(null);
        this.dateText = (TextView) bindings[1];
        this.dateText.setTag(null);
        this.amountText = (TextView) bindings[2];
        this.amountText.setTag(null);
        this.numText = (TextView) bindings[3];
        this.numText.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the views are written even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; this is harmless because
                // 0x2 passes the same 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only id 12 is accepted; any other id returns false so the caller knows this binding
        // ignored it. A value of the wrong type fails with ClassCastException at the cast.
        if (12 == variableId) {
            setAmountPerDate((com.zentarex.yj.common.bean.auction.AmountPerDate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAmountPerDate(@Nullable com.zentarex.yj.common.bean.auction.AmountPerDate AmountPerDate) {
        // Stores the item in the field inherited from the base class, which executeBindings reads.
        this.mAmountPerDate = AmountPerDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 12 before scheduling the rebind that will use the new
        // dirty bit.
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
        // Reading and clearing together means any set call during binding leaves a fresh bit and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // amountPerDate
        AmountPerDate amountPerDate = this.mAmountPerDate;
        // amountPerDate.getDate()
        java.lang.String amountPerDateGetDate = null;
        // java.lang.String.valueOf(amountPerDate.getNum())
        java.lang.String amountPerDateNumJavaLangStringValueOfAmountPerDateGetNum = null;
        // amountPerDate.num
        long amountPerDateNum = 0L;
        // amountPerDate.getAmountStr()
        java.lang.String amountPerDateAmountStr = null;

        // 0x3 covers both bits, so a new item and invalidateAll cause the same full write.
        if ((dirtyFlags & 0x3L) != 0) {
                if (amountPerDate != null) {
                    // read amountPerDate.getDate()
                    amountPerDateGetDate = amountPerDate.getDate();
                    // read amountPerDate.getAmountStr()
                    amountPerDateAmountStr = amountPerDate.getAmountStr();
                    // read amountPerDate.num
                    amountPerDateNum = amountPerDate.getNum();
                }


                // read java.lang.String.valueOf(amountPerDate.getNum())
                amountPerDateNumJavaLangStringValueOfAmountPerDateGetNum = java.lang.String.valueOf(amountPerDateNum);
        }
            // Example: with num 5 the count text becomes "5"; with a null item, num stays 0L and
            // the text becomes "0".
            if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.dateText, amountPerDateGetDate);
                TextViewBindingAdapter.setText(this.amountText, amountPerDateAmountStr);
                TextViewBindingAdapter.setText(this.numText, amountPerDateNumJavaLangStringValueOfAmountPerDateGetNum);
            }
    }

}
