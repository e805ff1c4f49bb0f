/*
 * Wires the appraisal dialog's search box and container to a ChatGoodsViewModel. The keyword and
 * expanded fields are registered as local fields 0 and 1. Their changes, setViewModel and full
 * rebinds set dirty bits, and executeBindings tests those bits with masks to refresh only the
 * affected views. Typed text returns through keywordAttrChanged, and the list in slot 5 is only
 * looked up.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.search.SearchVM;

/**
 * Binding of dialog_chat_appraisal: the search input b and the list of appraisals d, bound to the
 * dialog's ChatGoodsViewModel as the restored SearchBinding2 binds it: the toggle button opens the
 * search box (expanded), whose keyword is two-way with searchVM and whose clear button shows while
 * there is text.
 */
public class DialogChatAppraisalBindingImpl extends DialogChatAppraisalBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id. Slots 0 to 4 are the root, container, search input, clear
        // button and toggle button, read in that order in the constructor.
        sViewsWithIds.put(com.zentarex.yj.R.id.recycler, 5);
    }
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final ImageView toggleButton;
    @Nullable
    public ChatGoodsViewModel viewModel;
    public long mDirtyFlags = -1L;

    public DialogChatAppraisalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots; no layouts are included, so null is passed for the include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public DialogChatAppraisalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: 0 is viewModel.searchVM.keyword, 1 is viewModel.expanded.
        super(bindingComponent, root, 2, (android.view.View) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        this.containerLayout = (FrameLayout) bindings[1];
        this.containerLayout.setTag(null);
        // b is typed as View in the base, so it is cast to EditText wherever text is read or set.
        this.b.setTag(null);
        this.clearButton = (ImageView) bindings[3];
        this.clearButton.setTag(null);
        this.toggleButton = (ImageView) bindings[4];
        this.toggleButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone matches all three masks 0xd, 0xe and 0xc, so the first pass binds every
            // view.
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (com.zentarex.yj.BR.vm == variableId) {
            setViewModel((ChatGoodsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ChatGoodsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 lies inside every mask, so a new view model refreshes keyword, expanded and all
            // listeners at once.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.zentarex.yj.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
            case 1:
                // Only fieldId 0, a change of the whole ObservableField value, counts; field 0
                // sets 0x1 and field 1 sets 0x2.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L << localFieldId;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatGoodsViewModel viewModel = this.viewModel;
        SearchVM viewModelSearchVM = null;
        ObservableField<String> viewModelSearchVMKeyword = null;
        String keyword = null;
        boolean keywordNotEmpty = false;
        ObservableField<Boolean> viewModelExpanded = null;
        boolean expanded = false;
        android.widget.TextView.OnEditorActionListener editorAction = null;
        TextViewBindingAdapter.AfterTextChanged afterTextChanged = null;
        View.OnClickListener clearClick = null;
        View.OnClickListener toggleClick = null;

        // Mask 0xd is the keyword bit plus the view-model and full-rebind bits. Example: typing
        // "ab" writes the keyword and onFieldChange sets 0x1. This pass then re-reads "ab" while
        // the 0xe and 0xc blocks are skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.searchVM
                viewModelSearchVM = viewModel.getSearchVM();
            }
            if (viewModelSearchVM != null) {
                // read viewModel.searchVM.keyword
                viewModelSearchVMKeyword = viewModelSearchVM.getKeyword();
            }
            // Registration follows the current keyword field. When searchVM or the view model is
            // null it receives null, and the previous field stops being observed.
            updateRegistration(0, viewModelSearchVMKeyword);
            if (viewModelSearchVMKeyword != null) {
                keyword = viewModelSearchVMKeyword.get();
            }
            // Null and the empty string both give false, so the clear button is passed false until
            // text is typed.
            keywordNotEmpty = keyword != null && !keyword.isEmpty();
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.expanded
                viewModelExpanded = viewModel.getExpanded();
            }
            updateRegistration(1, viewModelExpanded);
            // A missing view model or a null value unboxes to false.
            expanded = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpanded != null ? viewModelExpanded.get() : null);
        }
        // Listeners and searchVM are not observable, so they are re-read only when the view model
        // changes or on a full rebind. A searchVM swapped inside the same view model goes
        // unnoticed until then.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // read viewModel.onToggleClick and viewModel.searchVM's listeners
                toggleClick = viewModel.getOnToggleClick();
                SearchVM searchVM = viewModel.getSearchVM();
                if (searchVM != null) {
                    editorAction = searchVM.getOnEditorAction();
                    afterTextChanged = searchVM.getOnTextChanged();
                    clearClick = searchVM.getOnClearClick();
                }
            }
            EditText editText = (EditText) this.b;
            editText.setOnEditorActionListener(editorAction);
            // The watcher is installed before setText below. It carries both the view model's
            // afterTextChanged and the inverse listener that writes typed text into the keyword.
            TextViewBindingAdapter.setTextWatcher(editText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, afterTextChanged, keywordAttrChanged);
            this.toggleButton.setOnClickListener(toggleClick);
            this.clearButton.setOnClickListener(clearClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // TextViewBindingAdapter.setText skips unchanged text, so the keyword echoed back from
            // typing leaves the caret in place.
            TextViewBindingAdapter.setText((EditText) this.b, keyword);
            BindingAdapters.setVisInv(this.clearButton, keywordNotEmpty);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The container follows expanded, which is false when there is no view model.
            BindingAdapters.setVisGone(this.containerLayout, expanded);
        }
    }

    /** Writes the typed text back into viewModel.searchVM.keyword. */
    public InverseBindingListener keywordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString((EditText) b);
            ChatGoodsViewModel viewModel = DialogChatAppraisalBindingImpl.this.viewModel;
            // Each link in viewModel.searchVM.keyword is checked, so typing with no view model
            // bound changes only the view.
            if (viewModel != null && viewModel.getSearchVM() != null && viewModel.getSearchVM().getKeyword() != null) {
                viewModel.getSearchVM().getKeyword().set(text);
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.searchVM.keyword
        flag 1 (0x2L): viewModel.expanded
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
