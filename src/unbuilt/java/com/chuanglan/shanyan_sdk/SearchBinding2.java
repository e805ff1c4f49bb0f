/*
 * Binds a search screen. An EditText is kept in two-way sync with viewModel.searchVM.keyword, the
 * clear and back buttons get listeners from the view model, and a container is passed
 * viewModel.expanded through BindingAdapters.setVisGone. The keyword and expanded ObservableFields
 * are registered as local fields 0 and 1, so their changes return through onFieldChange. Each
 * source of change sets its own bit in dirtyFlags under a lock and requests a rebind, and
 * executeBindings reads the bits once and refreshes only the views those bits cover.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class SearchBinding2 extends SwipeListBinding3 {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 5 to 8 go to views located only by id. The constructor passes them to the superclass
     * together with slots 2 and 3, while slots 0, 1 and 4 become this class's own fields.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.indicator, 5);
        viewIdMap.put(R.id.bn_close, 6);
        viewIdMap.put(R.id.swipe, 7);
        viewIdMap.put(R.id.rv, 8);
    }

    /**
     * Bits: 0x1 keyword field changed, 0x2 expanded field changed, 0x4 new view model, 0x8 full
     * invalidate. executeBindings tests them in groups: 0xd for the keyword text and clear button,
     * 0xc for listeners, and 0xe for the container.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    @NonNull
    public final android.widget.ImageView backButton;

    @NonNull
    public final android.widget.ImageView clearButton; public SearchBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    public SearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two observable slots that updateRegistration fills
        // for the keyword and expanded fields.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        this.editText.setTag(null);

        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);

        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);

        this.clearButton = (android.widget.ImageView) bindings[4];
        this.clearButton.setTag(null);

        this.containerLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough, because 0x8 is in every mask executeBindings tests.
                dirtyFlags = 0x8L;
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
        if (28 == variableId) {
            setViewModel((ChatGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x4 is in all three masks, so a new view model re-reads every value and re-registers both
     * observable fields.
     */
    public void setViewModel(@Nullable ChatGoodsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the keyword field, 1 for the
        // expanded field.
        switch (localFieldId) {
            case 0 :
                return onSearchFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onLoadingChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onSearchFieldChange(androidx.databinding.ObservableField<java.lang.String> searchField, int fieldId) {
        // fieldId 0 is the whole-object notice that ObservableField.set sends. Returning true
        // makes the library request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChange(androidx.databinding.ObservableField<java.lang.Boolean> loading, int fieldId) {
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
        // Taking and zeroing the flags under the lock means a change arriving mid-pass sets a
        // fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.zentarex.yj.search.SearchVM viewModelSearchVM = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewModelSearchVMTextWatcher = null;
        boolean keywordNotEmpty = false;
        ChatGoodsViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelToggleClick = null;
        java.lang.String viewModelSearchVMKeywordGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelExpanded = null;
        android.widget.TextView.OnEditorActionListener viewModelSearchVMEditorActionListener = null;
        android.view.View.OnClickListener viewModelSearchVMClearClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchVMKeyword = null;
        boolean expanded = false;

        if ((dirtyFlags & 0xfL) != 0) {





                // Example: if only the keyword field changed, the flags are 0x1. 0x1 & 0xd is
                // nonzero, so this block re-reads the keyword, while 0x1 & 0xc and 0x1 & 0xe are
                // zero, so the listeners and the container are left alone.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.searchVM
                            viewModelSearchVM = viewModel.getSearchVM();
                        }


                        // The listener getters on searchVM run only for a new view model or a full
                        // invalidate (0xc), not when just the keyword text changes.
                        if ((dirtyFlags & 0xcL) != 0) {

                                if (viewModelSearchVM != null) {
                                    // read viewModel.searchVM.textWatcher
                                    viewModelSearchVMTextWatcher = viewModelSearchVM.getTextWatcher();
                                    // read viewModel.searchVM.editorActionListener
                                    viewModelSearchVMEditorActionListener = viewModelSearchVM.getEditorActionListener();
                                    // read viewModel.searchVM.clearClickListener
                                    viewModelSearchVMClearClickListener = viewModelSearchVM.getClearClickListener();
                                }
                        }
                        if (viewModelSearchVM != null) {
                            // read viewModel.searchVM.keyword
                            viewModelSearchVMKeyword = viewModelSearchVM.getKeyword();
                        }

                        // Re-registering on each pass moves the observer to the current keyword
                        // field, so a replaced searchVM or keyword field is watched instead of the
                        // old one.
                        updateRegistration(0, viewModelSearchVMKeyword);


                        // Example for the value computed below: keyword "" gives keywordNotEmpty
                        // false and "ab" gives true. The result goes to setVisInv for the clear
                        // button.
                        if (viewModelSearchVMKeyword != null) {
                            // read viewModel.searchVM.keyword.get()
                            viewModelSearchVMKeywordGet = viewModelSearchVMKeyword.get();
                        }


                        // read !viewModel.searchVM.keyword.isEmpty()
                        keywordNotEmpty = !(((viewModelSearchVMKeywordGet) != null) ? viewModelSearchVMKeywordGet.isEmpty() : false);
                }
                if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toggleClick
                        viewModelToggleClick = viewModel.getToggleClick();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.expanded
                            viewModelExpanded = viewModel.getExpanded();
                        }

                        // This is the same re-registration as slot 0, for the expanded field in
                        // slot 1. safeUnbox turns a null field or null value into false.
                        updateRegistration(1, viewModelExpanded);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.expanded.get())
                        expanded = androidx.databinding.ViewDataBinding.safeUnbox((viewModelExpanded != null) ? viewModelExpanded.get() : null);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.editText.setOnEditorActionListener(viewModelSearchVMEditorActionListener);
            // searchTextListener is passed as the inverse listener, so edits in the EditText call
            // it and write the text back into the keyword field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelSearchVMTextWatcher, searchTextListener);
            this.backButton.setOnClickListener(viewModelToggleClick);
            this.clearButton.setOnClickListener(viewModelSearchVMClearClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Writing the keyword back into the EditText after the user typed it does not loop,
            // because TextViewBindingAdapter.setText returns early when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelSearchVMKeywordGet);
            BindingAdapters.setVisInv(this.clearButton, keywordNotEmpty);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdapters.setVisGone(this.containerLayout, expanded);
        }
    }
    /**
     * Field initializers run before the constructor body, so this listener exists before
     * invalidateAll schedules the first pass that hands it to setTextWatcher.
     */
    public androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchVM.keyword.get()
            //         is viewModel.searchVM.keyword.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // viewModel.searchVM.keyword
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchVMKeyword = null;
            // viewModel
            ChatGoodsViewModel viewModel = SearchBinding2.this.viewModel;
            // viewModel.searchVM
            com.zentarex.yj.search.SearchVM viewModelSearchVM = null;
            // viewModel != null
            boolean hasViewModel = false;
            // viewModel.searchVM != null
            boolean hasSearchVM = false;
            // viewModel.searchVM.keyword != null
            boolean hasKeyword = false;



            // Each link of viewModel, searchVM and keyword is checked, and if any is null the
            // typed text is dropped rather than stored.
            hasViewModel = (viewModel) != (null);
            if (hasViewModel) {


                viewModelSearchVM = viewModel.getSearchVM();

                hasSearchVM = (viewModelSearchVM) != (null);
                if (hasSearchVM) {


                    viewModelSearchVMKeyword = viewModelSearchVM.getKeyword();

                    hasKeyword = (viewModelSearchVMKeyword) != (null);
                    if (hasKeyword) {




                        // This set notifies the keyword observer, which sets 0x1 and brings the
                        // text back through executeBindings.
                        viewModelSearchVMKeyword.set(((java.lang.String) (text)));
                    }
                }
            }
        }
    };
}
