/*
 * Data-binding class that binds a DetailViewModel2 to a layout with a cover image and a TimerText.
 * Changes are recorded as bits in dirtyFlags: 0x1 when the isLoading field fires, 0x2 when a new
 * view model is set, and 0x4 on full invalidation. executeBindings takes and clears these bits
 * under the lock and applies only the view updates whose masks match. The isLoading field is
 * registered again on each matching pass, so its later changes come back through onFieldChange as
 * bit 0x1.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.TimerText;
import com.zentarex.yj.R;
import com.zentarex.yj.common.listener.SyncClicker;

public class DetailTimerBinding extends DetailBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 are found by id and handed to the base class as the LinearLayout and the
        // FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_frame, 3);
        sViewsWithIds.put(R.id.container, 4);
    }



    @NonNull
    public final ImageView coverImage;


    @NonNull
    public final ConstraintLayout rootLayout;


    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces the value
     * with 0x4.
     */
    public long dirtyFlags = -1L;
    public DetailTimerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of binding slots, indices 0 to 4, that the second constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DetailTimerBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // 1 is the number of observable fields tracked, matching the single localFieldId 0 handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (TimerText) bindings[2]
            );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been located.
        this.rootLayout.setTag(null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.timerText.setTag(null);

        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the bit. 0x4 matches both the 0x7 and 0x6 masks in
                // executeBindings, so a full invalidation refreshes the listeners and the
                // visibility.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the only variable id this binding accepts; any other id returns false so the
        // caller knows the value was not taken.
        if (28 == variableId) {
            setViewModel((DetailViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DetailViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside both the 0x6 and 0x7 masks, so a new view model refreshes the click
            // listeners and the loading visibility.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onEnabledChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other property id returns false and is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DetailViewModel2 viewModel = this.viewModel;
        ObservableField<Boolean> viewModelIsLoading = null;
        View.OnClickListener viewModelClickListener = null;
        boolean viewModelIsLoadingBooleanVisibleGone = false;
        SyncClicker viewModelSyncClicker = null;

        // For example, when only 0x1 is set after isLoading changes, the field is read again, but
        // the listener lookup is skipped because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registering on every pass moves the observer onto the current view model's
                // field. With a null view model, null is registered, and safeUnbox turns the
                // missing value into false.
                updateRegistration(0, viewModelIsLoading);

                viewModelIsLoadingBooleanVisibleGone = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.get() : null);

                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    viewModelClickListener = viewModel.getClickListener();
                    viewModelSyncClicker = viewModel.getSyncClicker();
                }
        }

        // Listeners are reassigned only for a new view model or a full invalidation; a null view
        // model sets both listeners to null.
        if ((dirtyFlags & 0x6L) != 0) {

                this.coverImage.setOnClickListener(viewModelClickListener);
                this.timerText.setOnClickListener(viewModelSyncClicker);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Runs for any of the three bits, using the unboxed loading value.
                BindingAdapters.setVisGone(this.timerText, viewModelIsLoadingBooleanVisibleGone);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
