/*
 * Concrete data binding for the search screen, wiring a search EditText, a clear button, a search
 * label and the tab indicator and pager inherited from SearchActivityBinding. The constructor
 * fills a six-slot array with views, taking slots 0–3 from binding tags and slots 4–5 from
 * idTagMap. Setters and the keyword observable set bits in dirtyFlags and request a rebind.
 * executeBindings takes a snapshot of the bits, clears them under the lock, and reapplies only the
 * affected listeners and text from the SearchVM. searchTextListener copies edits back into the
 * keyword ObservableField, which makes the text two-way bound.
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

import com.zentarex.yj.search.SearchVM;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchTabsBinding2 extends SearchActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray idTagMap;

    static {
        includedLayouts = null;
        // Views without binding tags are found by id and placed in bindings slots 4 and 5, which
        // the constructor passes to the superclass as the indicator and pager.
        idTagMap = new SparseIntArray();
        idTagMap.put(com.zentarex.yj.R.id.tab, 4);
        idTagMap.put(com.zentarex.yj.R.id.pager, 5);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final TextView searchLabel;

    // flag bits: 0x1 keyword field, 0x2 searchViewModel, 0x8 invalidate all
    public long dirtyFlags = -1;

    public SearchTabsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: four tagged views plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, idTagMap));
    }

    public SearchTabsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, i.e. one observable field (the keyword) can be
        // registered, at local id 0.
        super(bindingComponent, root, 1
                , (ViewPager) bindings[5]
                , (MagicIndicator) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the binding tags after mapping leaves the views' own tag slot free for other
        // use.
        this.rootLayout.setTag(null);
        this.searchEdit = (EditText) bindings[1];
        this.searchEdit.setTag(null);
        this.clearButton = (ImageView) bindings[2];
        this.clearButton.setTag(null);
        this.searchLabel = (TextView) bindings[3];
        this.searchLabel.setTag(null);
        setRootTag(root);
        // The initial -1 is replaced here by the invalidate-all bit so the first executeBindings
        // applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so any earlier partial bits are folded into the full rebind.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a binding has not yet been applied.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable ids 24 and 28 are handled; any other id returns false so the caller knows
        // it was not accepted.
        if (24 == variableId) {
            setSearchViewModel((SearchVM) variable);
        } else if (28 == variableId) {
            // The handler is stored without setting a dirty bit or requesting a rebind, so it has
            // no effect on the bound views here.
            setEventHandler((SearchPageFragment2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchViewModel(@Nullable SearchVM searchViewModel) {
        this.searchViewModel = searchViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next executeBindings reread both listeners and keyword from the
            // new model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the keyword ObservableField registered in executeBindings via
            // updateRegistration(0, ...).
            case 0:
                return onSearchTextFieldChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onSearchTextFieldChange(ObservableField<String> searchTextField, int fieldId) {
        // Only fieldId 0 marks the keyword dirty and returns true; changes reported with any other
        // field id are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        View.OnClickListener searchVMClearClickListenerAndroi = null;
        ObservableField<String> searchVMKeyword = null;
        TextViewBindingAdapter.AfterTextChanged searchVMTextWatcherAfterT = null;
        View.OnClickListener searchVMSearchClickListenerAndroi = null;
        TextView.OnEditorActionListener searchVMEditorActionListener = null;
        boolean searchViewModelSearchTextContentIsEmpty = false;
        // Taking and zeroing the flags under the lock means changes made while binding set fresh
        // bits and trigger another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field searchViewModel
        SearchVM searchViewModel = this.searchViewModel;
        java.lang.String searchViewModelSearchTextContent = null;

        // 0xb is 0x1 | 0x2 | 0x8: the keyword, the model or invalidate-all all require rereading
        // the text.
        if ((dirtyFlags & 0xbL) != 0) {


            // 0xa is 0x2 | 0x8: listeners are reread only when the model changes or everything is
            // invalidated, not on plain keyword edits.
            if ((dirtyFlags & 0xaL) != 0) {

                if (searchViewModel != null) {
                    // read searchViewModel.textWatcher
                    searchVMTextWatcherAfterT = searchViewModel.getOnTextChanged();
                    // read searchViewModel.searchClickListener
                    searchVMSearchClickListenerAndroi = searchViewModel.getOnSearchClick();
                    // read searchViewModel.clearClickListener
                    searchVMClearClickListenerAndroi = searchViewModel.getOnClearClick();
                    // read searchViewModel.editorActionListener
                    searchVMEditorActionListener = searchViewModel.getOnEditorAction();
                }
            }


            if (searchViewModel != null) {
                // read searchViewModel.keyword
                searchVMKeyword = searchViewModel.getKeyword();
            }
            // Re-registers observation on the current keyword field (or null when there is none),
            // so replacing the model moves the change listener to the new field.
            updateRegistration(0, searchVMKeyword);


            if (searchVMKeyword != null) {
                // read searchViewModel.keyword.get()
                searchViewModelSearchTextContent = searchVMKeyword.get();
            }


            // read searchViewModel.keyword.get().isEmpty()
            if (searchViewModelSearchTextContent != null) {
                // Example: keyword "abc" gives false here and true after the flip below; "" gives
                // false after the flip; a null model, keyword or value leaves it false, so it
                // flips to true.
                searchViewModelSearchTextContentIsEmpty = searchViewModelSearchTextContent.isEmpty();
            }
            // the clear button shows while the keyword is not empty
            searchViewModelSearchTextContentIsEmpty = !searchViewModelSearchTextContentIsEmpty;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Listeners come from the model and may all be null when no model is set, which clears
            // them on the views.
            this.searchEdit.setOnEditorActionListener(searchVMEditorActionListener);
            // Only the after-text callback comes from the model; searchTextListener is passed as
            // the inverse listener so typing updates the keyword.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, searchVMTextWatcherAfterT, searchTextListener);
            this.clearButton.setOnClickListener(searchVMClearClickListenerAndroi);
            this.searchLabel.setOnClickListener(searchVMSearchClickListenerAndroi);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.searchEdit, searchViewModelSearchTextContent);
            // The flipped flag is passed to setVisInv for the clear button.
            BindingAdapters.setVisInv(this.clearButton, searchViewModelSearchTextContentIsEmpty);
        }
    }
    /**
     * Inverse-binding callback run on text changes. It reads the EditText text and sets it into
     * the model's keyword, doing nothing when the model or keyword is null.
     */
    public InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into searchViewModel.keyword
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(searchEdit);
            // localize variables for thread safety
            SearchVM searchViewModel = SearchTabsBinding2.this.searchViewModel;
            // searchViewModel.keyword != null
            boolean searchViewModelKeywordJavaLangObjectNull = false;
            // searchViewModel != null
            boolean searchViewModelJavaLangObjectNull = false;
            // searchViewModel.keyword
            ObservableField<String> searchViewModelKeyword = null;


            searchViewModelJavaLangObjectNull = (searchViewModel) != (null);
            if (searchViewModelJavaLangObjectNull) {


                searchViewModelKeyword = searchViewModel.getKeyword();

                searchViewModelKeywordJavaLangObjectNull = (searchViewModelKeyword) != (null);
                if (searchViewModelKeywordJavaLangObjectNull) {

                    // Setting the field notifies its observers, which marks bit 0x1 via
                    // onSearchTextFieldChange and schedules a rebind.
                    searchViewModelKeyword.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    public void setEventHandler(@Nullable SearchPageFragment2 eventHandler) {
        this.mainViewModel = eventHandler;
    }
}
