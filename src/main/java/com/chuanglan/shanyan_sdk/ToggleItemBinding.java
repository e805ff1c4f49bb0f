/*
 * Binds a list row (a root LinearLayout, a label and a RecyclerView) to a GoodsListViewModel2. The
 * label's visibility follows the view model's followed ObservableField<Boolean>. setViewModel and
 * the field listener OR bits into mDirtyFlags, and executeBindings takes and clears them before
 * updating only the affected views. The RecyclerView divider is applied only after a full
 * invalidation.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ToggleItemBinding extends ListLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView labelText;
    public long mDirtyFlags = -1L;

    public ToggleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 binding slots: the root at 0, the RecyclerView at 1 and the label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ToggleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is watched. The RecyclerView goes to the parent class, and later
        // code uses it through recyclerView.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that sets the divider, and it also falls inside the 0x7
                // label mask, so a full invalidation updates both.
                mDirtyFlags = 0x4L;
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
        // 28 is the only variable id accepted. Any other id returns false.
        if (28 == variableId) {
            setViewModel((GoodsListViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable GoodsListViewModel2 ViewModel) {
        // Stored in mVm, which executeBindings reads.
        this.mVm = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the followed field registered in executeBindings, is handled. Other slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onEnabledChange((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onEnabledChange(ObservableField<Boolean> ViewModelFollowed, int fieldId) {
        // fieldId 0 is the id ObservableField uses for a value change. It ORs in 0x1 and returns
        // true so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change during this pass sets a fresh bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsListViewModel2 viewModel = mVm;
        ObservableField<java.lang.Boolean> viewModelFollowed = null;
        java.lang.Boolean viewModelFollowedGet = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelFollowedGet = false;

        // 0x7 covers every flag, so any change, or a new view model, recomputes the label.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel != null ? viewModel.followed : null
            viewModelFollowed = ((viewModel != null) ? viewModel.followed : null);

            // Moves the listener to the current followed field. With a null view model the slot is
            // registered with null.
            updateRegistration(0, viewModelFollowed);


            if (viewModelFollowed != null) {
                // read viewModel.followed.get()
                viewModelFollowedGet = viewModelFollowed.get();
            }

            // safeUnbox turns a null Boolean into false, so a null view model or an unset followed
            // gives false here.
            androidDatabindingViewDataBindingSafeUnboxViewModelFollowedGet = ViewDataBinding.safeUnbox(viewModelFollowedGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The value is negated before setVisGone, so followed being false or null passes true.
            BindingAdapters.setVisGone(this.labelText, !androidDatabindingViewDataBindingSafeUnboxViewModelFollowedGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on bit 0x4, so swapping the view model or toggling followed leaves the
            // divider alone. The string argument is passed through unchanged.
            BindingAdapters.setLineDivider(this.recyclerView, "16,16,16", 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.followed
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
