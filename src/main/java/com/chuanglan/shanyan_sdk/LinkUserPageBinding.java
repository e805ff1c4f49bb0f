/*
 * Drives the search field of the link-user page from a LinkUserListViewModel. When the view model
 * or a full rebind is pending, executeBindings asks the view model for its SearchVM. It then
 * copies the keyword into the field and installs SearchVM's editor-action listener and
 * after-text-changed handler on it. The list and refresh layout are only located here and handed
 * to the base class; nothing in this file binds them.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;
import com.zentarex.yj.search.SearchVM;

/**
 * Binding of link_user_page (LinkUserPage): the search field, the user list and its refresh layout.
 * The field shows the view model's search keyword and hands its edits and search key to the
 * view model's SearchVM (bit 0x1 the view model, 0x2 a full rebind).
 */
public class LinkUserPageBinding extends RefreshListBinding5 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached by id rather than by a binding tag: rv lands in slot 2 and swipe in slot 3.
     * The root (slot 0) and the search input (slot 1) are found through their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.swipe, 3);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public LinkUserPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are the root, the search input, the list and the refresh layout. The
        // second constructor casts them by these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LinkUserPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views found by binding tag have their tag cleared, which leaves the tag free for
        // other use. rv and swipe were found by id and keep theirs.
        this.searchInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 forces a full rebind; executeBindings tests both bits with the 0x3 mask.
            mDirtyFlags = 0x2L;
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
        // The page's view model comes as vm (id 28).
        if (28 == variableId) {
            setViewModel((LinkUserListViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores into the inherited viewModel field and sets bit 0x1 under the lock. It then announces
     * property 28 before requesting the rebind.
     */
    public void setViewModel(@Nullable LinkUserListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LinkUserListViewModel viewModel = this.viewModel;
        SearchVM searchVM = null;
        String keyword = null;
        android.widget.TextView.OnEditorActionListener onEditorAction = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged onTextChanged = null;
        // Either bit reruns all three setters, so a single rebind replaces text, listener and
        // watcher together.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                searchVM = viewModel.getSearchVM();
            }
            // When the view model or its SearchVM is null, the setters still run with nulls. This
            // empties the field and removes the listener and the watcher.
            if (searchVM != null) {
                // The keyword is read once per rebind. Because onFieldChange observes nothing, a
                // later change to the keyword reaches the field only on the next setViewModel or
                // invalidateAll.
                keyword = searchVM.getKeyword().get();
                onEditorAction = searchVM.getOnEditorAction();
                onTextChanged = searchVM.getOnTextChanged();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, keyword);
            this.searchInput.setOnEditorActionListener(onEditorAction);
            // Only the after-text-changed slot is filled; before-change, on-change and the
            // text-attribute listener stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, onTextChanged, null);
        }
    }
}
