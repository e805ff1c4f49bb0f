/*
 * Finds the picker sheet's five views by id when it is built and starts out dirty, but it has no
 * variables and no observed fields, so each binding pass only clears the one dirty flag.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.widget.TextView;
import com.zentarex.yj.widget.wheelView.WheelView;
import com.zentarex.yj.R;

/**
 * Binding of full_date_wheel: its views are found by id; the layout binds no expressions, so the
 * binding only holds them.
 */
public class FullDateWheelBindingImpl extends FullDateWheelBinding {
    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public FullDateWheelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A local field count of 0 matches onFieldChange, which never accepts a change because
        // nothing is observed.
        super(bindingComponent, root, 0, root.<TextView>findViewById(R.id.tv_cancel), root.<TextView>findViewById(R.id.tv_ok), root.<WheelView>findViewById(R.id.wh_year), root.<WheelView>findViewById(R.id.wh_month), root.<WheelView>findViewById(R.id.wh_day));
        setRootTag(root);
        // Sets flag 1 and schedules a rebind, so executeBindings runs once even though it binds
        // nothing.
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
        // No variable id is accepted, and returning false tells the caller the variable does not
        // belong to this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
