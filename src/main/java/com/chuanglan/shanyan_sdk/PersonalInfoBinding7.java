/*
 * Binds two text views to a buyer's break-order count and break-rate strings, which come from a
 * LiveData held by the view model; the recycler and swipe-refresh views go to the superclass.
 * Pending work is tracked as bits in dirtyFlags: 1 when the observed LiveData reports a new value,
 * 2 when a view model is set, and 4 after invalidateAll. setViewModel and onInfoChanged only set
 * bits and ask for a rebind. executeBindings later takes and clears the bits under the same lock,
 * moves the observer to the current LiveData and writes both strings.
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zentarex.yj.common.bean.PersonalInfo;

public class PersonalInfoBinding7 extends ListRefreshBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    /**
     * Maps the swipe and recycler view ids to slots 3 and 4 of the array that mapBindings fills.
     * Slots 0 to 2 hold the root layout and the two text views, which are found by their binding
     * tags.
     */
    @Nullable
    public static final SparseIntArray SPARSE_INT_ARRAY = new SparseIntArray();

    static {
        SPARSE_INT_ARRAY.put(com.zentarex.yj.R.id.swipe, 3);
        SPARSE_INT_ARRAY.put(com.zentarex.yj.R.id.recycler, 4);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true before the first
     * executeBindings. The constructor's call to invalidateAll then narrows it to 4.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final TextView breakOrderCountView;

    @NonNull
    public final TextView breakRateView;

    public PersonalInfoBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the size of the bindings array, one slot for each view that this class or its
        // superclass reads.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 5, INCLUDED_LAYOUTS, SPARSE_INT_ARRAY));
    }

    public PersonalInfoBinding7(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slots 4 and 3 hold the recycler and swipe views found by id, and they are handed to the
        // superclass.
        super(
                bindingComponent,
                root,
                1,
                (RecyclerView) bindings[4],
                (SwipeRefreshLayout) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to locate that view.
        this.rootLayout.setTag(null);
        this.breakOrderCountView = (TextView) bindings[1];
        this.breakOrderCountView.setTag(null);
        this.breakRateView = (TextView) bindings[2];
        this.breakRateView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes both text views, even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 4. That value still
            // falls inside the mask of 7 that executeBindings tests, so the next pass rebinds
            // everything.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the LiveData registered in executeBindings. Any other id is
                // reported as not handled.
                return onInfoChanged((androidx.lifecycle.MutableLiveData<PersonalInfo>) object, fieldId);
        }
        return false;
    }

    public final boolean onInfoChanged(
            androidx.lifecycle.MutableLiveData<PersonalInfo> personalInfoValue,
            int fieldId) {
        // Only field id 0, the whole-value change, marks bit 1. Returning true tells the binding
        // framework that a rebind is needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 28 is the id of the viewModel variable. Any other id leaves nothing set and returns
        // false.
        if (28 == variableId) {
            setViewModel((ExpChangeListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(
            @Nullable ExpChangeListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        // Notifies listeners of variable 28 and schedules a rebind. The new view model's data is
        // read only when executeBindings runs.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while this pass
        // runs therefore sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String breakRateStrInfo = null;
        String breakOrderCntStrInfo = null;
        LiveData<PersonalInfo> personalInfo = null;
        ExpChangeListViewModel viewModel = this.viewModel;
        PersonalInfo info = null;

        if ((dirtyFlags & 7) != 0) {

            if (viewModel != null) {
                personalInfo = viewModel.personalInfo;
            }
            // Registering on every pass moves the observer to whichever LiveData the current view
            // model holds. With a null view model the registration is given null.
            updateLiveDataRegistration(0, personalInfo);


            if (personalInfo != null) {
                info = personalInfo.getValue();
            }

            if (info != null) {
                breakRateStrInfo = info.getBuyerBreakRateStr();
                breakOrderCntStrInfo = info.getBuyerBreakOrderCntStr();
            }
        }
        // batch finished
        if ((dirtyFlags & 7) != 0) {
            // If the view model, the LiveData or its value is null, both strings stay null and are
            // written anyway, so text from an earlier info is replaced.
            TextViewBindingAdapter.setText(
                    breakOrderCountView, breakOrderCntStrInfo);
            TextViewBindingAdapter.setText(breakRateView, breakRateStrInfo);
        }
    }

}
