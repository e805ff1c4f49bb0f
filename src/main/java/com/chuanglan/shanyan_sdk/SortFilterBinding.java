/*
 * Binds a sort-filter layout of a radio group, two icons and a confirm text to a
 * MeetingListViewModel, on top of the swipe-refresh list and three radio buttons held by
 * SortFilterBaseBinding. Changes are tracked as bits in dirtyFlags: 0x1 for the loading field, 0x2
 * for the selected-id field, 0x4 for a new view model and 0x8 for a full invalidation.
 * executeBindings takes and clears those bits under the lock, then refreshes only the view groups
 * whose mask overlaps them. The radio group also writes back: its listener pushes the checked
 * button id into the view model's selected-id field, which feeds setCheckedButton on the next
 * pass.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zentarex.yj.common.bean.utils.SortType;

import java.util.List;

public class SortFilterBinding extends SortFilterBaseBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps the swipe and recycler view ids to binding slots 8 and 9. Slots 0 to 7 are filled by
     * mapBindings without an entry here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView iconStart;
    @NonNull
    public final ImageView iconEnd;
    @NonNull
    public final RadioGroup sortRadioGroup;
    @NonNull
    public final TextView confirmText;

    // Writes the checked radio button id back into the view model's selection
    public InverseBindingListener radioGroupListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Nothing is written when the view model or its selected-id field is null.
            int value = getRadioGroup(SortFilterBinding.this).getCheckedRadioButtonId();
            MeetingListViewModel viewModel = SortFilterBinding.this.viewModel;
            boolean textDynamicValue = (viewModel != null);
            if (textDynamicValue) {
                ObservableField<Integer> sortSelect = viewModel.getSelectedViewId();
                textDynamicValue = (sortSelect != null);
                if (textDynamicValue) {
                    sortSelect.set(value);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x8.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.zentarex.yj.R.id.swipe, 8);
        sViewsWithIds.put(com.zentarex.yj.R.id.recycler, 9);
    }

    public static RadioGroup getRadioGroup(SortFilterBinding binding) {
        return binding.sortRadioGroup;
    }

    public SortFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array indexed as the other constructor expects: 0 root, 1
        // and 2 icons, 3 group, 4 to 6 radio buttons, 7 confirm text, 8 swipe, 9 recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public SortFilterBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // The 2 is the count of observable fields this binding registers, matching local ids 0 and
        // 1 in onFieldChange.
        super(bindingComponent, root_, 2, (RadioButton) bindings[4], (RadioButton) bindings[5],
                (RadioButton) bindings[6], (RecyclerView) bindings[9], (SwipeRefreshLayout) bindings[8]);
        this.radioButton1.setTag(null);
        this.radioButton2.setTag(null);
        this.radioButton3.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconStart = (ImageView) bindings[1];
        this.iconStart.setTag(null);
        this.iconEnd = (ImageView) bindings[2];
        this.iconEnd.setTag(null);
        this.sortRadioGroup = (RadioGroup) bindings[3];
        this.sortRadioGroup.setTag(null);
        this.confirmText = (TextView) bindings[7];
        this.confirmText.setTag(null);
        setRootTag(root_);
        // Schedules the first full bind once every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x8 rather than OR-ing it in. Because 0x8 falls inside every mask in
            // executeBindings, all views refresh and the radio group listeners are attached.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is handled. Any other id leaves the binding untouched and returns
        // false, so the caller knows it was not set.
        if (28 == variableId) {
            setViewModel((MeetingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MeetingListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass reload everything that reads the view model, but not the
            // one-time listener setup under 0x8.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the loading field and 1 the selected-id field, as registered by
        // updateRegistration in executeBindings. A true return asks for a rebind.
        switch (localFieldId) {
        case 0 :
            return onBooleanFieldChange((ObservableField<Boolean>) object, fieldId);
        case 1 :
            return onIntegerFieldChange((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onBooleanFieldChange(ObservableField<Boolean> BooleanField, int fieldId) {
        // Only fieldId 0 marks the field dirty, and other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIntegerFieldChange(ObservableField<Integer> IntegerField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and resets the flags under the lock, so changes that arrive during the pass set
        // fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelSortTypeListSortTypeName2 = null;
        String viewModelSortTypeListSortTypeName1 = null;
        SortType viewModelSortTypeListSortType2 = null;
        int viewModelSelectValue = 0;
        List<SortType> viewModelSortTypeList = null;
        boolean viewModelIsDeviseChanged = false;
        View.OnClickListener viewModelOnSearch = null;
        View.OnClickListener viewModelOnSelectTime = null;
        String viewModelSortTypeListSortTypeName0 = null;
        SortType viewModelSortTypeListSortType0 = null;
        View.OnClickListener viewModelOnConfirm = null;
        SortType viewModelSortTypeListSortType1 = null;
        View.OnClickListener viewModelSortTypeSelect = null;
        Integer viewModelSelectValueGet = null;
        Boolean viewModelIsDeviseChangedGet = null;
        ObservableField<Boolean> viewModelIsDeviseChanged1 = null;
        ObservableField<Integer> viewModelSelectValue1 = null;
        MeetingListViewModel viewModel = this.viewModel;

        // 0xf covers all four bits. With none set, the pass only reaches the later checks, which
        // also test zero and do nothing.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8, so the loading value is re-read when it changes, when the view
            // model changes, or on full invalidation. Example: a loading change alone gives 0x1,
            // which passes this check but not 0xc or 0xe.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelIsDeviseChanged1 = viewModel.getLoading();
                }
                // Registering even a null field keeps slot 0 pointed at the current view model's
                // field, dropping the listener on an earlier one.
                updateRegistration(0, viewModelIsDeviseChanged1);

                if (viewModelIsDeviseChanged1 != null) {
                    viewModelIsDeviseChangedGet = viewModelIsDeviseChanged1.get();
                }
                // safeUnbox turns a null value into false.
                viewModelIsDeviseChanged = ViewDataBinding.safeUnbox(viewModelIsDeviseChangedGet);
            }
            // 0xc is 0x4|0x8, so these plain getters are read only when the view model itself
            // changes or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelOnSearch = viewModel.getOnSearchClick();
                    viewModelOnSelectTime = viewModel.getOnCalendarClick();
                    viewModelSortTypeList = viewModel.getSortTypes();
                    viewModelSortTypeSelect = viewModel.getOnRefreshClick();
                    viewModelOnConfirm = viewModel.getOnSortClick();
                }

                // A non-null list needs at least three entries, since indexes 0 to 2 are read
                // without a size check.
                if (viewModelSortTypeList != null) {
                    viewModelSortTypeListSortType2 = viewModelSortTypeList.get(2);
                    viewModelSortTypeListSortType1 = viewModelSortTypeList.get(1);
                    viewModelSortTypeListSortType0 = viewModelSortTypeList.get(0);
                }

                if (viewModelSortTypeListSortType2 != null) {
                    viewModelSortTypeListSortTypeName2 = viewModelSortTypeListSortType2.getName();
                }
                if (viewModelSortTypeListSortType1 != null) {
                    viewModelSortTypeListSortTypeName1 = viewModelSortTypeListSortType1.getName();
                }
                if (viewModelSortTypeListSortType0 != null) {
                    viewModelSortTypeListSortTypeName0 = viewModelSortTypeListSortType0.getName();
                }
            }
            // 0xe is 0x2|0x4|0x8 for the selected id, and a null value unboxes to 0.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelSelectValue1 = viewModel.getSelectedViewId();
                }
                updateRegistration(1, viewModelSelectValue1);

                if (viewModelSelectValue1 != null) {
                    viewModelSelectValueGet = viewModelSelectValue1.get();
                }
                viewModelSelectValue = ViewDataBinding.safeUnbox(viewModelSelectValueGet);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // All three radio buttons share the click listener from getOnRefreshClick and take
            // their labels from sort types 0, 1 and 2 in order.
            this.radioButton1.setOnClickListener(viewModelSortTypeSelect);
            TextViewBindingAdapter.setText(this.radioButton1, viewModelSortTypeListSortTypeName0);
            this.radioButton2.setOnClickListener(viewModelSortTypeSelect);
            TextViewBindingAdapter.setText(this.radioButton2, viewModelSortTypeListSortTypeName1);
            this.radioButton3.setOnClickListener(viewModelSortTypeSelect);
            TextViewBindingAdapter.setText(this.radioButton3, viewModelSortTypeListSortTypeName2);
            this.iconStart.setOnClickListener(viewModelOnSearch);
            this.iconEnd.setOnClickListener(viewModelOnSelectTime);
            this.confirmText.setOnClickListener(viewModelOnConfirm);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            RadioGroupBindingAdapter.setCheckedButton(this.sortRadioGroup, viewModelSelectValue);
        }
        // Listeners are attached only on a full invalidation, since radioGroupListener is a field
        // and does not change with the view model.
        if ((dirtyFlags & 0x8L) != 0) {
            RadioGroupBindingAdapter.setListeners(this.sortRadioGroup, (RadioGroup.OnCheckedChangeListener) null, radioGroupListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The value from getLoading is handed to BindingAdapters.setActivated for the confirm
            // text.
            BindingAdapters.setActivated(this.confirmText, viewModelIsDeviseChanged);
        }
    }
}
