/*
 * Binds an FxMemberBean to a ConstraintLayout row, showing its successful-order count in tvCnt and
 * its successful-order amount in tvCost. setMember, or setVariable with id 12, stores the bean,
 * sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock. When either bit is set it reads both strings from a non-null
 * member and writes them, so a null member leaves both texts null.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.fenxiao.FxMemberBean;

public class FxMemberBinding extends FxMemberBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The top, btm and div views carry no expressions, so they are found by id at slots 3, 4
        // and 5 of the six-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.top, 3);
        sViewsWithIds.put(com.zentarex.yj.R.id.btm, 4);
        sViewsWithIds.put(com.zentarex.yj.R.id.div, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvCnt;
    @NonNull
    public final TextView tvCost;

    public FxMemberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FxMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 4, 5 and 3 in that order, which must follow the superclass constructor's
        // parameters; a local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCnt = (TextView) bindings[1];
        this.tvCnt.setTag(null);
        this.tvCost = (TextView) bindings[2];
        this.tvCost.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit and replaces them with 0x2, so
        // the first pass fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setMember((FxMemberBean) variable);
        }
        else {
            // Other ids return false, which tells the caller that the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMember(@Nullable FxMemberBean Member) {
        this.member = Member;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock lets a setMember that arrives during binding mark
            // new work for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String memberOrderSucAmountStr = null;
        java.lang.String memberOrderSucCntStr = null;
        com.zentarex.yj.common.bean.fenxiao.FxMemberBean member = this.member;

        if ((dirtyFlags & 0x3L) != 0) {

                if (member != null) {
                    // read member.orderSucAmountStr
                    memberOrderSucAmountStr = member.getOrderSucAmountStr();
                    // read member.orderSucCntStr
                    memberOrderSucCntStr = member.getOrderSucCntStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCnt, memberOrderSucCntStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCost, memberOrderSucAmountStr);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): member
        flag 1 (0x2L): null
    flag mapping end*/
}
