/*
 * Binds a layout's root LinearLayout, an ImageView and the RecyclerView passed to the superclass
 * to a SearchAiViewModel, and puts the view model's click listener on the image view. The
 * constructor pulls the three views out of the array built by mapBindings. Changes are recorded as
 * dirty bits: setViewModel sets 0x1 and invalidateAll sets 0x2. executeBindings takes and clears
 * those bits under the lock, then applies the listener if either bit was set.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class ChatLayoutBinding extends ListContentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The view with id rv_chat fills slot 2 of the bindings array; the constructor reads slots
        // 0 and 1 for the container and the image view.
        sViewsWithIds.put(R.id.rv_chat, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.ImageView imageView;

    public ChatLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, so it has indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public ChatLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass sets the listener even before any view
        // model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped, but
                // executeBindings tests the mask 0x3 and does the same work for either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the id of the viewModel variable, also passed to notifyPropertyChanged; any other
        // id returns false and the value is ignored.
        if (28 == variableId) {
            setViewModel((SearchAiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SearchAiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings read the listener from the new view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setViewModel call made during this pass
            // sets fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        SearchAiViewModel viewModel = mViewModel;
        com.zentarex.yj.common.listener.AuthClickListener viewModelClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel::clickListener
                    viewModelClickListener = viewModel.getClickListener();
                }
        }
        // With a null view model the listener stays null, which removes any click handler from the
        // image view.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView.setOnClickListener(viewModelClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
