/*
 * Maps four views of the sheet, takes the view model through setVariable or setViewModel, and in
 * executeBindings reattaches the back listener whenever a view-model change or a full invalidation
 * is pending. Two dirty bits are used: 0x1 for a new view model and 0x2 for invalidateAll. The
 * constructor's invalidateAll sets only 0x2, which is still enough to wire the back button, since
 * executeBindings tests both bits.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


/**
 * Binding of object_search_page (ObjectSearchDialog), bound to CutImgSearchViewModel (id 28):
 * the back button takes the view model's backClickListener; the crop thumbnails and the result
 * list are looked up by id.
 */
public class ObjectSearchPageBindingImpl extends ObjectSearchPageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array: thumbnails 1, results 2, back button 3,
        // with the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.rv_thumb, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.rv, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_back, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView backButton;
    @Nullable
    public CutImgSearchViewModel viewModel;

    public long mDirtyFlags = -1L;

    public ObjectSearchPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id-tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ObjectSearchPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces any pending flags instead of adding to them; 0x2 alone still
            // triggers the rebind.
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
        if (com.zentarex.yj.BR.vm == variableId) {
            setViewModel((CutImgSearchViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CutImgSearchViewModel value) {
        this.viewModel = value;
        synchronized(this) {
            // OR keeps a pending full invalidation; e.g. 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zentarex.yj.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CutImgSearchViewModel viewModel = this.viewModel;
        // Either bit triggers the update; a null view model clears the back button's listener.
        if ((dirtyFlags & 0x3L) != 0) {
            View.OnClickListener back = viewModel != null ? viewModel.getBackClickListener() : null;
            this.backButton.setOnClickListener(back);
        }
    }
}
