/*
 * Finds its views by id rather than through mapBindings. It does its work when the view model is
 * set, not in executeBindings. setVariable wires the three sort buttons to the new view model and
 * mirrors sectionTitle into k through a property callback. The callback belongs to one view model,
 * so it is removed before another is set and on unbind.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.zentarex.yj.BR;
import com.zentarex.yj.R;

/**
 * Binding of act_resale_section: the sort buttons c, d and e (check1 to check3) of group g write
 * their id to the view model's sortViewId and run its sort click; the title follows sectionTitle.
 */
public class ActResaleSectionBindingImpl extends ActResaleSectionBinding {
    public long mDirtyFlags = -1L;
    @Nullable
    private ResaleSectionViewModel mBoundVm;
    @Nullable
    private androidx.databinding.Observable.OnPropertyChangedCallback mTitleCallback;

    public ActResaleSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed fields are passed, since the title is watched by a plain callback rather than
        // a registration slot.
        super(bindingComponent, root, 0, root.<Toolbar>findViewById(R.id.toolbar), root.<TextView>findViewById(R.id.tv_title), root.<ImageView>findViewById(R.id.bn_share), root.<TextView>findViewById(R.id.check1), root.<TextView>findViewById(R.id.check2), root.<TextView>findViewById(R.id.check3), root.<RadioGroup>findViewById(R.id.rg_sort), root.<ViewGroup>findViewById(R.id.ll_indicator), root.<RecyclerView>findViewById(R.id.rv));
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
            ResaleSectionViewModel vm = (ResaleSectionViewModel) variable;
            // The old callback goes first so a previous view model stops writing the title. With a
            // null vm, only this runs, and the buttons keep their earlier listeners.
            removeTitleCallback();
            if (vm != null) {
                for (View button : new View[]{c, d, e}) {
                    button.setOnClickListener(v -> {
                        // The id is stored before the click runs, so the sort handler sees which
                        // button was pressed.
                        vm.getSortViewId().set(v.getId());
                        vm.getOnSortClickListener().onClick(v);
                    });
                }
                // Sets the current title now, because the callback fires only on later changes.
                k.setText(vm.getSectionTitle().get());
                mTitleCallback = new androidx.databinding.Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                        k.setText(vm.getSectionTitle().get());
                    }
                };
                // Kept so removeTitleCallback can detach from the same field it was added to.
                mBoundVm = vm;
                vm.getSectionTitle().addOnPropertyChangedCallback(mTitleCallback);
            }
            return true;
        }
        return false;
    }

    @Override
    public void unbind() {
        // Detaches the title callback so the view model stops calling into these views after
        // unbind.
        removeTitleCallback();
        super.unbind();
    }

    private void removeTitleCallback() {
        if (mBoundVm != null && mTitleCallback != null) {
            mBoundVm.getSectionTitle().removeOnPropertyChangedCallback(mTitleCallback);
        }
        mBoundVm = null;
        mTitleCallback = null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here. Clearing the flag only ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
