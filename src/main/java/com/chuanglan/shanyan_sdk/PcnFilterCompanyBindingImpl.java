/*
 * Finds the three lists by id, not through mapBindings, and passes them to the base class as a, b
 * and c in letter, area, house order. The only real binding work is in setVariable, which wires
 * the confirm button to the view model at once. executeBindings only clears the dirty flag.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.zentarex.yj.BR;
import com.zentarex.yj.R;

/**
 * Binding of pcn_filter_company: the letter, area and house lists, and the confirm button that runs
 * the dialog model's applyChosenCompany.
 */
public class PcnFilterCompanyBindingImpl extends PcnFilterCompanyBinding {
    public long mDirtyFlags = -1L;

    public PcnFilterCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The local field count is 0, so no observables are registered and onFieldChange ignores
        // any report.
        super(bindingComponent, root, 0, root.<RecyclerView>findViewById(R.id.rv_letter), root.<RecyclerView>findViewById(R.id.rv_area), root.<RecyclerView>findViewById(R.id.rv_company));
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
            // A null view model still returns true but leaves any earlier click listener on the
            // confirm button in place.
            CompanyFilterViewModel vm = (CompanyFilterViewModel) variable;
            if (vm != null) {
                // The listener captures this vm; a later setVariable with another model replaces
                // it.
                getRoot().findViewById(R.id.bn_confirm).setOnClickListener(v -> vm.applyChosenCompany());
            }
            return true;
        }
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
