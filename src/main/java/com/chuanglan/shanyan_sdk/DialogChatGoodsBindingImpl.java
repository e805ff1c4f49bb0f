/*
 * Connects the dialog_chat_goods views to a ChatHistoryViewModel. setViewModel, or a change to one
 * of its observed fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the lock and refreshes only the views they select. Four
 * ObservableFields (hasText, checked, keyword, goodsTab) sit in local slots 0–3, so their changes
 * come back through onFieldChange; bit 0x10 marks a new view model and 0x20 a full refresh. Text
 * typed into b flows back through keywordAttrChanged into the keyword field, which closes the
 * two-way loop.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of dialog_chat_goods: the search input b, the tab strip c and the pager e, bound to the
 * dialog's ChatHistoryViewModel as the restored IndicatorSearchBinding binds it: the check button
 * (shown on the goods tabs) opens the search box, the keyword is two-way, the clear button shows
 * while there is text.
 */
public class DialogChatGoodsBindingImpl extends ChatGoodsDialogBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids get fixed binding-array indexes: tab goes to 5 and pager to 6, and the
        // constructor casts those to MagicIndicator and ViewPager for the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.tab, 5);
        sViewsWithIds.put(com.zentarex.yj.R.id.pager, 6);
    }
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView clearImage;
    @NonNull
    public final ImageView checkImage;
    @Nullable
    public ChatHistoryViewModel viewModel;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x20; every
     * read and write of it holds the lock on this.
     */
    public long mDirtyFlags = -1L;

    public DialogChatGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, indexes 0–6: views with ids come from sViewsWithIds
        // and the rest are found by their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public DialogChatGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields 0-3: hasText, checked, keyword and goodsTab.
        super(bindingComponent, root, 4, (android.view.View) bindings[2], (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5], (androidx.viewpager.widget.ViewPager) bindings[6]);
        ((View) bindings[0]).setTag(null);
        this.container = (FrameLayout) bindings[1];
        this.container.setTag(null);
        this.b.setTag(null);
        this.clearImage = (ImageView) bindings[3];
        this.clearImage.setTag(null);
        this.checkImage = (ImageView) bindings[4];
        this.checkImage.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass with the full-refresh bit, so the views show the
        // current state before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings (0x31, 0x32, 0x34, 0x38, 0x30), so a
            // full refresh runs every block.
            mDirtyFlags = 0x20L;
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
        // vm is the only variable this layout takes; any other id returns false, telling the
        // caller the variable is not declared here.
        if (com.zentarex.yj.BR.vm == variableId) {
            setViewModel((ChatHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ChatHistoryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is part of every mask, so a new view model re-reads all four fields, moves
            // their registrations to the new model, and reinstalls the listeners.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's vm property that it changed.
        notifyPropertyChanged(com.zentarex.yj.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; its bit is 1 << slot.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 3) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the bits in one locked step, so a change that arrives during this
        // pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatHistoryViewModel viewModel = this.viewModel;
        ObservableField<Boolean> viewModelHasText = null;
        ObservableField<Boolean> viewModelChecked = null;
        ObservableField<String> viewModelKeyword = null;
        ObservableField<Boolean> viewModelGoodsTab = null;
        boolean hasText = false, checked = false, goodsTab = false;
        String keyword = null;
        android.widget.TextView.OnEditorActionListener viewModelEditorActionListener = null;
        TextViewBindingAdapter.OnTextChanged viewModelTextWatcher = null;
        View.OnClickListener viewModelCheckClickListener = null;
        View.OnClickListener viewModelClearClickListener = null;

        // Example: hasText alone changing sets 0x1. Only this mask and the clear-button block at
        // the end match it, so the clear button's visibility is the only thing redone.
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
                // read viewModel.hasText
                viewModelHasText = viewModel.getHasText();
            }
            // Registering null drops the listener on the previous model's field; a non-null field
            // is observed in slot 0. With no model, hasText stays false, and safeUnbox also turns
            // a null Boolean into false.
            updateRegistration(0, viewModelHasText);
            if (viewModelHasText != null) {
                hasText = ViewDataBinding.safeUnbox(viewModelHasText.get());
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewModel != null) {
                // read viewModel.checked
                viewModelChecked = viewModel.getChecked();
            }
            updateRegistration(1, viewModelChecked);
            if (viewModelChecked != null) {
                checked = ViewDataBinding.safeUnbox(viewModelChecked.get());
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if (viewModel != null) {
                // read viewModel.keyword
                viewModelKeyword = viewModel.getKeyword();
            }
            updateRegistration(2, viewModelKeyword);
            if (viewModelKeyword != null) {
                // Stays null when there is no model or no field, and setText then receives null.
                keyword = viewModelKeyword.get();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            if (viewModel != null) {
                // read viewModel.goodsTab
                viewModelGoodsTab = viewModel.getGoodsTab();
            }
            updateRegistration(3, viewModelGoodsTab);
            if (viewModelGoodsTab != null) {
                goodsTab = ViewDataBinding.safeUnbox(viewModelGoodsTab.get());
            }
        }
        // Listeners are read only on a new view model or a full refresh.
        if ((dirtyFlags & 0x30L) != 0) {
            if (viewModel != null) {
                viewModelEditorActionListener = viewModel.getEditorActionListener();
                viewModelTextWatcher = viewModel.getTextWatcher();
                viewModelCheckClickListener = viewModel.getCheckClickListener();
                viewModelClearClickListener = viewModel.getClearClickListener();
            }
            // b is held by the base class as a plain View; here it is used as the EditText.
            EditText editText = (EditText) this.b;
            editText.setOnEditorActionListener(viewModelEditorActionListener);
            // Installs one watcher that forwards text changes to the model's watcher and calls
            // keywordAttrChanged after each edit, so typed text reaches viewModel.keyword; it
            // replaces any watcher set by an earlier pass.
            TextViewBindingAdapter.setTextWatcher(editText, (TextViewBindingAdapter.BeforeTextChanged) null, viewModelTextWatcher, (TextViewBindingAdapter.AfterTextChanged) null, keywordAttrChanged);
            this.checkImage.setOnClickListener(viewModelCheckClickListener);
            this.clearImage.setOnClickListener(viewModelClearClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches.
            // That stops the keyword written back by keywordAttrChanged from being set again and
            // moving the cursor.
            TextViewBindingAdapter.setText((EditText) this.b, keyword);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Passes goodsTab to BindingAdapters.setVisGone for the check button.
            BindingAdapters.setVisGone(this.checkImage, goodsTab);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Passes hasText to BindingAdapters.setVisInv for the clear button.
            BindingAdapters.setVisInv(this.clearImage, hasText);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Passes checked to BindingAdapters.setVisGone for the container around the search
            // input.
            BindingAdapters.setVisGone(this.container, checked);
        }
    }

    /** Writes the typed text back into viewModel.keyword. */
    public InverseBindingListener keywordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text as a String each time the watcher reports a
            // change.
            String text = TextViewBindingAdapter.getTextString((EditText) b);
            ChatHistoryViewModel viewModel = DialogChatGoodsBindingImpl.this.viewModel;
            // The write is skipped when no model is set or the model has no keyword field, so
            // typing before setViewModel changes nothing.
            if (viewModel != null && viewModel.getKeyword() != null) {
                viewModel.getKeyword().set(text);
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.hasText
        flag 1 (0x2L): viewModel.checked
        flag 2 (0x4L): viewModel.keyword
        flag 3 (0x8L): viewModel.goodsTab
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
