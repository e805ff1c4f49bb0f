/*
 * Binds one running live task into six TextViews. The instructions text and the progress bar are
 * only looked up through sViewsWithIds and are not filled here. setItem, reached through
 * setVariable with id 12, stores the LiveTaskBean, sets bit 0x1 and schedules a rebind, while
 * invalidateAll sets 0x2. executeBindings consumes both bits under the lock, reads six strings
 * when an item is present, and writes them. A null item therefore blanks every bound TextView.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.live.LiveTaskBean;

/**
 * Binding of item_live_task: one live task in progress (type, status, period, required and scheduled time, reward, progress bar, instructions). Bit 0x1 marks a new item, 0x2 a full rebind.
 */
public class ItemLiveTaskBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.instructions, 7);
        sViewsWithIds.put(R.id.progress, 8);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView periodText;
    @NonNull
    public final TextView conditionText;
    @NonNull
    public final TextView scheduledText;
    @NonNull
    public final TextView rewardText;
    @NonNull
    public final TextView instructions;
    @NonNull
    public final ProgressBar progress;

    @Nullable
    public LiveTaskBean item;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemLiveTaskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, matching the indices the second constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemLiveTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeText = (TextView) bindings[1];
        this.typeText.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.periodText = (TextView) bindings[3];
        this.periodText.setTag(null);
        this.conditionText = (TextView) bindings[4];
        this.conditionText.setTag(null);
        this.scheduledText = (TextView) bindings[5];
        this.scheduledText.setTag(null);
        this.rewardText = (TextView) bindings[6];
        this.rewardText.setTag(null);
        // instructions and progress get no setTag(null), since they have no binding expression.
        this.instructions = (TextView) bindings[7];
        this.progress = (ProgressBar) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 12 is BR.item, which the row adapter sets.
        if (12 == variableId) {
            setItem((LiveTaskBean) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable LiveTaskBean item) {
        this.item = item;
        synchronized (this) {
            // ORing keeps a pending full-rebind bit alongside the item bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners under the same id 12.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setItem during this pass schedule its own pass.
            mDirtyFlags = 0;
        }
        LiveTaskBean item = this.item;
        String type = null;
        String status = null;
        String period = null;
        String condition = null;
        String scheduled = null;
        String reward = null;
        // Status comes from getStatusStr. The period and rewardDesc are plain fields, and the
        // other three come from formatting getters.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            type = item.getTaskTypeStr();
            status = item.getStatusStr();
            period = item.period;
            condition = item.getConditionDoneStr();
            scheduled = item.getConditionSpaceStr();
            reward = item.rewardDesc;
        }
        // Only text is written; the progress bar and the instructions are never touched in this
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.typeText, type);
            TextViewBindingAdapter.setText(this.statusText, status);
            TextViewBindingAdapter.setText(this.periodText, period);
            TextViewBindingAdapter.setText(this.conditionText, condition);
            TextViewBindingAdapter.setText(this.scheduledText, scheduled);
            TextViewBindingAdapter.setText(this.rewardText, reward);
        }
    }
}
