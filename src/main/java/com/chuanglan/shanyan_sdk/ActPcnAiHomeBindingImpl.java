/*
 * Connects the act_pcn_ai_home layout to a SearchAiViewModel. The share and pick-picture image
 * views get that model's two click listeners, and the content layout is handed to the base class.
 * invalidateAll and setViewModel set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes and clears those bits and reads both listeners from the
 * current view model. Either bit causes both listeners to be set, so a null view model clears
 * them.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import com.zentarex.yj.search.ai.KeyboardLiftLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of act_pcn_ai_home: the content looked up by id, the share button and the pick-picture
 * button bound to the view model's shareClickListener and clickListener.
 */
public class ActPcnAiHomeBindingImpl extends ActPcnAiHomeBinding {
    /**
     * Maps content_layout to slot 1, so mapBindings puts the KeyboardLiftLayout at bindings[1] for
     * the base constructor; slots 0, 2 and 3 are not in this table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.content_layout, 1);
    }
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidate. The starting -1 sets every bit,
     * and the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActPcnAiHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of binding slots: the root, the content layout, the share image and the
        // pick image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    @NonNull
    public final android.widget.ImageView shareImage;
    @NonNull
    public final android.widget.ImageView pickImage;
    @Nullable
    public SearchAiViewModel viewModel;

    public ActPcnAiHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (KeyboardLiftLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.shareImage = (android.widget.ImageView) bindings[2];
        this.shareImage.setTag(null);
        this.pickImage = (android.widget.ImageView) bindings[3];
        this.pickImage.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets both listeners, even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; this is harmless because
            // executeBindings tests both bits with the same 0x3 mask.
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
     * Only stores the model and flags it; the listeners are read later in executeBindings, not
     * here.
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
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchAiViewModel viewModel = this.viewModel;
        View.OnClickListener shareImageValue = null;
        View.OnClickListener pickImageValue = null;
        // Either bit leads here. With a null view model both values stay null, which removes any
        // earlier click handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.getShareClickListener()
                shareImageValue = viewModel.getShareClickListener();
                // read viewModel.getClickListener()
                pickImageValue = viewModel.getClickListener();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.shareImage.setOnClickListener(shareImageValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.pickImage.setOnClickListener(pickImageValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
