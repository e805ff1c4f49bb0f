/*
 * Keeps a search toolbar's five views in step with a SearchVM. The hint comes from getTitle(), the
 * input text and the clear button from getKeyword(), and the action button's visibility from
 * getSearchVisible(); the click, editor-action and after-text callbacks come from the VM's plain
 * getters. Setters and observable-field callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose bits
 * are set. Text typed into the input flows back into the keyword field through searchTextListener,
 * so that field and the EditText form a two-way pair.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.AutoToolbar;
import com.zentarex.yj.search.SearchVM;

public class SearchBarBinding extends SearchToolbarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final AutoToolbar mboundView0;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final ImageView actionButton;
    // Writes the edited text back into searchVM.text
    public InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current EditText content. Nothing is written when either the VM or its
            // keyword field is null, so in that case the edit stays only in the view.
            String searchInputText = TextViewBindingAdapter.getTextString(searchInput);
            SearchVM searchVM = SearchBarBinding.this.searchVM;
            if (searchVM != null) {
                ObservableField<String> searchVMText = searchVM.getKeyword();
                if (searchVMText != null) {
                    searchVMText.set(searchInputText);
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): searchVM.query
        flag 1 (0x2L): searchVM.text
        flag 2 (0x4L): searchVM.visibility
        flag 3 (0x8L): searchVM
        flag 4 (0x10L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public SearchBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of views mapped from the layout; it fills bindings[0] to bindings[4],
        // which the other constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5
                , sIncludes, sViewsWithIds));
    }
    public SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots, matching local field ids 0, 1 and 2 passed to
        // updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 3);
        this.mboundView0 = (AutoToolbar) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.searchInput = (EditText) bindings[2];
        this.searchInput.setTag(null);
        this.clearButton = (ImageView) bindings[3];
        this.clearButton.setTag(null);
        this.actionButton = (ImageView) bindings[4];
        this.actionButton.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 (every bit set) with 0x10. Every mask in
        // executeBindings contains 0x10, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (28 == variableId) {
            setSearchVM((SearchVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchVM(@Nullable SearchVM SearchVM) {
        this.searchVM = SearchVM;
        synchronized(this) {
            // Bit 0x8 marks the whole VM as replaced. Every mask tested in executeBindings
            // contains it, so all views are refreshed from the new VM.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 left by invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, because bit 0x10 alone already matches every mask
            // in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the title field, 1 for the
        // keyword field and 2 for the visibility field. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchVMQuery((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSearchVMText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeSearchVMVisibility((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSearchVMQuery(ObservableField<String> SearchVMQuery, int fieldId) {
        // An ObservableField reports a set() with fieldId 0. Other ids return false and mark
        // nothing; the two handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchVMText(ObservableField<String> SearchVMText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchVMVisibility(ObservableField<Boolean> SearchVMVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the same lock the setters use. A change that
            // arrives while views are being written therefore sets fresh bits and is handled by a
            // later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchVMQueryGet = null;
        java.lang.String searchVMTextGet = null;
        boolean searchVMTextGetNotEmpty = false;
        TextView.OnEditorActionListener searchVMSearchEditorAction = null;
        View.OnClickListener searchVMTitleClick = null;
        View.OnClickListener searchVMSearchClear = null;
        View.OnClickListener searchVMSearchCamera = null;
        TextViewBindingAdapter.AfterTextChanged searchVMSearchAfterText = null;
        boolean safeUnboxSearchVMVisibilityGet = false;
        SearchVM searchVM = this.searchVM;

        // 0x1f is the union of all five flags. Each inner mask combines one field bit with 0x8 and
        // 0x10; for example, 0x19 = 0x10 | 0x8 | 0x1 for the hint.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    ObservableField<String> searchVMQuery = null;
                    if (searchVM != null) {
                        // read searchVM.query
                        searchVMQuery = searchVM.getTitle();
                    }
                    // Points slot 0's listener at the current field, so that later set() calls on
                    // that field reach onFieldChange.
                    updateRegistration(0, searchVMQuery);

                    if (searchVMQuery != null) {
                        // read searchVM.query.get()
                        searchVMQueryGet = searchVMQuery.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableField<String> searchVMText = null;
                    if (searchVM != null) {
                        // read searchVM.text
                        searchVMText = searchVM.getKeyword();
                    }
                    updateRegistration(1, searchVMText);

                    if (searchVMText != null) {
                        // read searchVM.text.get()
                        searchVMTextGet = searchVMText.get();
                    }

                    // read !searchVM.text.get().isEmpty()
                    searchVMTextGetNotEmpty = !(((searchVMTextGet) != (null)) ? searchVMTextGet.isEmpty() : false);
            }
            // Callbacks are re-read only when the VM itself changed (0x8) or everything was
            // invalidated (0x10), because they come from plain getters with no observable slot.
            if ((dirtyFlags & 0x18L) != 0 && searchVM != null) {
                    searchVMSearchEditorAction = searchVM.getOnEditorAction();
                    searchVMTitleClick = searchVM.getOnSearchClick();
                    searchVMSearchClear = searchVM.getOnClearClick();
                    searchVMSearchCamera = searchVM.getOnCameraClick();
                    searchVMSearchAfterText = searchVM.getOnTextChanged();
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    ObservableField<Boolean> searchVMVisibility = null;
                    if (searchVM != null) {
                        // read searchVM.visibility
                        searchVMVisibility = searchVM.getSearchVisible();
                    }
                    updateRegistration(2, searchVMVisibility);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(searchVM.visibility.get())
                    safeUnboxSearchVMVisibilityGet = ViewDataBinding.safeUnbox(searchVMVisibility != null ? searchVMVisibility.get() : null);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.titleView.setOnClickListener(searchVMTitleClick);
            this.searchInput.setOnEditorActionListener(searchVMSearchEditorAction);
            // Only the after-text callback comes from the VM. searchTextListener is attached
            // alongside it, so each edit is also pushed back into the keyword field.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, searchVMSearchAfterText, searchTextListener);
            this.clearButton.setOnClickListener(searchVMSearchClear);
            this.actionButton.setOnClickListener(searchVMSearchCamera);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The same 0x1a mask refreshes both the text and the clear button, so both reflect a
            // single read of the keyword.
            TextViewBindingAdapter.setText(this.searchInput, searchVMTextGet);
            BindingAdapters.setVisInv(this.clearButton, searchVMTextGetNotEmpty);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The hint uses the value read from getTitle(), the field watched in slot 0.
            this.searchInput.setHint(searchVMQueryGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.setVisGone(this.actionButton, safeUnboxSearchVMVisibilityGet);
        }
    }
}
