/*
 * Binds a HomeListViewModel to a layout of three radio options, a radio group and a submit text.
 * Changes are recorded as bits in dirtyFlags: 1 for the filter-active field, 2 for the
 * selected-check field, 4 for a new view model and 8 for full invalidation. executeBindings
 * applies only the view updates whose mask overlaps those bits. The selected id flows both ways:
 * the view model's field checks a button, and radioCheckedListener writes the user's choice back
 * into the same field.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.R;

public class RadioGroupBinding2 extends BaseRadioBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.bn_top, 7);
    }

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView submitText;
    public InverseBindingListener radioCheckedListener;
    public long dirtyFlags = -1L;

    public RadioGroupBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public RadioGroupBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields watched, matching the registration ids 0 and 1 used
        // in executeBindings.
        super(bindingComponent, root, 2
                , (ImageView) bindings[7]
                , (RadioButton) bindings[2]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[4]
                , (RecyclerView) bindings[6]
        );
        this.firstOption.setTag(null);
        this.secondOption.setTag(null);
        this.thirdOption.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioGroup = (RadioGroup) bindings[1];
        this.radioGroup.setTag(null);
        this.submitText = (TextView) bindings[5];
        this.submitText.setTag(null);
        setRootTag(root);
        // writes the checked radio button id back to the view model
        radioCheckedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Runs when the user changes the checked button. -1 is written when no button is
                // checked, and a null view model or field drops the update.
                int radioId = radioGroup.getCheckedRadioButtonId();
                // localize variables for thread safety
                HomeListViewModel viewModel = RadioGroupBinding2.this.viewModel;
                if (viewModel != null) {
                    ObservableField<Integer> checkedIdField = viewModel.getSelectedCheck();
                    if (checkedIdField != null) {
                        checkedIdField.set(radioId);
                    }
                }
            }
        };
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough for a full pass, because every mask in executeBindings
            // includes it. The constructor's call replaces the initial -1 with this value.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 28 is the only variable id handled; any other id is reported back as not set.
        if (28 == variableId) {
            setViewModel((HomeListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HomeListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // On the next pass, bit 4 refreshes the click listeners, the filter flag and the
            // checked id. It does not reinstall the group listeners, which only bit 8 does.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the filter-active field and 1 is the selected-check field, matching the
        // registrations in executeBindings.
        switch (localFieldId) {
            case 0:
                return onFlagFieldChange((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onCheckedIdFieldChange((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    public final boolean onFlagFieldChange(ObservableField<Boolean> FlagField, int fieldId) {
        // Property id 0 means the whole field changed; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCheckedIdFieldChange(ObservableField<Integer> CheckedIdField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and reset under the lock. A change that arrives during this pass sets a
        // fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        HomeListViewModel viewModel = this.viewModel;
        int checkedId = 0;
        View.OnClickListener submitClickListener = null;
        View.OnClickListener optionClickListener = null;
        boolean submitFlag = false;
        if ((dirtyFlags & 0xfL) != 0) {
            // Both click listeners come from the view model. With no view model they stay null,
            // which clears the listeners on the views.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                submitClickListener = viewModel.getFilterClickListener();
                optionClickListener = viewModel.getCheckClickListener();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<Boolean> submitFlagField = viewModel != null ? viewModel.getFilterActive() : null;
                // Each pass re-registers on the current view model's field, which drops the
                // observation of any previous one; a missing field or null value unboxes to false.
                updateRegistration(0, submitFlagField);
                submitFlag = safeUnbox(submitFlagField != null ? submitFlagField.get() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<Integer> checkedIdField = viewModel != null ? viewModel.getSelectedCheck() : null;
                updateRegistration(1, checkedIdField);
                checkedId = safeUnbox(checkedIdField != null ? checkedIdField.get() : null);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.firstOption.setOnClickListener(optionClickListener);
            this.secondOption.setOnClickListener(optionClickListener);
            this.thirdOption.setOnClickListener(optionClickListener);
            this.submitText.setOnClickListener(submitClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            RadioGroupBindingAdapter.setCheckedButton(this.radioGroup, checkedId);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            RadioGroupBindingAdapter.setListeners(this.radioGroup, (RadioGroup.OnCheckedChangeListener) null, radioCheckedListener);
        }
        // Example: a filter-active change sets bit 1. Because 1 & 0xd is non-zero, submitText is
        // updated. Because 1 & 0xc and 1 & 0xe are zero, the listeners and the checked button are
        // left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setActivated(this.submitText, submitFlag);
        }
    }
}
