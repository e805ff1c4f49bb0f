/*
 * Binds a list item's container, inner container, checkbox and title to a DistributorViewModel
 * through generated-style data binding. Three dirty bits drive the updates: 0x1 means the view
 * model's checked ObservableBoolean changed, 0x2 means a new view model was set, and 0x4 is the
 * full invalidation done at construction. setViewModel and onBooleanChanged set these bits under
 * the object's lock. executeBindings then takes the bits, reads the view model and pushes
 * listeners and checked state to the views. Listeners are reapplied only for 0x2 or 0x4, while the
 * checked state is reapplied for any bit.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.zentarex.yj.R;
import com.zentarex.yj.auction.fenxiao.DistributorViewModel;

public class FenxiaoItemBinding extends FrameBinding
 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 4 of the five-entry bindings array is looked up by R.id.container. The second
        // constructor casts that slot to FrameLayout and passes it to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
    }

    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout containerInner;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView titleText;

    public FenxiaoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root and fills a five-element array, slots 0 to 4, which the other
        // constructor unpacks by index.
        this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FenxiaoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[4]);
        this.container = (LinearLayout) bindings[0];
        // Clearing each tag removes the layout tag that mapBindings used to find this view.
        this.container.setTag(null);
        this.containerInner = (LinearLayout) bindings[1];
        this.containerInner.setTag(null);
        this.checkBox = (CheckBox) bindings[2];
        this.checkBox.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        setRootTag(root);
        // This call marks everything dirty, so the first executeBindings fills every view even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit is assigned, not OR'ed, which replaces any earlier bits. Since 0x4
                // falls inside both the 0x6 and 0x7 masks, the next pass refreshes every view.
                mDirtyFlags = 0x4L;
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
        // Only variable id 28 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (28 == variableId) {
            setViewModel((DistributorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DistributorViewModel ViewModel) {
        // Stored in mFenxiaoData, which executeBindings reads as the view model.
        this.mFenxiaoData = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside both masks in executeBindings, so a new view model reattaches
            // all three listeners and re-reads the checked value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the checked ObservableBoolean registered by updateRegistration
                // in executeBindings.
                return onBooleanChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onBooleanChanged(ObservableBoolean checked, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a handled change. Any other id returns false and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step. Any change that arrives while the
        // views are updating sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean boolean0 = false;
        View.OnClickListener mViewModelApplyClickListener = null;
        android.widget.CompoundButton.OnCheckedChangeListener mViewModelCheckedChangeListener = null;
        ObservableBoolean checked = null;
        View.OnClickListener mViewModelToggleClickListener = null;
        DistributorViewModel viewModel = mFenxiaoData;

        // Mask 0x7 matches any of the three bits, so the checked value is re-read on every pass
        // that has work.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.checked
                    checked = viewModel.getChecked();
                }
                // This re-subscribes local field 0 to the current observable, and to null when the
                // view model is missing. Later set() calls on it then reach onFieldChange.
                updateRegistration(0, checked);


                if (checked != null) {
                    // read fenxiaoData.checked.get()
                    boolean0 = checked.get();
                }
        }
        // Mask 0x6 leaves out 0x1. For example, with dirtyFlags 0x1 (only checked toggled), 0x1 &
        // 0x6 is 0, so the listeners are not fetched or reattached.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read fenxiaoData.checkedChangeListener
                    mViewModelCheckedChangeListener = viewModel.getCheckedChangeListener();
                    // read fenxiaoData.toggleClickListener
                    mViewModelToggleClickListener = viewModel.getToggleClickListener();
                    // read fenxiaoData.applyClickListener
                    mViewModelApplyClickListener = viewModel.getApplyClickListener();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.containerInner.setOnClickListener(mViewModelToggleClickListener);
            // The third argument is null, so only the view model's checked-change listener is
            // attached and no inverse-binding listener is set.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, mViewModelCheckedChangeListener, null);
            this.titleText.setOnClickListener(mViewModelApplyClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, boolean0);
            // The title is enabled only while checked is true. A null view model or null
            // observable leaves boolean0 false, which unchecks the box and disables the title.
            this.titleText.setEnabled(boolean0);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
