/*
 * Binds pick_date to a PickDateViewModel: the constructor finds the three wheels and the two
 * clickable views by id, then schedules a rebind. setVariable accepts only BR.vm. Any change to
 * the view model, or to its long-term ObservableBoolean, marks bit 0 dirty. executeBindings then
 * registers that observable in slot 0 again and applies both click listeners and the long-term
 * view's visibility again.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import com.zentarex.yj.BR;
import com.zentarex.yj.R;
import com.zentarex.yj.widget.wheelView.WheelView;

/**
 * Binding of pick_date: views found by id; the view model's confirm and long-term listeners go to
 * tv_ok and tv_long_term, which shows only while the view model offers the long-term option.
 */
public class PickDateBindingImpl extends PickDateBinding {
    /**
     * Only bit 0 is used; the field starts with all bits set, and invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;
    private final View confirmView;
    private final View longTermView;

    public PickDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // localFieldCount 1 reserves the single observable slot that executeBindings registers.
        super(bindingComponent, root, 1, root.<WheelView>findViewById(R.id.wh_day), root.<WheelView>findViewById(R.id.wh_month), root.<WheelView>findViewById(R.id.wh_year));
        confirmView = root.findViewById(R.id.tv_ok);
        longTermView = root.findViewById(R.id.tv_long_term);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        if (BR.vm == variableId) {
            // Null is accepted and clears both listeners on the next rebind; an object that is not
            // a PickDateViewModel makes this cast throw.
            mVm = (PickDateViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model's long-term flag.
        synchronized (this) {
            // A change in the long-term flag marks bit 0 dirty, and returning true makes
            // ViewDataBinding schedule a rebind.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PickDateViewModel vm = mVm;
        ObservableBoolean longTerm = vm != null ? vm.longTermOffered() : null;
        // The registration is renewed on every pass, so a new or null view model moves the
        // listener off the previous flag or removes it.
        updateRegistration(0, longTerm);
        if (dirty != 0) {
            confirmView.setOnClickListener(vm != null ? vm.getConfirmListener() : null);
            longTermView.setOnClickListener(vm != null ? vm.getLongTermListener() : null);
            // Example: with no view model, or with longTerm false, the option is GONE; when the
            // flag becomes true, onFieldChange triggers a rebind and the option becomes VISIBLE.
            longTermView.setVisibility(longTerm != null && longTerm.get() ? View.VISIBLE : View.GONE);
        }
    }
}
