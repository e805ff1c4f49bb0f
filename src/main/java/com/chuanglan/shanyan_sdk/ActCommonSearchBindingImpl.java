/*
 * Binds a SearchVM to the search screen in both directions. executeBindings pushes the title, the
 * keyword, the click and editor-action listeners and the history header's visibility from the
 * model into the views. A TextWatcher on the input pushes each edit back into the keyword and the
 * model's own watcher. Both paths read the shared mSearchVM, which may be null; then listeners are
 * cleared and nothing is written back. The only observed field, historyListVisible, is registered
 * at slot 0, so its changes mark the binding dirty and cause a rebind.
 */
package com.chuanglan.shanyan_sdk;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zentarex.yj.search.SearchVM;
import com.zentarex.yj.widget.labelLayout.LabelLayout;

/**
 * Binding of act_common_search: the title and typed text come from the search model, the typed
 * text goes back into its keyword, and the keyboard's search action and the search button run its
 * search; the history's header (搜索历史) shows while historyListVisible says, and its 清空 runs
 * onClearHistoryClick.
 */
public class ActCommonSearchBindingImpl extends ActCommonSearchBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 6. Slot 0 (the root) and slots 7 and 8 (the history header and the
        // clear button) have no id entry here and are located by mapBindings, so 9 slots are
        // requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.et_search, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_search, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.label_history, 3);
        sViewsWithIds.put(com.zentarex.yj.R.id.label_hot, 4);
        sViewsWithIds.put(com.zentarex.yj.R.id.hot_frame, 5);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_title, 6);
    }
    public final TextView titleText;
    public final EditText searchEdit;
    @Nullable
    public SearchVM mSearchVM;
    public final TextView searchButton;
    public final View historyHeader;
    public final View clearHistoryButton;
    public long mDirtyFlags = -1L;

    public ActCommonSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    public ActCommonSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, matching the single registration slot 0 used for historyListVisible.
        super(bindingComponent, root, 1, (LabelLayout) bindings[3], (LabelLayout) bindings[4],
                (View) bindings[5]);
        titleText = (TextView) bindings[6];
        searchEdit = (EditText) bindings[1];
        searchButton = (TextView) bindings[2];
        historyHeader = (View) bindings[7];
        historyHeader.setTag(null);
        clearHistoryButton = (View) bindings[8];
        clearHistoryButton.setTag(null);
        ((View) bindings[0]).setTag(null);
        // The watcher is added only once, here, and reads mSearchVM on each edit, so a later
        // setSearchVM takes effect without adding it again.
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                SearchVM vm = mSearchVM;
                if (vm != null) {
                    // The keyword set here is what executeBindings later compares against the
                    // field's text to decide whether to overwrite it.
                    vm.getKeyword().set(s.toString());
                    vm.getOnTextChanged().afterTextChanged(s);
                }
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    public void setSearchVM(@Nullable SearchVM searchVM) {
        mSearchVM = searchVM;
        synchronized (this) {
            // Only bit 0 exists, so setting the model and any change of historyListVisible both
            // lead to the same full rebind.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // The screen's view model, a SearchVM, arrives under BaseModuleBR.c.
        if (BaseModuleBR.c == variableId || com.zentarex.yj.BR.svm == variableId) {
            // Either id is accepted; the cast throws ClassCastException if the object is not a
            // SearchVM.
            setSearchVM((SearchVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // field 0: historyListVisible
        synchronized (this) {
            // Any field change, whatever its localFieldId, sets the single bit and returns true so
            // the framework schedules a rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the model is read, so a change that arrives during
            // binding sets it again and gets another pass.
            mDirtyFlags = 0;
        }
        SearchVM vm = mSearchVM;
        searchButton.setOnClickListener(vm != null ? vm.getOnSearchClick() : null);
        clearHistoryButton.setOnClickListener(vm != null ? vm.getOnClearHistoryClick() : null);
        androidx.databinding.ObservableField<Boolean> history = vm != null ? vm.getHistoryListVisible() : null;
        // Re-registering at slot 0 moves the listener to the current model's field, or removes it
        // when vm is null.
        updateRegistration(0, history);
        // The boolean passed is true only when the field exists and holds Boolean.TRUE; a null
        // field, a null value or false all pass false.
        BindingAdapters.setVisGone(historyHeader, history != null && Boolean.TRUE.equals(history.get()));
        searchEdit.setOnEditorActionListener(vm != null ? vm.getOnEditorAction() : null);
        titleText.setText(vm != null ? vm.getTitle().get() : null);
        if (vm != null) {
            String keyword = vm.getKeyword().get();
            // Skipping equal text avoids resetting the cursor and re-firing the watcher on each
            // rebind. For example, keyword "abc" with "ab" typed sets "abc" and moves the cursor
            // to 3.
            if (keyword != null && !keyword.equals(searchEdit.getText().toString())) {
                searchEdit.setText(keyword);
                searchEdit.setSelection(keyword.length());
            }
        }
    }
}
