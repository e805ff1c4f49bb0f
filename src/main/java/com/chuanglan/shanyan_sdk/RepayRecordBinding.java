/*
 * Binds one RepayRecordInfo onto a card that shows a date, a time and a tagged amount string.
 * setRepayRecord stores the record, sets dirty bit 0x1 and requests a rebind. invalidateAll sets
 * bit 0x2 as a full refresh, and the constructor calls it so the first pass writes all three
 * texts. executeBindings takes and clears the bits under the lock; if either bit was set, it reads
 * the three strings and writes them.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.TagTextView;
import com.zentarex.yj.R;

public class RepayRecordBinding extends RepayRecordBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The RecyclerView with id rv has no bindings. It is mapped to slot 4 and passed to the
        // base class.
        sViewsWithIds.put(R.id.rv, 4);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView rootCard;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TagTextView amountText;

    // dirty flag
    public long mDirtyFlags = -1L;

    public RepayRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 the card, 1 the date, 2 the time, 3 the amount and 4 the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RepayRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.dateText = (TextView) bindings[1];
        this.dateText.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        this.amountText = (TagTextView) bindings[3];
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 instead of OR-ing it discards any earlier bits, which the full pass
            // covers anyway.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one set after the last pass, means a rebind is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted, and other ids return false. A value of another type fails the
        // cast.
        if (12 == variableId) {
            setRepayRecord((com.zentarex.yj.common.bean.financial.RepayRecordInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRepayRecord(@Nullable com.zentarex.yj.common.bean.financial.RepayRecordInfo RepayRecord) {
        this.repayRecord = RepayRecord;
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
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;
        }
        java.lang.String RepayRecordgetDate = null;
        java.lang.String RepayRecordgetTagAmtStr = null;
        java.lang.String RepayRecordgetTime = null;
        com.zentarex.yj.common.bean.financial.RepayRecordInfo RepayRecord = this.repayRecord;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves all three strings null, and they are still written to the
                // views.
                if (RepayRecord != null) {
                    // read RepayRecord.getDate()
                    RepayRecordgetDate = RepayRecord.getDate();
                    // read RepayRecord.getTagAmtStr()
                    RepayRecordgetTagAmtStr = RepayRecord.getTagAmtStr();
                    // read RepayRecord.getTime()
                    RepayRecordgetTime = RepayRecord.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, RepayRecordgetDate);
            BindingAdapters.setText(this.amountText, RepayRecordgetTagAmtStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, RepayRecordgetTime);
        }
    }
    /* flag mapping
        flag 0 (0x1L): repayRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
