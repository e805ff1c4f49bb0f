/*
 * Binds a RepaymentDetailFee to three text views, putting a fixed label before each rate or fee
 * string. setRepaymentDetail stores the bean, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, then rebuilds all three texts if bit
 * 0x1 or 0x2 is set. The constructor maps six views and passes two of them to the base class, then
 * calls invalidateAll so a first pass runs even before any bean is set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.financial.RepaymentDetailFee;

public class RepaymentDetailFeeBinding extends RepaymentDetailFeeBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids get binding slots 4 and 5, which the constructor hands to the base class as a
        // LinearLayout and an ImageView.
        sViewsWithIds.put(R.id.detail_frame, 4);
        sViewsWithIds.put(R.id.bn_close, 5);
    }
    @NonNull
    public final RelativeLayout detailFrame;
    @NonNull
    public final TextView dayRateText;
    @NonNull
    public final TextView totalRateText;
    @NonNull
    public final TextView tagFeeText;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter call during binding sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RepaymentDetailFee repaymentDetail = mDetail;
        java.lang.String detailDayRate = null;
        java.lang.String detailTagFeeSttr = null;
        java.lang.String detailTotalRate = null;
        java.lang.String dayRateLabel = null;
        java.lang.String totalRateLabel = null;
        java.lang.String tagFeeLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no bean the strings stay null, so each label reads as its prefix followed
                // by the word null.
                if (repaymentDetail != null) {
                    // read detail.dayRate
                    detailDayRate = repaymentDetail.getDayRate();
                    // read detail.tagFeeSttr
                    detailTagFeeSttr = repaymentDetail.getTagFeeStr();
                    // read detail.totalRate
                    detailTotalRate = repaymentDetail.getTotalRate();
                }

                // read ("日利息 ") + (detail.dayRate)
                dayRateLabel = ("日利息 ") + (detailDayRate);
                // read ("应还利息 ") + (detail.totalRate)
                totalRateLabel = ("应还利息 ") + (detailTotalRate);
                // read ("应还利息金额  ") + (detail.tagFeeSttr)
                tagFeeLabel = ("应还利息金额  ") + (detailTagFeeSttr);
        }
        // Same mask as above, so the texts are set only when they were rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.dayRateText, dayRateLabel);
            TextViewBindingAdapter.setText(this.totalRateText, totalRateLabel);
            TextViewBindingAdapter.setText(this.tagFeeText, tagFeeLabel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/

    public RepaymentDetailFeeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover binding indices 0 to 5: the root, the three text views and the two
        // id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RepaymentDetailFeeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Index 0 is the root frame; clearing the tags on it and on the three text views drops the
        // binding tags, and setRootTag then ties the binding to the root.
        this.detailFrame = (android.widget.RelativeLayout) bindings[0];
        this.detailFrame.setTag(null);
        this.dayRateText = (android.widget.TextView) bindings[1];
        this.dayRateText.setTag(null);
        this.totalRateText = (android.widget.TextView) bindings[2];
        this.totalRateText.setTag(null);
        this.tagFeeText = (android.widget.TextView) bindings[3];
        this.tagFeeText.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set, so the first executeBindings fills the texts even if no bean is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits already pending are replaced by 0x2, which
                // the mask still covers.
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
        // Only variable id 12 is accepted; any other id is ignored and false is returned.
        if (12 == variableId) {
            setRepaymentDetail((com.zentarex.yj.common.bean.financial.RepaymentDetailFee) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRepaymentDetail(@Nullable com.zentarex.yj.common.bean.financial.RepaymentDetailFee RepaymentDetail) {
        this.mDetail = RepaymentDetail;
        synchronized(this) {
            // Marks the bean as changed; executeBindings clears the bit once the texts are
            // rebuilt.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never ask for a rebind.
        return false;
    }
}
