/*
 * Connects act_pcn_ai_result to a SearchAiViewModel: the RecyclerView goes to the base class, and
 * the single image view gets the model's clickListener. invalidateAll or setViewModel set a dirty
 * bit and request a rebind. executeBindings clears the bits and applies the listener, which is
 * null when no view model is set.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of act_pcn_ai_result: the chat list looked up by id, and the pick-picture button bound
 * to the view model's clickListener (as the restored ChatLayoutBinding binds it).
 */
public class ActPcnAiResultBindingImpl extends ActPcnAiResultBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the recycler has an id entry. It lands in slot 1, which the base constructor casts
        // to RecyclerView; slot 0 is the root and slot 2 the image view.
        sViewsWithIds.put(com.zentarex.yj.R.id.recycler, 1);
    }
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidate. The starting -1 is replaced by the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActPcnAiResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 binding slots: the root, the recycler and the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    @NonNull
    public final android.widget.ImageView imageView;
    @Nullable
    public SearchAiViewModel viewModel;

    public ActPcnAiResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1; the 0x3 mask in executeBindings covers both bits, so
            // nothing is missed.
            mDirtyFlags = 0x2L;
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
            setViewModel((SearchAiViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The listener is not applied here: this sets bit 0x1, and the next executeBindings reads
     * getClickListener from the stored model.
     */
    public void setViewModel(@Nullable SearchAiViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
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
        synchronized (this) {
            // Taking and zeroing the flags under the lock lets a setViewModel made during binding
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchAiViewModel viewModel = this.viewModel;
        View.OnClickListener imageViewValue = null;
        // A null view model leaves imageViewValue null, so the image's click handler is cleared
        // rather than kept.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.getClickListener()
                imageViewValue = viewModel.getClickListener();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setOnClickListener(imageViewValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
