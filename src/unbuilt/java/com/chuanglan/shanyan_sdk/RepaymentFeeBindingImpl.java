/*
 * Binds a RepaymentDetailFee to three text views, each showing a fixed label followed by one value
 * from the fee. setFee stores the fee, sets the dirty bit and requests a rebind. executeBindings
 * then builds all three strings and writes them together. The detail frame and close button are
 * held only by the parent binding, and no fields are observed, so onFieldChange ignores every
 * change.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.common.bean.financial.RepaymentDetailFee;

public class RepaymentFeeBindingImpl extends RepaymentFeeBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a new fee and bit 2 a full invalidate; since the only mask used is 3, either bit
     * redraws all three texts.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView dayRateText;
    @NonNull
    public final TextView totalRateText;
    @NonNull
    public final TextView tagFeeText;

    static {
        // These two views have no binding tags, so they are mapped by id to slots 4 and 5, which
        // the constructor hands to the parent.
        viewsWithIds.put(com.zentarex.yj.R.id.detail_frame, 4);
        viewsWithIds.put(com.zentarex.yj.R.id.bn_close, 5);
    }

    public RepaymentFeeBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includedLayouts, viewsWithIds));
    }

    public void setFee(@Nullable RepaymentDetailFee fee) {
        this.fee = fee;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RepaymentDetailFee fee = this.fee;
        // Declared outside the branch because it is read later; when no bit is set it stays null
        // but is never written to a view.
        String dayRate = null;
        long changed = flags & 3L;
        String tagFee;
        String totalRate;
        if (changed != 0L) {
            String tagFeeStr;
            String totalRateStr;
            if (fee != null) {
                dayRate = fee.getDayRate();
                tagFeeStr = fee.getTagFeeStr();
                totalRateStr = fee.getTotalRate();
            } else {
                tagFeeStr = null;
                totalRateStr = null;
            }
            // Java string concatenation turns a null fee or a null getter value into the text null
            // after the label.
            dayRate = "\u7ba1\u7406\u8d39\u65e5\u5229\u7387 " + dayRate;
            tagFee = "\u5e94\u4ed8\u7ba1\u7406\u8d39  " + tagFeeStr;
            totalRate = "\u5e94\u4ed8\u7ba1\u7406\u5229\u606f " + totalRateStr;
        } else {
            tagFee = null;
            totalRate = null;
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(dayRateText, dayRate);
            TextViewBindingAdapter.setText(totalRateText, totalRate);
            TextViewBindingAdapter.setText(tagFeeText, tagFee);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 2 instead of ORing, so pending bits are replaced; 2 passes the mask 3,
            // so every text is rebuilt.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 12 is the only variable id accepted, and setFee announces it after storing the fee.
        if (12 != variableId) {
            return false;
        }
        setFee((RepaymentDetailFee) variable);
        return true;
    }

    public RepaymentFeeBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false; slots 5 and 4 are
        // the close button and the detail frame from viewsWithIds.
        super(component, view, 0, (ImageView) bindings[5], (LinearLayout) bindings[4]);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        dayRateText = (TextView) bindings[1];
        dayRateText.setTag(null);
        totalRateText = (TextView) bindings[2];
        totalRateText.setTag(null);
        tagFeeText = (TextView) bindings[3];
        tagFeeText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
