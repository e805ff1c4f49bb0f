/*
 * Binds a SwipeListPresenter to a list screen. The only bound value is the presenter's
 * actionClickListener, which is set on mActionText. The recycler, swipe layout and sort text are
 * found by id and passed to the superclass without any bound values. Bit 0x1 marks a new presenter
 * and 0x2 a full refresh, and either one makes executeBindings reapply the listener.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class SwipeListBinding7 extends SwipeListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 4 of the 5-slot array come from view ids. Slot 0 is the root LinearLayout and
        // slot 1 is the action text.
        sViewsWithIds.put(R.id.text_sort, 2);
        sViewsWithIds.put(R.id.swipe, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }
    @NonNull
    public final LinearLayout mRootLayout;
    @NonNull
    public final TextView mActionText;

    public SwipeListBinding7(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SwipeListBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (TextView) bindings[2]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mActionText = (TextView) bindings[1];
        this.mActionText.setTag(null);
        setRootTag(root);
        // invalidateAll leaves only bit 0x2 set, so the first pass applies the listener even when
        // no presenter has been set yet.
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
        // Only id 28 is accepted. Any other id returns false.
        if (28 == variableId) {
            setPresenter((SwipeListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The presenter is not registered as an observable, so a later change to its
     * actionClickListener takes effect only after setPresenter or invalidateAll runs again.
     */
    public void setPresenter(@Nullable SwipeListPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the local field count is 0 and no field is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setPresenter call arriving
        // afterwards schedules a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SwipeListPresenter presenter = this.presenter;
        View.OnClickListener presenterActionClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null presenter leaves the listener null, which removes any earlier listener
                // from mActionText.
                if (presenter != null) {
                    // read presenter.actionClickListener
                    presenterActionClickListener = presenter.actionClickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mActionText.setOnClickListener(presenterActionClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
