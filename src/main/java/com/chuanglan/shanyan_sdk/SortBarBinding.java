/*
 * Binds a BookListViewModel to a sort bar layout: a title, an icon, three sort radio buttons with
 * names and click handlers, activated states for two of the buttons, and a two-way checked id on
 * the radio group. Observable field changes and a new view model set bits in dirtyFlags.
 * executeBindings takes a snapshot of the bits and clears them under the lock, then reads and
 * applies only the parts whose bits are set. Four observable fields are registered under local ids
 * 0 to 3, and onFieldChange maps each id back to its dirty bit.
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

import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.utils.SortType;
import com.zentarex.yj.mall.book.BookListViewModel;

import java.util.List;

public class SortBarBinding extends ComponentBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the swipe layout id to index 8, so mapBindings places it in bindings[8] for the base
     * constructor.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    /* dirty flags
        0x1L: viewModel third sort activated
        0x2L: viewModel title
        0x4L: viewModel second sort activated
        0x8L: viewModel checked sort id
        0x10L: viewModel
        0x20L: initial binding
    */
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RadioGroup sortGroup;

    // writes the checked radio button id back into the view model
    public InverseBindingListener radioGroupListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the group's current checked id and stores it in the view model's checkedId
            // field. If the view model or that field is null, the change is dropped.
            int checkedId = getSortGroup(SortBarBinding.this).getCheckedRadioButtonId();
            BookListViewModel vm = viewModel;
            if ((vm != null)) {
                ObservableField<Integer> checkedSortId = vm.getCheckedId();
                if ((checkedSortId != null)) {
                    checkedSortId.set(checkedId);
                }
            }
        }
    };

    static {
        viewIndexMap.put(R.id.swipe, 8);
    }

    public SortBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the views into an array of 9 slots, indices 0 to 8, which the other
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIndexMap));
    }

    public SortBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 matches the four local field ids handled in onFieldChange. Slots 4 to 8 go
        // to the base class as the three radio buttons, the RecyclerView and the
        // SwipeRefreshLayout.
        super(bindingComponent, root, 4, (RadioButton) bindings[4], (RadioButton) bindings[5], (RadioButton) bindings[6], (RecyclerView) bindings[7], (SwipeRefreshLayout) bindings[8]);
        // Tags are cleared on each mapped view once the array has been built.
        this.sortItem0.setTag((Object) null);
        this.sortItem1.setTag((Object) null);
        this.sortItem2.setTag((Object) null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag((Object) null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag((Object) null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag((Object) null);
        this.sortGroup = (RadioGroup) bindings[3];
        this.sortGroup.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.setRootTag(root);
        // Marks everything pending so the first executeBindings applies every section.
        this.invalidateAll();
    }

    public static RadioGroup getSortGroup(SortBarBinding binding) {
        return binding.sortGroup;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is the initial-binding bit. Every mask in executeBindings (48, 49, 50, 52, 56)
            // contains it, so the next pass runs all sections, e.g. 32 & 49 = 32, which is
            // non-zero.
            this.dirtyFlags = 32;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a change has not yet been written to the views.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 28 is accepted and routed to setViewModel. Other ids return false so
        // the caller knows the variable was not taken.
        if (28 == variableId) {
            setViewModel((com.zentarex.yj.mall.book.BookListViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable BookListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 16 appears in every section mask, so a new view model, including null, reruns
            // all sections and moves all four field registrations.
            this.dirtyFlags |= 16L;
        }
        // notifyPropertyChanged(28) then requestRebind schedules executeBindings.
        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot used in updateRegistration: 0 salesDesc, 1 categoryName, 2
        // priceDesc, 3 checkedId. Each handler sets that field's bit (1, 2, 4, 8) and returns true
        // so a rebind is requested.
        switch (localFieldId) {
            case 0:
                return this.onBoolField0Changed((ObservableField<Boolean>) object, fieldId);
            case 1:
                return this.onStringFieldChanged((ObservableField<String>) object, fieldId);
            case 2:
                return this.onBoolField2Changed((ObservableField<Boolean>) object, fieldId);
            case 3:
                return this.onIntFieldChanged((ObservableField<java.lang.Integer>) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onBoolField2Changed(ObservableField<Boolean> BoolField, int fieldId) {
        // Only fieldId 0, the catch-all id that ObservableField.set reports, marks the field
        // dirty. Other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onBoolField0Changed(ObservableField<Boolean> BoolField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onStringFieldChanged(ObservableField<String> StringField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onIntFieldChanged(ObservableField<java.lang.Integer> IntField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking a copy and clearing under the lock means a change that lands during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String titleText = null;
        boolean thirdSortActivated = false;
        boolean secondSortActivated = false;
        String sortType2Name = null;
        int checkedSortId = 0;
        View.OnClickListener onSortClick = null;
        String sortType1Name = null;
        com.zentarex.yj.mall.book.BookListViewModel viewModel = this.viewModel;
        String sortType0Name = null;
        View.OnClickListener onIconClick = null;
        // 63 covers all six bits, so the reads are skipped when nothing is dirty.
        if ((dirtyFlags & 63L) != 0) {

            // Mask 48 (view model or initial bit): the sort names and click listeners are read
            // only when the view model itself changes, since none of the four observable fields
            // feed them.
            if ((dirtyFlags & 48L) != 0) {
                List<SortType> sortTypes = null;
                if (viewModel != null) {
                    onSortClick = viewModel.getSortClickListener();
                    onIconClick = viewModel.getSearchClickListener();
                    sortTypes = viewModel.getSortTypes();
                }

                SortType sortType2 = null;
                SortType sortType1 = null;
                SortType sortType0 = null;
                if (sortTypes != null) {
                    // sortTypes must hold at least three entries for these get calls. A null list
                    // leaves all three names null.
                    sortType2 = sortTypes.get(2);
                    sortType1 = sortTypes.get(1);
                    sortType0 = sortTypes.get(0);
                }

                if (sortType2 != null) {
                    sortType2Name = sortType2.getName();
                }
                if (sortType1 != null) {
                    sortType1Name = sortType1.getName();
                }
                if (sortType0 != null) {
                    sortType0Name = sortType0.getName();
                }
            }

            // Example: salesDesc is set, onBoolField0Changed sets bit 1, so dirty is 1. Then 1 &
            // 49 is non-zero and this block runs, while 1 & 48 is 0, so the names and listeners
            // are left alone.
            if ((dirtyFlags & 49L) != 0) {
                ObservableField<Boolean> thirdSortActivatedField = null;
                if (viewModel != null) {
                    thirdSortActivatedField = viewModel.getSalesDesc();
                }
                // Moves the change listener for slot 0 to the current field object. With a null
                // view model, null is passed here.
                updateRegistration(0, thirdSortActivatedField);

                Boolean thirdSortActivatedValue = null;
                if (thirdSortActivatedField != null) {
                    thirdSortActivatedValue = thirdSortActivatedField.get();
                }

                // safeUnbox turns a null Boolean into false, so a missing field leaves the button
                // not activated.
                thirdSortActivated = ViewDataBinding.safeUnbox(thirdSortActivatedValue);
            }
            if ((dirtyFlags & 50L) != 0) {
                ObservableField<String> titleField = null;
                if (viewModel != null) {
                    titleField = viewModel.getCategoryName();
                }
                updateRegistration(1, titleField);

                if (titleField != null) {
                    titleText = titleField.get();
                }
            }
            if ((dirtyFlags & 52L) != 0) {
                ObservableField<Boolean> secondSortActivatedField = null;
                if (viewModel != null) {
                    secondSortActivatedField = viewModel.getPriceDesc();
                }
                updateRegistration(2, secondSortActivatedField);

                Boolean secondSortActivatedValue = null;
                if (secondSortActivatedField != null) {
                    secondSortActivatedValue = secondSortActivatedField.get();
                }

                secondSortActivated = ViewDataBinding.safeUnbox(secondSortActivatedValue);
            }
            if ((dirtyFlags & 56L) != 0) {
                ObservableField<Integer> checkedSortIdField = null;
                if (viewModel != null) {
                    checkedSortIdField = viewModel.getCheckedId();
                }
                updateRegistration(3, checkedSortIdField);

                Integer checkedSortIdValue = null;
                if (checkedSortIdField != null) {
                    checkedSortIdValue = checkedSortIdField.get();
                }

                // A null Integer unboxes to 0.
                checkedSortId = ViewDataBinding.safeUnbox(checkedSortIdValue);
            }
        }
        // With a null view model, the listeners and texts are set to null, clearing the earlier
        // values.
        if ((dirtyFlags & 48L) != 0) {
            this.sortItem0.setOnClickListener(onSortClick);
            TextViewBindingAdapter.setText(this.sortItem0, sortType0Name);
            this.sortItem1.setOnClickListener(onSortClick);
            TextViewBindingAdapter.setText(this.sortItem1, sortType1Name);
            this.sortItem2.setOnClickListener(onSortClick);
            TextViewBindingAdapter.setText(this.sortItem2, sortType2Name);
            this.iconView.setOnClickListener(onIconClick);
        }
        if ((dirtyFlags & 52L) != 0) {
            // priceDesc drives sortItem1 and salesDesc drives sortItem2. sortItem0 has no
            // activated binding.
            BindingAdapters.setActivated(this.sortItem1, secondSortActivated);
        }
        if ((dirtyFlags & 49L) != 0) {
            BindingAdapters.setActivated(this.sortItem2, thirdSortActivated);
        }
        if ((dirtyFlags & 50L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 56L) != 0) {
            RadioGroupBindingAdapter.setCheckedButton(this.sortGroup, checkedSortId);
        }
        // Bit 32 is set only by invalidateAll, so the inverse listener and the grid divider with
        // its constant spec are applied on the initial pass, not on every change.
        if ((dirtyFlags & 32L) != 0) {
            RadioGroupBindingAdapter.setListeners(this.sortGroup, null, radioGroupListener);
            BindingAdapters.setGridDivider(this.recyclerView, "15,9,8,30");
        }
    }
}
