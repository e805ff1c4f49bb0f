/*
 * Data-binding implementation for a search bar above a tab indicator and pager. It attaches
 * SearchVM's editor-action, clear, search-click and text-watcher callbacks to the input and
 * buttons, shows the keyword in the input, and two-way binds the typed text back into the keyword
 * ObservableField. Changes are recorded as bits in dirtyFlags under the instance lock, and
 * executeBindings consumes those bits and updates only the affected views. The keyword field is
 * observed in local slot 0, so its changes arrive through onFieldChange.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zentarex.yj.R;
import com.zentarex.yj.search.SearchVM;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchBinding3 extends TabSearchBindingBase  {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Puts the tab indicator and pager at slots 4 and 5 of the bindings array; the remaining slots
     * 0 to 3 are filled from the layout's tagged views, whose tags the constructor then clears.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(R.id.tab, 4);
        viewIdIndexes.put(R.id.pager, 5);
    }
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final TextView cancelButton;
    /**
     * Reverse half of the two-way text binding: when the input text changes it copies that text
     * into viewModel.keyword, and it does nothing if the view model or the field is null.
     */
    public InverseBindingListener textListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.get()
            String mobanTextChangedandroidTextAttrChanged = TextViewBindingAdapter.getTextString(searchInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyword
            ObservableField<String> viewModelKeyword = null;
            // viewModel
            SearchVM viewModel = SearchBinding3.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelKeyword = viewModel.getKeyword();

                boolean viewModelKeywordJavaLangObjectNull = false;

                viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {

                    viewModelKeyword.set(((String) (mobanTextChangedandroidTextAttrChanged)));
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 means the keyword value changed, 0x2 means the view model was
     * replaced, and 0x8 means a full rebind; all are guarded by this object's lock.
     */
    public long dirtyFlags = -1L;
    public SearchBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 6 views and stores each one at the array slot given by
        // its tag or by viewIdIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdIndexes));
    }
    public SearchBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ViewPager) bindings[5]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
        );
        this.clearButton = (ImageView) bindings[2];
        this.clearButton.setTag(null);
        this.searchInput = (EditText) bindings[1];
        this.searchInput.setTag(null);
        this.searchLayout = (LinearLayout) bindings[0];
        this.searchLayout.setTag(null);
        this.cancelButton = (TextView) bindings[3];
        this.cancelButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only ids 24 and 28 are accepted; any other id returns false, so the caller can tell that
        // the variable does not belong to this layout.
        if (24 == variableId) {
            setViewModel((com.zentarex.yj.search.SearchVM) variable);
        }
        else if (28 == variableId) {
            setHandler((SearchResultsFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setViewModel(@Nullable SearchVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public final boolean onSearchTextChanged(ObservableField<String> viewModelKeyword, int fieldId) {
        // Only notifications with fieldId 0 mark the keyword dirty and return true; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Stores the handler only: it sets no dirty bit, requests no rebind, and executeBindings never
     * reads it.
     */
    public void setHandler(@Nullable SearchResultsFragment handler) {
        this.handler = handler;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSearchTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so any change that arrives during this
        // pass sets fresh bits and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel.keyword.get()
        Object viewModelKeywordGet = null;
        android.widget.TextView.OnEditorActionListener viewModelEditorActionListener =null;
        android.view.View.OnClickListener viewModelClearClickListener =null;
        TextViewBindingAdapter.AfterTextChanged viewModelTextWatcher =null;
        // viewModel.keyword.get().isEmpty()
        boolean viewModelKeywordGetIsEmpty = false;
        android.view.View.OnClickListener viewModelSearchClickListener =null;
        // viewModel.keyword.get() != null
        boolean viewModelKeywordGetJavaLangObjectNull = false;
        // viewModel
        SearchVM viewModel = this.viewModel;
        // viewModel.keyword
        ObservableField<String> viewModelKeyword = null;

        // 0xa is 0x8 | 0x2, so listeners are read again only on a full rebind or a new view model,
        // and not when only the keyword text changes; 0xb below adds 0x1 for that case.
        if ((dirtyFlags & 0xaL) != 0) {

                if (viewModel != null) {


                    // read viewModel.editorActionListener
                    viewModelEditorActionListener = viewModel.getOnEditorAction();
                    // read viewModel.clearClickListener
                    viewModelClearClickListener = viewModel.getOnClearClick();
                    // read viewModel.textWatcher
                    viewModelTextWatcher = viewModel.getOnTextChanged();
                    // read viewModel.searchClickListener
                    viewModelSearchClickListener = viewModel.getOnSearchClick();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {


                    // read viewModel.keyword
                    viewModelKeyword = viewModel.getKeyword();
                }


            // Moves observation in slot 0 to the current keyword field, or to none when it is
            // null, so the previous field stops notifying this binding.
            updateRegistration(0, viewModelKeyword);


            if (viewModelKeyword != null) {
                // read viewModel.keyword.get()
                viewModelKeywordGet = viewModelKeyword.get();
            }


            viewModelKeywordGetJavaLangObjectNull = ((viewModelKeywordGet) != (null));
            // If the keyword field or its value is null, the empty flag stays false, so the clear
            // button gets true just as it does for non-empty text.
            if (viewModelKeywordGetJavaLangObjectNull) {


                // read viewModel.keyword.get().isEmpty()
                viewModelKeywordGetIsEmpty = ((String) viewModelKeywordGet).isEmpty();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                this.searchInput.setOnEditorActionListener(viewModelEditorActionListener);
                this.clearButton.setOnClickListener(viewModelClearClickListener);
                this.cancelButton.setOnClickListener(viewModelSearchClickListener);
            // Installs the view model's after-text-changed callback together with textListener,
            // which pushes each edit back into the keyword.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, viewModelTextWatcher, textListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // an edit that returns here through textListener and bit 0x1 does not reset the input.
            TextViewBindingAdapter.setText(this.searchInput, ((String) viewModelKeywordGet));
            // the clear button is shown unless the keyword is empty
            BindingAdapters.setVisInv(this.clearButton, !viewModelKeywordGetIsEmpty);
        }
    }
}
