/*
 * Keeps a search dialog's views in step with the SearchVM held by the bound view model.
 * executeBindings copies the keyword and hint into the EditText and decides the clear button's
 * state, while the text watcher copies edits back. mDirtyFlags records what must be refreshed:
 * setViewModel, invalidateAll and onFieldChange set bits and request a rebind, and executeBindings
 * reads and clears them under the lock before touching any view. Local fields 0 and 1 are the
 * keyword and hint observables, registered so that their changes come back through onFieldChange.
 */
package com.chuanglan.shanyan_sdk;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.search.SearchVM;
import com.zentarex.yj.widget.labelLayout.LabelLayout;

/**
 * Binding of search_dutch_goods (DutchSearchDialog), bound to LiveSearchViewModel (id 28): the
 * keyword field is two-way bound to its SearchVM's keyword, with the SearchVM's hint, editor
 * action and text watcher; the clear button clears it and the search text button searches. The
 * history labels (R.id.labels) and the result list (R.id.rv) are looked up by id. Flags: 0x1
 * keyword, 0x2 hint, 0x4 view model, 0x8 full rebind.
 */
public class SearchDutchGoodsBindingImpl extends SearchDutchGoodsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 of the bindings array receive these views, and the constructor hands them
        // to the base class as the labels and the list.
        sViewsWithIds.put(com.zentarex.yj.R.id.labels, 4);
        sViewsWithIds.put(com.zentarex.yj.R.id.rv, 5);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final EditText keywordEdit;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final TextView searchButton;
    @Nullable
    public LiveSearchViewModel viewModel;

    /**
     * All bits start set, until the constructor's invalidateAll leaves only the full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    /** Writes the typed keyword back into the SearchVM, then runs its own text watcher. */
    private final TextViewBindingAdapter.AfterTextChanged keywordChanged = new TextViewBindingAdapter.AfterTextChanged() {
        @Override
        public void afterTextChanged(Editable s) {
            // The view model is read at the moment of the edit, so a view model set after binding
            // is the one written to; with no view model or SearchVM, the edit is not stored and
            // the SearchVM watcher is not called.
            LiveSearchViewModel viewModel = SearchDutchGoodsBindingImpl.this.viewModel;
            SearchVM searchVM = viewModel != null ? viewModel.getSearchVM() : null;
            if (searchVM != null) {
                searchVM.getKeyword().set(TextViewBindingAdapter.getTextString(keywordEdit));
                searchVM.getOnTextChanged().afterTextChanged(s);
            }
        }
    };

    public SearchDutchGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the three views bound by tag, and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SearchDutchGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, which matches ids 0 and 1 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 2, (LabelLayout) bindings[4], (RecyclerView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.keywordEdit = (EditText) bindings[1];
        this.keywordEdit.setTag(null);
        this.clearButton = (ImageView) bindings[2];
        this.clearButton.setTag(null);
        this.searchButton = (TextView) bindings[3];
        this.searchButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any pending bits are replaced by the full-rebind
            // bit, which executeBindings treats as covering every block.
            mDirtyFlags = 0x8L;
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
            setViewModel((LiveSearchViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable LiveSearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.zentarex.yj.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change (property id 0) of local field 0 or 1 counts. For example, a
        // change of local field 1 sets bit 0x2, so only the hint is read again.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 1) {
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
        LiveSearchViewModel viewModel = this.viewModel;
        SearchVM searchVM = viewModel != null ? viewModel.getSearchVM() : null;
        // For example, setViewModel leaves 0x4, so every block runs; a change of the keyword alone
        // leaves 0x1, so only the first block runs.
        boolean all = (dirtyFlags & 0xcL) != 0;
        if (all || (dirtyFlags & 0x1L) != 0) {
            ObservableField<String> keyword = searchVM != null ? searchVM.getKeyword() : null;
            // Registration moves the listener to the current keyword observable, or drops it when
            // that observable is null, so a later set() on it marks bit 0x1.
            updateRegistration(0, keyword);
            String text = keyword != null ? keyword.get() : null;
            // TextViewBindingAdapter.setText leaves the field alone when its text is unchanged, so
            // the write-back from the watcher does not loop.
            TextViewBindingAdapter.setText(this.keywordEdit, text);
            // The flag is true only for non-empty text: null and "" both pass false.
            BindingAdapters.setVisInv(this.clearButton, text != null && !text.isEmpty());
        }
        if (all || (dirtyFlags & 0x2L) != 0) {
            ObservableField<String> hint = searchVM != null ? searchVM.getTitle() : null;
            updateRegistration(1, hint);
            this.keywordEdit.setHint(hint != null ? hint.get() : null);
        }
        // The listeners come from the SearchVM and are not observed, so they are set again only
        // when the view model changes or on a full rebind.
        if (all) {
            this.keywordEdit.setOnEditorActionListener(searchVM != null ? searchVM.getOnEditorAction() : null);
            this.clearButton.setOnClickListener(searchVM != null ? searchVM.getOnClearClick() : null);
            this.searchButton.setOnClickListener(searchVM != null ? searchVM.getOnSearchClick() : null);
        }
        // The watcher is attached once. It looks up the view model on each edit, so it does not
        // need to be attached again when the view model changes.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.keywordEdit, null, null, keywordChanged, null);
        }
    }
}
