/*
 * Binds one live record row: setRecord, or setVariable with id 12, stores the record, sets bit 0x1
 * and requests a rebind. executeBindings then copies the date title and description into the two
 * text views. The divider is only kept as a field, and nothing here changes it.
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
import com.zentarex.yj.common.bean.user.LiveRecord;

/**
 * Binds one past live of list_live_record (id 12): its date title and its time span with the theme. The divider is
 * looked up by id; the record screen hides it on the last row.
 */
public class ListLiveRecordBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.zentarex.yj.R.id.divider, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView dateTitleText;
    @NonNull
    public final TextView dateDescText;
    @NonNull
    public final View divider;
    /**
     * Assigning this directly sets no dirty bit and schedules no rebind, so go through setRecord.
     */
    @Nullable
    public LiveRecord record;
    // flags: 0x1L record, 0x2L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ListLiveRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListLiveRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateTitleText = (TextView) bindings[1];
        this.dateTitleText.setTag(null);
        this.dateDescText = (TextView) bindings[2];
        this.dateDescText.setTag(null);
        // There is no setTag(null) here because the divider was found by its id and has no binding
        // tag to clear.
        this.divider = (View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the starting all-ones value with just 0x2, which still passes the 0x3 mask
            // below.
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
        // 12 is the record variable id, also passed to notifyPropertyChanged below; any other id
        // returns false.
        if (12 == variableId) {
            setRecord((LiveRecord) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecord(@Nullable LiveRecord value) {
        this.record = value;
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
        LiveRecord record = this.record;
        // These stay null when the record is null, so a null record with a dirty bit blanks both
        // texts. Example: setRecord(null) gives flags 0x1, 0x1 & 0x3 is 1, and setText receives
        // null twice.
        String dateTitle = null;
        String dateDesc = null;
        if ((dirtyFlags & 0x3L) != 0 && record != null) {
            dateTitle = record.getDateTitle();
            dateDesc = record.getDateDesc();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dateTitleText, dateTitle);
            TextViewBindingAdapter.setText(this.dateDescText, dateDesc);
        }
    }
}
