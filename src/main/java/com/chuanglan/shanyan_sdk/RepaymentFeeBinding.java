/*
 * Binds a RepaymentDetailFee to three TextViews that show the daily rate, the fee and the total
 * interest, each after a fixed Chinese label. The base RepaymentDetailBinding takes the close
 * button and detail frame, and this class keeps the root and the three text views.
 * setRepaymentDetail stores the detail, sets bit 0x1 and asks for a rebind. executeBindings then
 * takes and clears the flags, reads the three getters and writes the labelled strings. The detail
 * is not registered as an observable, so only a new call to the setter refreshes the text.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class RepaymentFeeBinding extends RepaymentDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The two id-only views take slots 4 and 5, and the tagged root and text views fill slots
        // 0 to 3, which gives 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_frame, 4);
        sViewsWithIds.put(R.id.bn_close, 5);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView dayRateText;
    @NonNull
    public final android.widget.TextView totalInterestText;
    @NonNull
    public final android.widget.TextView tagFeeText;

    public RepaymentFeeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RepaymentFeeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives the ImageView from slot 5 and then the LinearLayout from
        // slot 4, in that order; the 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Slot 0 is the root, and slots 1 to 3 are the day-rate, total-interest and fee text
        // views.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dayRateText = (android.widget.TextView) bindings[1];
        this.dayRateText.setTag(null);
        this.totalInterestText = (android.widget.TextView) bindings[2];
        this.totalInterestText.setTag(null);
        this.tagFeeText = (android.widget.TextView) bindings[3];
        this.tagFeeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and it falls inside the 0x3 mask used by
                // executeBindings.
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
        // Only variable id 12 is accepted; any other id returns false.
        if (12 == variableId) {
            setRepaymentDetail((com.zentarex.yj.common.bean.financial.RepaymentDetailFee) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRepaymentDetail(@Nullable com.zentarex.yj.common.bean.financial.RepaymentDetailFee RepaymentDetail) {
        this.repaymentDetail = RepaymentDetail;
        synchronized(this) {
            // Bit 0x1 also falls inside the 0x3 mask, so setting a new detail rewrites all three
            // texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because nothing is observed, so every callback returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a setter call during the rebind
            // sets a fresh bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String repaymentDetailDayRateRepaymentDetailTagFeeStrRepaymentDetailTotalRate = null;
        java.lang.String repaymentDetailDayRateRepaymentDetailTagFeeStrRepaymentDetailTotalRate2 = null;
        java.lang.String repaymentDetailDayRateRepaymentDetailTagFeeStrRepaymentDetailTotalRate3 = null;
        java.lang.String repaymentDetailDayRate = null;
        com.zentarex.yj.common.bean.financial.RepaymentDetailFee repaymentDetail = this.repaymentDetail;
        java.lang.String repaymentDetailTagFeeStr = null;
        java.lang.String repaymentDetailTotalRate = null;

        // 0x3 covers both the setter bit and the invalidate-all bit, so either one recomputes all
        // three strings.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null detail the three values stay null. Java concatenation renders null
                // as "null", so each text shows its label followed by "null".
                if (repaymentDetail != null) {
                    // read repaymentDetail.dayRate
                    repaymentDetailDayRate = repaymentDetail.getDayRate();
                    // read repaymentDetail.tagFeeStr
                    repaymentDetailTagFeeStr = repaymentDetail.getTagFeeStr();
                    // read repaymentDetail.totalRate
                    repaymentDetailTotalRate = repaymentDetail.getTotalRate();
                }


                // read ("违约日利率 ") + (repaymentDetail.dayRate)
                repaymentDetailDayRateRepaymentDetailTagFeeStrRepaymentDetailTotalRate = ("违约日利率 ") + (repaymentDetailDayRate);
                // read ("应付违约金  ") + (repaymentDetail.tagFeeStr)
                repaymentDetailDayRateRepaymentDetailTagFeeStrRepaymentDetailTotalRate2 = ("应付违约金  ") + (repaymentDetailTagFeeStr);
                // read ("违约利息 ") + (repaymentDetail.totalRate)
                repaymentDetailDayRateRepaymentDetailTagFeeStrRepaymentDetailTotalRate3 = ("违约利息 ") + (repaymentDetailTotalRate);

        }
        // The same mask as above, so the texts are written only when the strings were just
        // recomputed. For example, a dayRate of "0.05%" yields the label, a space, then "0.05%".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayRateText, repaymentDetailDayRateRepaymentDetailTagFeeStrRepaymentDetailTotalRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagFeeText, repaymentDetailDayRateRepaymentDetailTagFeeStrRepaymentDetailTotalRate2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalInterestText, repaymentDetailDayRateRepaymentDetailTagFeeStrRepaymentDetailTotalRate3);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): repaymentDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
