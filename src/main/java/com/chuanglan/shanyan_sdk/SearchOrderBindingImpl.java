/*
 * Keeps the order search form in step with OrderSearchViewModel. executeBindings copies its five
 * observable fields into the key label, the keyword text and hint, and the two date texts, and
 * sets six click listeners. The text watcher copies edits back into keyword. mDirtyFlags marks
 * what must be refreshed: setViewModel, invalidateAll and onFieldChange set bits and request a
 * rebind, and executeBindings reads and clears them under the lock. The base class's a, p and o
 * are the same views as the key label and the start and end date texts.
 */
package com.chuanglan.shanyan_sdk;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of search_order (SearchOrderActivity), bound to OrderSearchViewModel (id 28): the key
 * label that anchors the key-type popup (a), the keyword field (two-way, with the hint that follows
 * the key), the start (p) and end (o) date texts, and the search, reset and help buttons. Flags:
 * 0x1 keyLabel, 0x2 keyword, 0x4 searchHint, 0x8 startDateText, 0x10 endDateText, 0x20 view
 * model, 0x40 full rebind.
 */
public class SearchOrderBindingImpl extends SearchOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The help button is the one view found by id, in slot 7.
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_help, 7);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView keyLabelText;
    @NonNull
    public final EditText keywordEdit;
    @NonNull
    public final TextView startDateText;
    @NonNull
    public final TextView endDateText;
    @NonNull
    public final TextView searchButton;
    @NonNull
    public final TextView resetButton;
    @NonNull
    public final View helpButton;
    @Nullable
    public OrderSearchViewModel viewModel;

    /**
     * All bits start set, until the constructor's invalidateAll leaves only the full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    /** Writes the typed keyword back into viewModel.keyword. */
    private final TextViewBindingAdapter.AfterTextChanged keywordChanged = new TextViewBindingAdapter.AfterTextChanged() {
        @Override
        public void afterTextChanged(Editable s) {
            OrderSearchViewModel viewModel = SearchOrderBindingImpl.this.viewModel;
            if (viewModel != null) {
                // Only the view model's keyword is updated; when no view model is bound, the edit
                // is not stored.
                viewModel.keyword.set(TextViewBindingAdapter.getTextString(keywordEdit));
            }
        }
    };

    public SearchOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the six views bound by tag, and the help button found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public SearchOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable fields. Slots 1, 4 and 3 give the key label, end date and start
        // date to the base class as a, o and p.
        super(bindingComponent, root, 5, (View) bindings[1], (View) bindings[4], (View) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.keyLabelText = (TextView) bindings[1];
        this.keyLabelText.setTag(null);
        this.keywordEdit = (EditText) bindings[2];
        this.keywordEdit.setTag(null);
        this.startDateText = (TextView) bindings[3];
        this.startDateText.setTag(null);
        this.endDateText = (TextView) bindings[4];
        this.endDateText.setTag(null);
        this.searchButton = (TextView) bindings[5];
        this.searchButton.setTag(null);
        this.resetButton = (TextView) bindings[6];
        this.resetButton.setTag(null);
        this.helpButton = (View) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning replaces every pending bit with the full-rebind bit.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.zentarex.yj.BR.vm == variableId) {
            setViewModel((OrderSearchViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable OrderSearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.zentarex.yj.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 4 map to bits 0x1 to 0x10. For example, a change of field 3 sets 0x8,
        // so only the start date text is refreshed.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderSearchViewModel viewModel = this.viewModel;
        // 0x60 is the view-model bit plus the full-rebind bit. For example, after
        // endDateText.set() only 0x10 is set, so only the end-date block runs.
        boolean all = (dirtyFlags & 0x60L) != 0;
        if (all || (dirtyFlags & 0x1L) != 0) {
            ObservableField<CharSequence> field = viewModel != null ? viewModel.keyLabel : null;
            updateRegistration(0, field);
            TextViewBindingAdapter.setText(this.keyLabelText, field != null ? field.get() : null);
        }
        if (all || (dirtyFlags & 0x2L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.keyword : null;
            // keyword is registered as well, so the watcher's own set() marks bit 0x2. setText
            // then finds the text equal and does not rewrite the field.
            updateRegistration(1, field);
            TextViewBindingAdapter.setText(this.keywordEdit, field != null ? field.get() : null);
        }
        if (all || (dirtyFlags & 0x4L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.searchHint : null;
            updateRegistration(2, field);
            // The hint comes from its own field, so the hint can change without touching the typed
            // text.
            this.keywordEdit.setHint(field != null ? field.get() : null);
        }
        if (all || (dirtyFlags & 0x8L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.startDateText : null;
            updateRegistration(3, field);
            TextViewBindingAdapter.setText(this.startDateText, field != null ? field.get() : null);
        }
        if (all || (dirtyFlags & 0x10L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.endDateText : null;
            updateRegistration(4, field);
            TextViewBindingAdapter.setText(this.endDateText, field != null ? field.get() : null);
        }
        // The listeners are plain view-model fields and are not observed, so they are set again
        // only when the view model changes or on a full rebind.
        if (all) {
            this.keyLabelText.setOnClickListener(viewModel != null ? viewModel.onKeywordDialogClick : null);
            // The start date text uses onFirstTabClick and the end date text uses
            // onSecondTabClick.
            this.startDateText.setOnClickListener(viewModel != null ? viewModel.onFirstTabClick : null);
            this.endDateText.setOnClickListener(viewModel != null ? viewModel.onSecondTabClick : null);
            this.searchButton.setOnClickListener(viewModel != null ? viewModel.onSearchClick : null);
            this.resetButton.setOnClickListener(viewModel != null ? viewModel.onResetClick : null);
            this.helpButton.setOnClickListener(viewModel != null ? viewModel.onHelpClick : null);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The watcher is attached only on a full rebind and reads the view model on each edit.
            TextViewBindingAdapter.setTextWatcher(this.keywordEdit, null, null, keywordChanged, null);
        }
    }
}
