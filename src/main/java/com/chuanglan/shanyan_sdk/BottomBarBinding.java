/*
 * Binds a BatchShipViewModel to a bottom-bar layout: the title text, the enabled state of the save
 * view, and the click listeners on the close and save views. Changes are tracked as bits in
 * mDirtyFlags. Setters and observable-field callbacks set bits and request a rebind.
 * executeBindings then reads and clears the bits and updates only the views whose bits are set.
 * The title and empty-flag ObservableFields are observed under local field ids 0 and 1, and
 * onFieldChange maps those ids back to their handlers.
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

import com.zentarex.yj.R;

public class BottomBarBinding extends BaseBinding5 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    /**
     * Views with no binding expression are stored by id into fixed slots of a bindings array sized
     * 7. Slots 4 to 6 go to the superclass and slots 0 to 3 to the fields below.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.swipe, 4);
        VIEW_ID_MAP.put(R.id.recycler, 5);
        VIEW_ID_MAP.put(R.id.bottom_frame, 6);
    }
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView closeView;
    @NonNull
    public final TextView saveView;

    /* dirty flags:
        0x1L: vM.title
        0x2L: vM.empty
        0x4L: vM
        0x8L: invalidateAll
    */
    public long mDirtyFlags = -1L;
    
    public BottomBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }
    /**
     * The 2 passed up is the number of observable fields this binding watches, matching local ids
     * 0 and 1.
     */
    public BottomBarBinding(DataBindingComponent bindingComponent, View root
    , Object[] bindings) {super(bindingComponent, root, 2
        , (LinearLayout) bindings[6]
        , (RecyclerView) bindings[5]
        , (SwipeRefreshLayout) bindings[4]
        );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.closeView = (ImageView) bindings[2];
        this.closeView.setTag(null);
        this.saveView = (TextView) bindings[3];
        this.saveView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1, which has every bit set, with 0x8 and schedules
        // the first bind. This sets every view once, even before a view model is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough here, because 0x8 lies inside every mask that
            // executeBindings tests (0xd, 0xc and 0xe).
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 28 is handled, and its value must be a BatchShipViewModel or the cast
        // throws. Any other id returns false to tell the caller nothing was set.
        if (28 == variableId) {
            setItemViewModel((BatchShipViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemViewModel(@Nullable BatchShipViewModel itemViewModel) {
        this.itemViewModel = itemViewModel;
        synchronized (this) {
            // Bit 0x4 lies inside all three masks, so a new view model refreshes the title, the
            // listeners and the enabled state. It also moves the field registrations to the new
            // model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onFlagChanged((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(ObservableField<java.lang.String> Title, int fieldId) {
        // Any property change on the field (fieldId 0) marks the title dirty, and returning true
        // tells the framework to rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFlagChanged(ObservableField<java.lang.Boolean> Flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives while views are
            // updating therefore sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> titleFieldTitle = null;
        java.lang.String titleGet = null;
        boolean flagViewBooleanVMEmptyFlag = false;
        androidx.databinding.ObservableField<java.lang.Boolean> flagViewBooleanVMEmptyFlag1 = null;
        java.lang.Boolean flagViewBooleanVMEmptyFlagGet = null;
        android.view.View.OnClickListener saveViewAndroidViewViewOnClickListenerVMSubmitClickListener = null;
        android.view.View.OnClickListener vMTipsClickListener = null;
        BatchShipViewModel vM = itemViewModel;

        // Mask 0xe means empty (0x2), view model (0x4) or invalidate (0x8). 0xc means view model
        // or invalidate, and 0xd means title (0x1), view model or invalidate. A title change alone
        // (0x1) passes only the 0xd checks and rewrites just the title text.
        if ((dirtyFlags & 0xeL) != 0) {



                if (vM != null) {
                    // read VM.empty
                    flagViewBooleanVMEmptyFlag1 = vM.getEmptyFlag();
                }
                // Registering even a null field drops the listener on the previous model's field.
                updateRegistration(1, flagViewBooleanVMEmptyFlag1);


                if (flagViewBooleanVMEmptyFlag1 != null) {
                    // read VM.empty.get()
                    flagViewBooleanVMEmptyFlagGet = flagViewBooleanVMEmptyFlag1.get();
                }
                // read ViewDataBinding.safeUnbox(VM.empty.get())
                flagViewBooleanVMEmptyFlag = ViewDataBinding.safeUnbox(flagViewBooleanVMEmptyFlagGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (vM != null) {
                    // read VM::getSubmitClickListener
                    saveViewAndroidViewViewOnClickListenerVMSubmitClickListener = vM.getSubmitClickListener();
                    // read VM::getTipsClickListener
                    vMTipsClickListener = vM.getTipsClickListener();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (vM != null) {
                    // read VM.title
                    titleFieldTitle = vM.getTitle();
                }
                updateRegistration(0, titleFieldTitle);


                if (titleFieldTitle != null) {
                    // read VM.title.get()
                    titleGet = titleFieldTitle.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, titleGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.closeView.setOnClickListener(vMTipsClickListener);
            this.saveView.setOnClickListener(saveViewAndroidViewViewOnClickListenerVMSubmitClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The save view is enabled exactly when the empty flag is true. safeUnbox turns a null
            // Boolean into false, so with no view model or an unset flag the save view is
            // disabled.
            this.saveView.setEnabled(flagViewBooleanVMEmptyFlag);
        }
    }
}
