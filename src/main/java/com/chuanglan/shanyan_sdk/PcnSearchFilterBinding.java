/*
 * Binds the search filter by hand, in both directions. executeBindings registers the view model's
 * six observable fields and one LiveData in local slots 0 to 6, then pushes their values into the
 * views. Listeners added on the first executeBindings write the radio groups and price texts back.
 * A change to any registered field, or a new view model, sets the dirty bit, and the base class
 * then schedules another executeBindings.
 */
package com.chuanglan.shanyan_sdk;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.widget.FreeRadioButton;
import com.norvonor.widget.ShapeText;
import com.zentarex.yj.BR;
import com.zentarex.yj.R;

/**
 * Binding of pcn_search_filter (PcnSearchFilterDialog), views found by id: the sort and recent-time
 * choices and the two price inputs follow the view model's fields both ways; the date texts open
 * the year-month pickers; the company toggle, reset and confirm run the view model's listeners.
 */
public class PcnSearchFilterBinding extends RadioListBinding2 {
    @NonNull
    public final RadioGroup sortGroup;
    @NonNull
    public final RadioGroup timeGroup;
    @NonNull
    public final EditText minPriceEdit;
    @NonNull
    public final EditText maxPriceEdit;
    @NonNull
    public final TextView startDateView;
    @NonNull
    public final TextView endDateView;
    @NonNull
    public final TextView companyToggleView;
    public long mDirtyFlags = -1L;
    private boolean listenersSet;

    public PcnSearchFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A local field count of 7 matches slots 0 to 6 in executeBindings. A higher slot would
        // index past the listener array that the base class sizes from this count.
        super(bindingComponent, root, 7,
                root.<RecyclerView>findViewById(R.id.rv_char), root.<RecyclerView>findViewById(R.id.rv_city),
                root.<RecyclerView>findViewById(R.id.rv_company),
                root.<RadioButton>findViewById(R.id.sort_default), root.<RadioButton>findViewById(R.id.sort_p1),
                root.<RadioButton>findViewById(R.id.sort_p2), root.<RadioButton>findViewById(R.id.sort_t1),
                root.<RadioButton>findViewById(R.id.sort_t2),
                root.<FreeRadioButton>findViewById(R.id.time1), root.<FreeRadioButton>findViewById(R.id.time2),
                root.<FreeRadioButton>findViewById(R.id.time3),
                root.<ShapeText>findViewById(R.id.bn_confirm), root.<TextView>findViewById(R.id.tv_reset));
        sortGroup = root.findViewById(R.id.rg_sort);
        timeGroup = root.findViewById(R.id.rg_time);
        minPriceEdit = root.findViewById(R.id.et_min_price);
        maxPriceEdit = root.findViewById(R.id.et_max_price);
        startDateView = root.findViewById(R.id.tv_start_date);
        endDateView = root.findViewById(R.id.tv_end_date);
        companyToggleView = root.findViewById(R.id.tv_company_toggle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. Every change source ORs it in, and executeBindings treats
            // any non-zero value alike.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            // mViewModel is a base-class field; the cast throws for a model of any other type.
            mViewModel = (PorcelainFilterViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            // The new model's fields are only registered once executeBindings runs.
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true has the base class schedule a rebind. With a single bit, any one change
        // refreshes every view.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    /** Writes the views' input back into the view model; set once. */
    private void setInputListeners() {
        // Set first, so the guard in executeBindings adds the listeners once per binding.
        listenersSet = true;
        sortGroup.setOnCheckedChangeListener((group, checkedId) -> {
            PorcelainFilterViewModel vm = mViewModel;
            // A RadioGroup reports -1 when cleared. The sort choice then keeps its last value,
            // while the time choice below stores the -1.
            if (vm != null && checkedId != -1) vm.getSortOption().set(checkedId);
        });
        timeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            PorcelainFilterViewModel vm = mViewModel;
            if (vm != null) vm.getTimeOption().set(checkedId);
        });
        minPriceEdit.addTextChangedListener(new FieldWatcher(true));
        maxPriceEdit.addTextChangedListener(new FieldWatcher(false));
    }

    /**
     * One watcher class serves both price fields; min picks which view-model field it writes.
     */
    private final class FieldWatcher implements TextWatcher {
        private final boolean min;

        FieldWatcher(boolean min) {
            this.min = min;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            PorcelainFilterViewModel vm = mViewModel;
            if (vm == null) return;
            ObservableField<String> field = min ? vm.getMinPriceText() : vm.getMaxPriceText();
            // Skips the write when the text already matches. After executeBindings puts the
            // field's own text into the view, the echo therefore does not set the field again.
            if (!TextUtils.equals(field.get(), s)) field.set(s.toString());
        }
    }

    private static void setTextIfChanged(TextView view, @Nullable String text) {
        // Setting an EditText's text fires its watchers and moves the cursor, so equal text is
        // left alone while the user types.
        if (!TextUtils.equals(view.getText(), text)) view.setText(text);
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are added on the first pass rather than in the constructor.
        if (!listenersSet) setInputListeners();
        PorcelainFilterViewModel vm = mViewModel;
        // Each call points the slot's observer at the current model's field, or drops it for a
        // null model, so a replaced view model stops causing rebinds.
        updateRegistration(0, vm != null ? vm.getSortOption() : null);
        updateRegistration(1, vm != null ? vm.getTimeOption() : null);
        updateRegistration(2, vm != null ? vm.getMinPriceText() : null);
        updateRegistration(3, vm != null ? vm.getMaxPriceText() : null);
        updateRegistration(4, vm != null ? vm.getStartDateText() : null);
        updateRegistration(5, vm != null ? vm.getEndDateText() : null);
        LiveData<Boolean> expanded = vm != null ? vm.getCompanyExpanded() : null;
        // The LiveData takes its own registration call, but its changes still arrive through
        // onFieldChange and the same bit.
        updateLiveDataRegistration(6, expanded);
        // Registration runs even on a clean pass or without a model, so observers stay current;
        // only the view updates are skipped.
        if (dirty == 0 || vm == null) return;
        Integer sort = vm.getSortOption().get();
        // Checked only when it differs. check fires the group's listener, which writes the id back
        // and causes one more pass, and this comparison stops that pass from checking again.
        if (sort != null && sortGroup.getCheckedRadioButtonId() != sort) sortGroup.check(sort);
        Integer time = vm.getTimeOption().get();
        if (time != null && timeGroup.getCheckedRadioButtonId() != time) {
            // A time of -1 clears the group. The guard above means this only happens while some
            // button is still checked.
            if (time == -1) timeGroup.clearCheck(); else timeGroup.check(time);
        }
        setTextIfChanged(minPriceEdit, vm.getMinPriceText().get());
        setTextIfChanged(maxPriceEdit, vm.getMaxPriceText().get());
        String start = vm.getStartDateText().get();
        String end = vm.getEndDateText().get();
        // The dates are set every time: these TextViews have no watchers, so no echo follows.
        startDateView.setText(start);
        endDateView.setText(end);
        // expanded is not null here because vm is not null. Boolean.TRUE.equals treats a LiveData
        // with no value yet as false, so the expand text shows.
        companyToggleView.setText(Boolean.TRUE.equals(expanded.getValue()) ? R.string.pcn_filter_collapse : R.string.pcn_filter_expand);
        // Click listeners are attached again on every dirty pass, so a new view model's listeners
        // take over after its first rebind.
        startDateView.setOnClickListener(vm.getCompanySelectListener());
        endDateView.setOnClickListener(vm.getAreaSelectListener());
        companyToggleView.setOnClickListener(vm.getCompanyToggleListener());
        resetText.setOnClickListener(vm.getResetListener());
        confirmButton.setOnClickListener(vm.getConfirmListener());
        freeRadioFirst.setOnCheckedChangeListener(vm.getCheckedChangeListener());
        freeRadioSecond.setOnCheckedChangeListener(vm.getCheckedChangeListener());
        freeRadioThird.setOnCheckedChangeListener(vm.getCheckedChangeListener());
    }
}
