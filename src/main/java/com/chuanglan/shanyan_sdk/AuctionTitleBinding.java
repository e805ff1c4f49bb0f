/*
 * Binds a coupon-related title layout to a CouponRedeemViewModel. Views are located through
 * mapBindings into a ten-slot array and handed to the superclass, which owns baseView,
 * recyclerView and viewModel. A 64-bit dirty mask records what changed: the view model's
 * observable toast message (0x1), a new view model (0x2), or a full invalidation (0x4).
 * executeBindings snapshots and clears that mask, then updates only the views whose inputs
 * changed: the title text, the click listener on baseView, and a one-time divider on the list.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AuctionTitleBinding extends CouponBagView {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no layout tag to fixed slots 4 to 9 of the bindings array. Slots
     * 0 to 3 are filled from tagged views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.zentarex.yj.R.id.top, 4);
        sViewsWithIds.put(com.zentarex.yj.R.id.base, 5);
        sViewsWithIds.put(com.zentarex.yj.R.id.title_frame, 6);
        sViewsWithIds.put(com.zentarex.yj.R.id.iv_title, 7);
        sViewsWithIds.put(com.zentarex.yj.R.id.swipe, 8);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_close, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;

    public AuctionTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 10 slots, one per bound view, before delegating to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public AuctionTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed field, toastMessage, registered
        // as field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[4]
            );
        // Clears the tag that mapBindings used to find this view, so the view no longer carries a
        // binding tag.
        this.baseView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views show the
        // current state without any setter being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value. 0x4 alone still
                // opens every block below: 0x4 & 0x7 = 4 and 0x4 & 0x6 = 4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones value before the constructor runs invalidateAll,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the only variable id accepted; any other id leaves the binding unchanged and
        // returns false.
        if (28 == variableId) {
            setViewModel((CouponRedeemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which reaches both the text block (mask 0x7) and the listener block (mask
     * 0x6), then notifies observers of id 28 and schedules a rebind.
     */
    public void setViewModel(@Nullable CouponRedeemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toastMessage field registered by updateRegistration(0, ...); any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelToastMessage, int fieldId) {
        // Only a change reported as BR._all marks the text dirty; a change with any other field id
        // returns false and triggers nothing.
        if (fieldId == com.zentarex.yj.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot and reset happen under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelToastMessageGet = null;
        android.view.View.OnClickListener viewModelUseClickListener = null;
        CouponRedeemViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelToastMessage = null;

        // Runs for any of the three bits, so the text is re-read after a field change, a new view
        // model or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toastMessage
                    viewModelToastMessage = viewModel.toastMessage;
                }
                // Re-registers local field 0 against whichever field the current view model
                // exposes, so later changes to it arrive in onFieldChange.
                updateRegistration(0, viewModelToastMessage);


                if (viewModelToastMessage != null) {
                    // read viewModel.toastMessage.get()
                    viewModelToastMessageGet = viewModelToastMessage.get();
                }
        }
        // A field change alone (0x1) skips this block: 0x1 & 0x6 = 0, so the listener is read only
        // for a new view model or a full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.useClickListener
                    viewModelUseClickListener = viewModel.useClickListener;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.baseView.setOnClickListener(viewModelUseClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelToastMessageGet);
        }
        // Only the invalidation bit reaches here, so the divider is applied once after
        // invalidateAll and not on later variable or field changes.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setLineDivider(this.recyclerView, "0,12,0", 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toastMessage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
