/*
 * Binds a BidRecordBean to a row layout through Android data binding. setRecord, or setVariable
 * with id 12, stores the record, sets dirty bit 1 and requests a rebind; invalidateAll sets bit 2
 * instead. executeBindings later takes and clears the flags under the lock, reads the record's
 * fields and writes them to the views. Both constructors end in invalidateAll, so the first pass
 * always fills every view.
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
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.realize.BidRecordBean;

public class BidRecordBinding extends BidRecordBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Dirty bits: 1 means the record changed and 2 means a full refresh, and executeBindings acts
     * when either is set (mask 3). The initial -1 is replaced by 2 in the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout remarkContainer;
    @NonNull
    public final TextView remarkView;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TagTextView tagView;

    static {
        // These three views are located by id rather than by binding tag, so mapBindings places
        // them at slots 7 to 9 of the 10-slot array the constructor reads.
        viewsWithIds.put(R.id.tv_title_text, 7);
        viewsWithIds.put(R.id.bgv_bottom, 8);
        viewsWithIds.put(R.id.view_line, 9);
    }

    public BidRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 views: slots 0 to 6 from the layout's binding tags and
        // slots 7 to 9 from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    public BidRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[8], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[1], (View) bindings[9]);
        this.container = (LinearLayout) bindings[0];
        // mapBindings found these views through their binding tags; each tag is cleared once the
        // view has been captured.
        this.container.setTag(null);
        this.priceView = (TextView) bindings[3];
        this.priceView.setTag(null);
        this.tagView = (TagTextView) bindings[4];
        this.tagView.setTag(null);
        this.remarkContainer = (LinearLayout) bindings[5];
        this.remarkContainer.setTag(null);
        this.remarkView = (TextView) bindings[6];
        this.remarkView.setTag(null);
        // timeView and roleView are superclass fields filled by the super call above, so they can
        // only be touched after that call.
        this.timeView.setTag(null);
        this.roleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full refresh requested at construction, counts as
            // pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the id of the record variable. Any other id leaves nothing set and returns false.
        if (12 == variableId) {
            setRecord((BidRecordBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecord(@Nullable BidRecordBean record) {
        this.record = record;
        synchronized (this) {
            // The flag is set under the same lock that executeBindings uses to read and clear it,
            // so a change that arrives during a pass is kept for the next one.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String timeStr;
        String operDesc;
        String remark;
        String priceStr;
        boolean visPrice;
        boolean visRemark;
        String roleStr;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and cleared together, so the views below are written from one
            // snapshot.
            this.mDirtyFlags = 0;
        }
        BidRecordBean bidRecordBean = this.record;
        if ((dirtyFlags & 3) != 0) {
            if (bidRecordBean != null) {
                timeStr = bidRecordBean.getTimeStr();
                operDesc = bidRecordBean.getOperDesc();
                priceStr = bidRecordBean.getPriceStr();
                visPrice = bidRecordBean.showPrice();
                roleStr = bidRecordBean.getRoleStr();
                remark = bidRecordBean.getRemark();
            } else {
                priceStr = null;
                operDesc = null;
                remark = null;
                roleStr = null;
                timeStr = null;
                visPrice = false;
            }
            // The remark row is hidden only for an empty string. A null remark, including the
            // no-record case, leaves visRemark true. Example: "" gives isEmpty true, so visRemark
            // is false; null gives false, negated to true.
            visRemark = !(remark != null ? remark.isEmpty() : false);
        } else {
            operDesc = null;
            visRemark = false;
            remark = null;
            roleStr = null;
            visPrice = false;
            timeStr = null;
            priceStr = null;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.priceView, operDesc);
            // priceView shows operDesc, while the price string goes to tagView, whose visibility
            // follows showPrice().
            BindingAdapters.setVisGone(this.tagView, visPrice);
            BindingAdapters.setText(this.tagView, priceStr);
            BindingAdapters.setVisGone(this.remarkContainer, visRemark);
            TextViewBindingAdapter.setText(this.remarkView, remark);
            TextViewBindingAdapter.setText(this.timeView, timeStr);
            TextViewBindingAdapter.setText(this.roleView, roleStr);
        }
    }
}
