/*
 * Data-binding class that ties a MessageViewModel to two text buttons and a progress container,
 * alongside a swipe-refresh layout and a RecyclerView. Setting the view model and changes to its
 * observed boolean field each set dirty bits: 0x1 means the field changed, 0x2 the view model was
 * set and 0x4 a full invalidation. executeBindings updates only the views those bits reach.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class ObjectDetailBinding extends ObjectDetailBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only swipe and rv are looked up by id, into slots 4 and 5; slots 0 to 3 hold the root
        // and the views bound by tag.
        sViewsWithIds.put(com.zentarex.yj.R.id.swipe, 4);
        sViewsWithIds.put(com.zentarex.yj.R.id.rv, 5);
    }

    // views
    @NonNull
    public final LinearLayout linearRoot;
    @NonNull
    public final TextView applyButton;
    @NonNull
    public final FrameLayout progressContainer;
    @NonNull
    public final TextView cancelButton;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ObjectDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ObjectDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id, 0, is reserved for the ObservableField registered in
        // executeBindings.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[5]
                , (SwipeRefreshLayout) bindings[4]
        );
        this.linearRoot = (LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.applyButton = (TextView) bindings[1];
        this.applyButton.setTag(null);
        this.progressContainer = (FrameLayout) bindings[2];
        this.progressContainer.setTag(null);
        this.cancelButton = (TextView) bindings[3];
        this.cancelButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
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
        if (28 == variableId) {
            setViewModel((MessageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MessageViewModel ViewModel) {
        super.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 falls inside both the 0x6 and 0x7 masks, so the next pass rebinds the
            // listeners and the progress container.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the ObservableField returned by getNotificationEnabled,
                // registered in executeBindings.
                return onLoadingFlagChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onLoadingFlagChanged(ObservableField<Boolean> ViewModelLoadingFlag, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what a whole-value change such as ObservableField.set reports; other
            // ids are ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes that arrive during this pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewModelLoadingFlagGet = false;
        View.OnClickListener ViewModelCancelInflaterClickCallback3 = null;
        View.OnClickListener ViewModelInflaterClickCallback2 = null;
        MessageViewModel ViewModel = super.viewModel;
        ObservableField<Boolean> ViewModelLoadingFlag = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (ViewModel != null) {
                ViewModelLoadingFlag = ViewModel.getNotificationEnabled();
            }
            // Registering again on each pass moves the observation to the current view model's
            // field, or drops it when the field is null.
            updateRegistration(0, ViewModelLoadingFlag);


            // A null field or a null value unboxes to false.
            ViewModelLoadingFlagGet = safeUnbox(ViewModelLoadingFlag != null ? ViewModelLoadingFlag.get() : null);
            // Listeners are fetched only for a new view model or a full invalidation; a lone field
            // change (0x1) skips them.
            if ((dirtyFlags & 0x6L) != 0) {
                if (ViewModel != null) {
                    ViewModelInflaterClickCallback2 = ViewModel.getMarkAllReadClick();
                    ViewModelCancelInflaterClickCallback3 = ViewModel.getServiceClick();
                }
            }
        }

        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // The listeners stay null when the view model is null, which removes earlier listeners
            // from the buttons.
            this.applyButton.setOnClickListener(ViewModelInflaterClickCallback2);
            this.cancelButton.setOnClickListener(ViewModelCancelInflaterClickCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: the observed value turns true, dirty becomes 0x1, and this call is the only
            // view update in the pass.
            BindingAdapters.setVisGone(this.progressContainer, ViewModelLoadingFlagGet);
        }
    }
}
