/*
 * Extends RepayPlanItemBinding, handing it five views from slots 1 to 5 and keeping the root, date
 * and description views from slots 0, 6 and 7 itself. setRepayPlan stores the plan in the
 * inherited mRepayPlan, ORs bit 0x1 and requests a rebind. When either bit is set, executeBindings
 * takes and clears the bits under the lock and copies four strings and three flags from the plan
 * into the views. A null plan leaves every string null and every flag false.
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
import com.zentarex.yj.common.bean.financial.RepayPlan;

/**
 * Binds one instalment of list_installment (id 12): period name, repayment date, description and amount; the three
 * marks show a coupon, an overdue period and a repaid one.
 */
public class ListInstallmentBindingImpl extends RepayPlanItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null because all eight views are tagged by the layout and are reached through those
     * tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView descText;
    // flags: 0x1L mRepayPlan, 0x2L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ListInstallmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ListInstallmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 go to the parent constructor in the order its parameters expect, so
        // reordering these casts would assign views to the wrong inherited fields.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[4]
            , (TagTextView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dateText = (TextView) bindings[6];
        this.dateText.setTag(null);
        this.descText = (TextView) bindings[7];
        this.descText.setTag(null);
        this.rootView.setTag(null);
        this.secondView.setTag(null);
        this.thirdView.setTag(null);
        this.titleText.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setRepayPlan((RepayPlan) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRepayPlan(@Nullable RepayPlan value) {
        // The plan goes into the field inherited from RepayPlanItemBinding, which executeBindings
        // reads back.
        this.mRepayPlan = value;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RepayPlan plan = this.mRepayPlan;
        String planName = null;
        String date = null;
        String desc = null;
        String amount = null;
        // With a null plan these three flags stay false, so all three marks receive the same false
        // value on that pass.
        boolean coupon = false;
        boolean overdue = false;
        boolean payed = false;
        if ((dirtyFlags & 0x3L) != 0 && plan != null) {
            planName = plan.getPlanNoName();
            date = plan.getRepaymentDate();
            desc = plan.getPlanDesc();
            amount = plan.getAmountStr();
            coupon = plan.getHasCoupon();
            overdue = plan.getHasOverTime();
            payed = plan.getHasPayed();
        }
        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, so all seven
        // views are written with null or false even before any plan is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // The coupon, overdue and repaid flags drive rootView, secondView and thirdView, in
            // that order.
            BindingAdapters.setVisGone(this.rootView, coupon);
            BindingAdapters.setVisGone(this.secondView, overdue);
            BindingAdapters.setVisGone(this.thirdView, payed);
            TextViewBindingAdapter.setText(this.titleText, planName);
            BindingAdapters.setText(this.tagText, amount);
            TextViewBindingAdapter.setText(this.dateText, date);
            TextViewBindingAdapter.setText(this.descText, desc);
        }
    }
}
