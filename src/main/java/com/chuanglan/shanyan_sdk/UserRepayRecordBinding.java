/*
 * Binds one RepayRecordInfo to a repayment row. setItem stores the record and marks it dirty, and
 * executeBindings copies the goods name, repayment kind, date, time and tagged amount into five
 * TextViews. The record's fields are not observed, so an edit inside the same record reaches the
 * row only after setItem or invalidateAll runs again.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.financial.RepayRecordInfo;

/**
 * Binding of list_user_repay_record: one repayment row showing the goods name, the repayment kind,
 * its date and time, and the amount repaid.
 */
public class UserRepayRecordBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView amountText;

    @Nullable
    public RepayRecordInfo mItem;

    public long mDirtyFlags = -1L;

    public UserRepayRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root, and 1 to 5 are the text views in the order the
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public UserRepayRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in the record is observed.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.typeText = (TextView) bindings[2];
        this.typeText.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        this.amountText = (TextView) bindings[5];
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full rebind and setItem's bit 0x1 is the item; executeBindings tests
            // both through mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.zentarex.yj.BR.item == variableId) {
            setItem((RepayRecordInfo) variable);
        }
        else {
            variableSet = false;
        }
        // True only for BR.item; any other id returns false and changes nothing.
        return variableSet;
    }

    public void setItem(@Nullable RepayRecordInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind defers the pass, so several setItem calls made before it runs end in a
        // single executeBindings with the last item.
        notifyPropertyChanged(com.zentarex.yj.BR.item);
        super.requestRebind();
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
            // The flags are read and cleared under the lock, so a setItem that arrives during this
            // pass sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemGoodsName = null;
        java.lang.String itemAmountType = null;
        java.lang.String itemDate = null;
        java.lang.String itemTime = null;
        java.lang.String itemTagAmtStr = null;
        RepayRecordInfo item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves all five strings null, so a recycled row is blanked instead of
            // keeping the previous record's text.
            if (item != null) {
                itemGoodsName = item.getGoodsName();
                itemAmountType = item.getAmountType();
                itemDate = item.getDate();
                itemTime = item.getTime();
                itemTagAmtStr = item.getTagAmtStr();
            }
            // TextViewBindingAdapter.setText skips the TextView when the text is unchanged, which
            // avoids needless relayouts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, itemAmountType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, itemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, itemTagAmtStr);
        }
    }
}
