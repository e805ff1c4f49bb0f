/*
 * mapBindings collects the tagged root LinearLayout at slot 0 and the RecyclerView, found by id,
 * at slot 1, which is handed to the LiveGoodsDialogBinding base. setVm stores the view model and
 * sets dirty bit 0x1, and invalidateAll sets 0x2. No view reads the view model, so executeBindings
 * only takes and clears the flags.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zentarex.yj.R;

/**
 * Binding of fx_live_goods_dialog: the goods list of the live room's goods sheet. It has no
 * expressions; LiveGoodsDialog gives the list its adapter. The view model is stored only.
 */
public class FxLiveGoodsDialogBindingImpl extends LiveGoodsDialogBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The RecyclerView is looked up by its id and lands in slot 1; slot 0 is left for the
        // tagged root.
        sViewsWithIds.put(R.id.rv, 1);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public ActivityHost mVm;
    public long mDirtyFlags = -1L;

    public FxLiveGoodsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 for the root and slot 1 for the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FxLiveGoodsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which always returns false because
        // nothing is observed.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, kept apart from the view-model bit 0x1; either nonzero
            // value makes hasPendingBindings true.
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
        // 28 is BR.vm, which the dialog base sets.
        if (28 == variableId) {
            setVm((ActivityHost) variable);
            return true;
        }
        return false;
    }

    public void setVm(@Nullable ActivityHost mVm) {
        this.mVm = mVm;
        synchronized (this) {
            // The OR keeps any bits already pending, and bit 0x1 stays set until the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 28 are told first, and then a rebind is scheduled.
        notifyPropertyChanged(28);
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
            // Taking and clearing the flags under the lock ends the pending state that
            // hasPendingBindings reports.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
