/*
 * Binds a ToolbarViewModel to a refresh layout and its toolbar views, redrawing only the parts
 * whose inputs changed. Each of five observable fields of the view model (selected, bold typeface,
 * highlight, title typeface and active) owns one dirty bit, while setting the view model or
 * invalidating sets broader bits. onFieldChange and setViewModel set bits under the instance lock
 * and request a rebind. executeBindings then takes and clears the bits in one step, re-reads the
 * affected fields, re-registers them so later changes keep arriving, and applies the values to the
 * views.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.widget.SwipeRefreshLayoutCompat;

public class ToolbarBindingImpl extends ToolbarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the RecyclerView is found by id, in slot 5; slots 1 to 4 come from tagged views in the
     * layout, and slot 0 is the root, six slots in all.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.rv, 5);
    }
    // bits 0x1-0x10 track the observed fields, 0x20 the view model, 0x40 a full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView3;
    /**
     * Receives the sales-up click listener and shows the selected field.
     */
    @NonNull
    public final TextView mboundView1;
    /**
     * Receives the sales-select click listener and the title typeface, and shows the active field
     * as its selected state.
     */
    @NonNull
    public final TextView mboundView2;

    public ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (TextView) bindings[4]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayoutCompat) bindings[0]
            );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.textView.setTag(null);

        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Leaves only 0x40 set, and every mask in executeBindings includes 0x40, so the first pass
        // binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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

    /**
     * Accepts only id 28, which this binding uses for the view model; any other id returns false
     * and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x20, which is part of every field mask, so the next pass re-reads all five fields,
     * re-registers them against the new view model and reapplies the click listeners.
     */
    public void setViewModel(@Nullable ToolbarViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Typeface boldTypefaceGet = null;
        View.OnClickListener viewModelSalesSelect2None = null;
        View.OnClickListener viewModelPriceUp2None = null;
        Typeface titleTypefaceGet = null;
        View.OnClickListener viewModelSalesUp2None = null;
        ToolbarViewModel viewModel = this.viewModel;
        boolean vmSelectedGet = false;
        boolean vmHighlightGet = false;
        boolean vmActiveGet = false;

        // 0x7f is the union of all bits, and each mask below is one field bit plus 0x20 and 0x40.
        // Example: a change to the selected field alone sets 0x1, so only the 0x61 branches run;
        // selected is re-read and mboundView1's selected state rebound, while listeners and
        // typefaces stay untouched.
        if ((dirtyFlags & 0x7fL) != 0) {

                if ((dirtyFlags & 0x61L) != 0) {
                        ObservableField<Boolean> vmSelected = null;
                        if (viewModel != null) {
                            vmSelected = viewModel.getSelected();
                        }
                        // Registering under local id 0 routes later changes to this field to
                        // onFieldChange as id 0; when the view model is null, the field passed is
                        // null.
                        updateRegistration(0, vmSelected);
                        // safeUnbox turns a null Boolean into false.
                        vmSelectedGet = ViewDataBinding.safeUnbox(vmSelected != null ? vmSelected.get() : null);
                    }
                // The listeners depend only on the view model, not on any observed field, so only
                // bits 0x20 and 0x40 refresh them; with a null view model they stay null, and the
                // views' listeners are set to null.
                if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                        viewModelSalesUp2None = viewModel.getSalesUpListener();
                        viewModelPriceUp2None = viewModel.getPriceUpListener();
                        viewModelSalesSelect2None = viewModel.getSalesSelectListener();
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        ObservableField<Typeface> boldTypeface = null;
                        if (viewModel != null) {
                            boldTypeface = viewModel.getBoldTypeface();
                        }
                        updateRegistration(1, boldTypeface);
                        if (boldTypeface != null) {
                            boldTypefaceGet = boldTypeface.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        ObservableField<Boolean> vmHighlight = null;
                        if (viewModel != null) {
                            vmHighlight = viewModel.getHighlight();
                        }
                        updateRegistration(2, vmHighlight);
                        vmHighlightGet = ViewDataBinding.safeUnbox(vmHighlight != null ? vmHighlight.get() : null);
                    }
                if ((dirtyFlags & 0x68L) != 0) {
                        ObservableField<Typeface> titleTypeface = null;
                        if (viewModel != null) {
                            titleTypeface = viewModel.getTitleTypeface();
                        }
                        updateRegistration(3, titleTypeface);
                        if (titleTypeface != null) {
                            titleTypefaceGet = titleTypeface.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        ObservableField<Boolean> vmActive = null;
                        if (viewModel != null) {
                            vmActive = viewModel.getActive();
                        }
                        updateRegistration(4, vmActive);
                        vmActiveGet = ViewDataBinding.safeUnbox(vmActive != null ? vmActive.get() : null);
                    }
            }
            if ((dirtyFlags & 0x60L) != 0) {
                this.mboundView1.setOnClickListener(viewModelSalesUp2None);
                this.mboundView2.setOnClickListener(viewModelSalesSelect2None);
                this.mboundView3.setOnClickListener(viewModelPriceUp2None);
            }
            if ((dirtyFlags & 0x61L) != 0) {
                BindingAdapters.bindSelected(this.mboundView1, vmSelectedGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                BindingAdapters.bindTypeface(this.mboundView2, titleTypefaceGet);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                BindingAdapters.bindSelected(this.mboundView2, vmActiveGet);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                BindingAdapters.bindTypeface(this.textView, boldTypefaceGet);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                BindingAdapters.bindSelected(this.textView, vmHighlightGet);
            }
    }

    /**
     * Sends each observed local field id to the handler that sets its dirty bit; returning true
     * tells the base class a rebind is needed, and unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedField((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeBoldTypefaceField((ObservableField<Typeface>) object, fieldId);
            case 2 :
                return onChangeHighlightField((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeTitleTypefaceField((ObservableField<Typeface>) object, fieldId);
            case 4 :
                return onChangeActiveField((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the data-binding id for a whole-object change, which an ObservableField reports
     * when its value is set; any other id leaves the flags alone.
     */
    public final boolean onChangeSelectedField(ObservableField<Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which executeBindings applies as textView's typeface.
     */
    public final boolean onChangeBoldTypefaceField(ObservableField<Typeface> vmBoldTypeface, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which drives textView's selected state.
     */
    public final boolean onChangeHighlightField(ObservableField<Boolean> vmHighlight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which drives mboundView2's typeface.
     */
    public final boolean onChangeTitleTypefaceField(ObservableField<Typeface> ViewModelTitleTypeface, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which drives mboundView2's selected state.
     */
    public final boolean onChangeActiveField(ObservableField<Boolean> vmActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
