/*
 * Binds a DutchGoodsViewModel to a layout of nine mapped views and tracks what needs refreshing in
 * mDirtyFlags. Setting the view model marks bit 0x4, changes to its observed depositHint and
 * isAnchor fields mark 0x1 and 0x2, and invalidateAll marks 0x8. executeBindings takes and clears
 * these bits, re-reads only the values whose bits are set, re-registers the two observable fields,
 * and then pushes text, click listeners, visibility and the list divider to the views.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zentarex.yj.common.listener.AuthClickListener;
import com.zentarex.yj.live.dutch.DutchGoodsViewModel;

public class DutchLiveBinding extends DutchGoodsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps three layout ids to slots 6, 7 and 8 of the nine-entry bindings array that
        // mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.f1, 6);
        sViewsWithIds.put(com.zentarex.yj.R.id.iv_search, 7);
        sViewsWithIds.put(com.zentarex.yj.R.id.swipe, 8);
    }

    // views
    @NonNull
    public final ConstraintLayout mRootLayout;
    @NonNull
    public final TextView mActionView;
    @NonNull
    public final LinearLayout mToggleLayout;
    @NonNull
    public final TextView mValueView;

    public DutchLiveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public DutchLiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 7, 5, 2 and 8 go to the superclass in its parameter order. The 2 is its count
        // of observed local fields, matching registration slots 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[6]
                , (ImageView) bindings[7]
                , (RecyclerView) bindings[5]
                , (LinearLayout) bindings[2]
                , (SwipeRefreshLayout) bindings[8]
                );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mActionView = (TextView) bindings[1];
        this.mActionView.setTag(null);
        this.mToggleLayout = (LinearLayout) bindings[3];
        this.mToggleLayout.setTag(null);
        this.mValueView = (TextView) bindings[4];
        this.mValueView.setTag(null);
        this.recyclerView.setTag(null);
        this.footerLayout.setTag(null);

        setRootTag(root);
        // invalidateAll overwrites the all-ones initial flags with 0x8. Because every mask checked
        // in executeBindings includes 0x8, the first pass reads every value and also runs the
        // divider setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 28 is the only one accepted; any other id returns false.
        if (28 == variableId) {
            setViewModel((DutchGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DutchGoodsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd, 0xe and 0xc, so the next pass re-reads depositHint,
            // isAnchor and all three click listeners from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration slots in executeBindings: 0 is depositHint
        // and 1 is isAnchor.
        switch (localFieldId) {
            case 0 :
                return onTextChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onFlagChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onTextChanged(ObservableField<String> viewModelDepositHint, int fieldId) {
        // Only field id 0 marks bit 0x1, which re-runs the depositHint read and the text update;
        // returning true tells ViewDataBinding a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFlagChanged(ObservableField<Boolean> viewModelIsAnchor, int fieldId) {
        // Same pattern for isAnchor: field id 0 sets bit 0x2, which re-runs the read and the
        // visibility update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDepositHintGet = null;
        View.OnClickListener viewModelSecondaryClickListener = null;
        View.OnClickListener viewModelPrimaryClickListener = null;
        boolean viewModelIsAnchorGetValueNot = false;
        boolean viewModelIsAnchorGetValue = false;
        ObservableField<String> viewModelDepositHint = null;
        ObservableField<Boolean> viewModelIsAnchor = null;
        AuthClickListener viewModelAuthClicker = null;
        DutchGoodsViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers 0x1, 0x4 and 0x8: a depositHint change, a new view model, or a full
            // invalidate.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.depositHint
                        viewModelDepositHint = viewModel.getDepositHint();
                    }
                    // Registration runs even when the field is null, so switching to a view model
                    // without the field drops the observer on the old one.
                    updateRegistration(0, viewModelDepositHint);


                    if (viewModelDepositHint != null) {
                        // read viewModel.depositHint.get()
                        viewModelDepositHintGet = viewModelDepositHint.get();
                    }
            }
            // 0xe covers 0x2, 0x4 and 0x8. A null view model or a null value leaves isAnchor
            // false, so the negated flag becomes true.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isAnchor
                        viewModelIsAnchor = viewModel.isAnchor();
                    }
                    updateRegistration(1, viewModelIsAnchor);


                    if (viewModelIsAnchor != null) {
                        // read viewModel.isAnchor.get()
                        viewModelIsAnchorGetValue = ViewDataBinding.safeUnbox(viewModelIsAnchor.get());
                    }


                    // read !viewModel.isAnchor.get()
                    viewModelIsAnchorGetValueNot = !viewModelIsAnchorGetValue;
            }
        }
        // 0xc covers only a new view model or a full invalidate, because the listeners come from
        // plain getters with no observed field. A null view model sets all three listeners to
        // null.
        if ((dirtyFlags & 0xcL) != 0) {

            if (viewModel != null) {
                // read viewModel.getSecondaryClickListener()
                viewModelSecondaryClickListener = viewModel.getSecondaryClickListener();
                // read viewModel.getPrimaryClickListener()
                viewModelPrimaryClickListener = viewModel.getPrimaryClickListener();
                // read viewModel.getAuthClicker()
                viewModelAuthClicker = viewModel.getAuthClicker();
            }

            this.mActionView.setOnClickListener(viewModelSecondaryClickListener);
            this.mToggleLayout.setOnClickListener(viewModelAuthClicker);
            this.footerLayout.setOnClickListener(viewModelPrimaryClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdapters.setVisGone(this.mToggleLayout, viewModelIsAnchorGetValueNot);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mValueView, viewModelDepositHintGet);
        }
        // Only invalidateAll sets 0x8, so the divider setup runs on the first pass and on full
        // invalidations, but not after view model or field changes.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setLineDivider(this.recyclerView, "10,10,25", 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
