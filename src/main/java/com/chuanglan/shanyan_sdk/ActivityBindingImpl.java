/*
 * Binds an order-list view model's three observable fields to a layout: they drive an empty-state
 * view's visibility, a text view's visibility and that text view's text. Each registered field
 * sets its own dirty bit (local field 0 sets 0x1, 1 sets 0x2, 2 sets 0x4), setViewModel sets 0x8
 * and invalidateAll sets 0x10. Each of those calls requests a rebind, and executeBindings then
 * takes a snapshot of the flags and re-reads only the fields whose masks overlap it. The views
 * come from six binding slots: slots 0–2 are kept here and slots 3–5 are handed to the base class.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.zentarex.yj.R;

public class ActivityBindingImpl extends BindingBase2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        // Maps the ids of views that have no binding expression to binding slots 3, 4 and 5; slots
        // 0–2 hold the root, the text view and the frame layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty, 3);
        sViewsWithIds.put(R.id.swipe, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }

    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView textView;
    @NonNull
    public final FrameLayout frameLayout;

    public ActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the total number of slots that mapBindings fills from the view tree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }

    public ActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is the number of local observable fields, matching updateRegistration indexes 0–2
        // in executeBindings.
        super(bindingComponent, root, 3
                , (View) bindings[3]
                , (SuperRecyclerView) bindings[5]
                , (SwipeRefreshLayout) bindings[4]
        );
        // Sets every bit at first; invalidateAll below then replaces this with 0x10.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags drops the binding markers left on the inflated views.
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        this.frameLayout = (FrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask tested in executeBindings, so the next pass re-reads all
            // three fields.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 28 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (28 == variableId) {
            setViewModel((OrderListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable OrderListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 is also part of every mask, so a new view model re-reads all three fields.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the index passed to updateRegistration: 0 is vm.isEmpty, 1 is
        // vm.resultCountText and 2 is vm.hasOrders.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeRefreshing((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeLoading(ObservableField<Boolean> observable, int fieldId) {
        // fieldId 0 is the whole-value change that an ObservableField reports when it is set;
        // other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitle(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRefreshing(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean isEmptyGet = null;
        ObservableField<Boolean> isEmpty = null;
        String resultCountTextGet = null;
        ObservableField<String> resultCountText = null;
        ObservableField<Boolean> hasOrders = null;
        OrderListViewModel vm = viewModel;
        Boolean hasOrdersGet = null;

        // 0x1f is the union of all five bits, so this block is skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 = 0x10|0x8|0x1. isEmpty is re-read on a full invalidation, a new view model, or
            // a change to field 0.
            if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.isEmpty
                    isEmpty = vm.isEmpty;
                }
                // Registration runs even when the value is null, so it replaces whatever was
                // observed under index 0 before.
                updateRegistration(0, isEmpty);

                if (isEmpty != null) {
                    // read vm.isEmpty.get()
                    isEmptyGet = isEmpty.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.resultCountText
                    resultCountText = vm.resultCountText;
                }
                updateRegistration(1, resultCountText);

                if (resultCountText != null) {
                    // read vm.resultCountText.get()
                    resultCountTextGet = resultCountText.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    // read vm.hasOrders
                    hasOrders = vm.hasOrders;
                }
                updateRegistration(2, hasOrders);

                if (hasOrders != null) {
                    // read vm.hasOrders.get()
                    hasOrdersGet = hasOrders.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // safeUnbox maps null to false. For example, with no view model isEmptyGet stays null
            // and setVisGone receives false.
            BindingAdapters.setVisGone(contentView, ViewDataBinding.safeUnbox(isEmptyGet));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The same text view gets its visibility from hasOrders here and its text from
            // resultCountText below.
            BindingAdapters.setVisGone(this.textView, ViewDataBinding.safeUnbox(hasOrdersGet));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.textView, resultCountTextGet);
        }
    }
}
