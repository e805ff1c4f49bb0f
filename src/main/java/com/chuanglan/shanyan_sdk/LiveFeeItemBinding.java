/*
 * Binds one fee item to a constraint layout: a period text, a formatted amount text, and a
 * ShapeView whose visibility follows the bean's selected state. Changes are tracked in
 * mDirtyFlags. Bit 0x1 means the bean reference or its whole-object property changed, 0x2 means
 * property 19 changed, and 0x4 means a full invalidation. executeBindings snapshots and clears
 * these bits, then refreshes only the views whose mask matches. setBean registers the bean in
 * observable slot 0, so its property-change callbacks come back through onFieldChange and
 * onChangeBean.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvonor.widget.ShapeView;

public class LiveFeeItemBinding extends LiveFeeBinding  {

    /**
     * No included layouts and no extra id-only views, so mapBindings only collects the four tagged
     * views.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvPeriod;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final ShapeView shapeView;
    // dirty flag
    public  long mDirtyFlags = -1;
    /**
     * Only slot 0, the bean registered by setBean, is observed. Any other slot reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.zentarex.yj.common.bean.live.LiveFeeBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBean(com.zentarex.yj.common.bean.live.LiveFeeBean Bean, int fieldId) {
        // fieldId 0 marks every bean property changed and maps to 0x1, which refreshes both texts
        // and the visibility. fieldId 19 maps to 0x2, which falls only inside the 0x7 mask and so
        // refreshes the ShapeView alone.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public LiveFeeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for exactly 4 views, indexed 0 to 3 in the order the second constructor
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LiveFeeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, which gives the single observable slot used for the
        // bean.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each setTag(null) clears the tag the layout used to locate the view, so the tag is not
        // left on the view afterwards.
        this.rootLayout.setTag(null);
        this.tvPeriod = (TextView) bindings[1];
        this.tvPeriod.setTag(null);
        this.tvAmount = (TextView) bindings[2];
        this.tvAmount.setTag(null);
        this.shapeView = (ShapeView) bindings[3];
        this.shapeView.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1 (all bits set). invalidateAll replaces that with 0x4, so the
        // first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already passes both the 0x5 and 0x7 masks, so
                // no other bit is needed.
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
        // Only variable id 12 is accepted. Any other id returns false so the caller knows it was
        // not set here.
        if (12 == variableId) {
            setBean((com.zentarex.yj.common.bean.live.LiveFeeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.zentarex.yj.common.bean.live.LiveFeeBean Bean) {
        // Registering in slot 0 stops listening to any previously set bean and starts listening to
        // this one. With null, nothing is observed.
        updateRegistration(0, Bean);
        this.liveFee = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // updating sets fresh bits and is handled on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringOfBeanPeriodStr = null;
        java.lang.String javaLangStringOfBeanAmount = null;
        com.zentarex.yj.common.bean.live.LiveFeeBean bean = this.liveFee;
        boolean belongsToBeanBeanSelected = false;
        long bindingTemp0 = 0;

        // A null bean leaves the period null, the amount at 0 so formatYuan(0) is shown, and
        // selected false.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (bean != null) {
                    // read bean.periodStr
                    javaLangStringOfBeanPeriodStr = bean.getPeriodStr();
                    // read bean.amount
                    bindingTemp0 = bean.amount;
                }
                // read AppCommonUtils.formatYuan(bean.amount)
                javaLangStringOfBeanAmount = AppCommonUtils.formatYuan(bindingTemp0);
            }
            if (bean != null) {
                // read bean.selected
                belongsToBeanBeanSelected = bean.isSelected();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriod, javaLangStringOfBeanPeriodStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, javaLangStringOfBeanAmount);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Runs on any dirty bit. For example, flags 0x2 from property 19 skips the text
                // setters (0x2 & 0x5 == 0) but still applies selected through setVisInv.
                BindingAdapters.setVisInv(this.shapeView, belongsToBeanBeanSelected);
        }
    }
}
