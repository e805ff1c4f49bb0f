/*
 * Connects the search layout to a SearchVM in both directions. Typed text is pushed into the
 * model's keyword as it changes, and each binding pass pushes the model's keyword and its click
 * and editor-action handlers back to the views. A single dirty bit records that the model changed:
 * setSearchVM and invalidateAll set it and request a rebind, and executeBindings clears it before
 * reading the model. setVariable accepts either the screen's view model or a SearchVM.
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
import androidx.viewpager.widget.ViewPager;

import com.zentarex.yj.search.SearchVM;
import com.zentarex.yj.widget.labelLayout.LabelLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of act_search_book: the typed text goes into the search model's keyword, the keyboard's
 * search action and the search button run its search.
 */
public class BookSearchScreenBindingImpl extends BookSearchScreenBinding {
    /**
     * Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the five ids take slots 1 to 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.et_search, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_search, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.label_layout, 3);
        sViewsWithIds.put(com.zentarex.yj.R.id.tab, 4);
        sViewsWithIds.put(com.zentarex.yj.R.id.view_pager, 5);
    }
    public final EditText searchEdit;
    public final TextView searchButton;
    /**
     * Starts with all bits set, but the constructor's invalidateAll soon replaces this with 0x1
     * until the first pass clears it.
     */
    public long mDirtyFlags = -1L;

    public BookSearchScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public BookSearchScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LabelLayout) bindings[3], (MagicIndicator) bindings[4],
                (ViewPager) bindings[5]);
        searchEdit = (EditText) bindings[1];
        searchButton = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field once into a local, so a setSearchVM on another thread cannot
                // swap the model between the null check and the calls. With no model attached,
                // typed text is not stored anywhere.
                SearchVM vm = mSearchVM;
                if (vm != null) {
                    // The keyword is set before the model's own listener runs, so that listener
                    // already sees the new text through getKeyword.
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
            // ORs the bit in, and requestRebind schedules executeBindings to apply the new model
            // on a later pass.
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
        // The screen's view model arrives under BaseModuleBR.c; its search bar model is what this layout binds.
        if (BaseModuleBR.c == variableId && variable instanceof BookSearchScreenViewModel) {
            // Only the screen model's current searchVM is kept. If that property is replaced
            // later, the layout keeps the old one until setVariable runs again.
            setSearchVM(((BookSearchScreenViewModel) variable).getSearchVM());
            return true;
        }
        // Any other object under BR.svm is cast to SearchVM, so a wrong type throws
        // ClassCastException. Null passes the cast and detaches the model.
        if (com.zentarex.yj.BR.svm == variableId) {
            setSearchVM((SearchVM) variable);
            return true;
        }
        // Returning false tells the caller that the variable does not belong to this layout.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a change to the keyword field alone never triggers a
        // rebind. The edit text catches up only on a pass caused by setSearchVM or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the views are updated, so a setSearchVM that arrives
            // during the pass sets the bit again and is bound on the next pass.
            mDirtyFlags = 0;
        }
        SearchVM vm = mSearchVM;
        // A null model clears both listeners, so the button and the keyboard action then do
        // nothing.
        searchButton.setOnClickListener(vm != null ? vm.getOnSearchClick() : null);
        searchEdit.setOnEditorActionListener(vm != null ? vm.getOnEditorAction() : null);
        if (vm != null) {
            String keyword = vm.getKeyword().get();
            // Writing only when the text differs prevents a loop. setText fires the watcher, which
            // writes the same keyword back and also calls the model's text listener, and the next
            // pass then finds the two equal. Example: a keyword "abc" over an empty field sets the
            // text once and puts the cursor at 3, the end.
            if (keyword != null && !keyword.equals(searchEdit.getText().toString())) {
                searchEdit.setText(keyword);
                searchEdit.setSelection(keyword.length());
            }
        }
    }
}
