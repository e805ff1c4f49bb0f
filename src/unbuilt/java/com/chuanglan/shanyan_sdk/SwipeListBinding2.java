/*
 * Binds a layout holding a title text, a RecyclerView and a SwipeRefreshLayout to a
 * ManagerListViewModel. Construction maps seven views, clears their binding tags and requests a
 * full bind. Setting the view model raises dirty bit 0x1, while invalidateAll raises bit 0x2.
 * executeBindings takes and clears the flags under the lock, installs the view model's confirm
 * click listener on the title whenever either bit is set, and applies the grid divider to the
 * RecyclerView only on a full bind.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SwipeListBinding2 extends SwipeListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // Four views are located by resource id in slots 3 to 6; mapBindings fills slots 0 to 2
        // from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.iv_top, 3);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_top, 4);
        sViewsWithIds.put(com.zentarex.yj.R.id.swipe, 5);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_add, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;

    public SwipeListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the slot count, covering indexes 0 to 6 used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SwipeListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each cast
        // must match the slot its id was mapped to above.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        // recyclerView is assigned by the base constructor from slot 1, so only its tag is cleared
        // here.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 28 is the view model's variable id; any other id is reported as unhandled by returning
        // false.
        if (28 == variableId) {
            setViewModel((ManagerListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ManagerListViewModel viewModel) {
        this.mViewModel = viewModel;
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
        // Reading and zeroing the flags together lets a setter that runs during binding schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ManagerListViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelGetConfirmClickListener = null;

        // With a null view model the listener stays null, so the title's click listener is
        // cleared.
        if (((dirtyFlags & 0x3L) != 0) && (viewModel != null)) {
            // read viewModel.getConfirmClickListener()
            viewModelGetConfirmClickListener = viewModel.getConfirmClickListener();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleText.setOnClickListener(viewModelGetConfirmClickListener);
        }
        // The divider argument is constant, so it is applied only on the full-bind bit: after
        // setViewModel alone the flags are 0x1, and 0x1 & 0x2 is 0, which skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setGridDivider(this.recyclerView, "14,11,8,16");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
