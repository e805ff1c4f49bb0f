/*
 * Binds a dialog view model to nine views. Two observable fields decide which of two layouts is
 * shown and set a title text, and five click listeners from the model are attached to a layout and
 * four text views. Changes come from setViewModel, from the observers registered in
 * executeBindings that call back through onFieldChange, and from invalidateAll. Each sets a bit in
 * one mask that executeBindings takes and clears under the instance lock, and each group of views
 * is refreshed only when a bit it depends on is set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.common.listener.AuthClickListener;

public class SelectItemBinding extends ItemViewModelBinding {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final LinearLayout toggleLayout;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView actionOne;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final TextView actionThree;
    @NonNull
    public final TextView actionTwo;
    @NonNull
    public final TextView actionFour;
    @NonNull
    public final FrameLayout frameRoot;
    /**
     * Bit 1 means the toggle field changed, bit 2 the title field changed, bit 4 a new view model
     * and bit 8 a full invalidation; the constructor replaces -1 with 8.
     */
    public long dirtyFlags = -1L;

    static {
        includes = null;
        // Both are null, so all nine views are located by their binding tags alone.
        viewsWithIds = null;
    }

    public SelectItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    public SelectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots back the two observable fields registered in executeBindings: slot
        // 0 for the toggle and slot 1 for the title.
        super(bindingComponent, root, 2);
        frameRoot = (FrameLayout) bindings[0];
        frameRoot.setTag(null);
        toggleLayout = (LinearLayout) bindings[1];
        toggleLayout.setTag(null);
        firstLayout = (LinearLayout) bindings[2];
        firstLayout.setTag(null);
        titleText = (TextView) bindings[3];
        titleText.setTag(null);
        actionOne = (TextView) bindings[4];
        actionOne.setTag(null);
        secondLayout = (LinearLayout) bindings[5];
        secondLayout.setTag(null);
        actionThree = (TextView) bindings[6];
        actionThree.setTag(null);
        actionTwo = (TextView) bindings[7];
        actionTwo.setTag(null);
        actionFour = (TextView) bindings[8];
        actionFour.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler; an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onToggleChanged((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onTitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onToggleChanged(ObservableField<Boolean> toggle, int fieldId) {
        // Only a change reported with field id 0 sets the bit and returns true; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTitleChanged(ObservableField<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Replacing the model sets bit 4, which falls inside masks 12, 13 and 14, so every group of
     * views is recomputed.
     */
    public void setViewModel(@Nullable AuthDialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        View.OnClickListener viewModelClickHideTipAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelClickCancel2View = null;
        View.OnClickListener viewModelClickCancel1View = null;
        boolean viewModelVisToggleGetTrue = false;
        boolean viewModelVisToggleGetFalse = false;
        AuthClickListener viewModelClickAuthAuthClickListener = null;
        View.OnClickListener viewModelClickCallAndroidViewViewOnClickListener = null;
        ObservableField<Boolean> viewModelToggle = null;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AuthDialogViewModel viewModel = this.viewModel;

        // Mask 15 is the union of the three group masks. For example, a toggle change alone leaves
        // the mask at 1: 1 & 13 is nonzero, so the two layouts are updated, while 1 & 14 and 1 &
        // 12 are zero.
        if ((dirtyFlags & 15L) != 0) {
            if ((dirtyFlags & 13L) != 0) {
                if (viewModel != null) {
                    viewModelToggle = viewModel.getToggle();
                }
                // Registering under slot 0 moves the observer to the current toggle field, or
                // drops it when the field is null, so later changes come back through
                // onFieldChange as slot 0.
                updateRegistration(0, viewModelToggle);
                // safeUnbox turns a missing model, field or value into false; the toggle then
                // reads false and the second layout gets true.
                viewModelVisToggleGetTrue = ViewDataBinding.safeUnbox(viewModelToggle != null ? viewModelToggle.get() : null);
                viewModelVisToggleGetFalse = ViewDataBinding.safeUnbox(!viewModelVisToggleGetTrue);
            }
            if ((dirtyFlags & 14L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 12L) != 0) {
                // With no view model all five listeners stay null, and the setters below clear any
                // earlier listeners.
                if (viewModel != null) {
                    viewModelClickHideTipAndroidViewViewOnClickListener = viewModel.getClickHideTip();
                    viewModelClickAuthAuthClickListener = viewModel.getClickAuth();
                    viewModelClickCancel2View = viewModel.getClickCancel2();
                    viewModelClickCancel1View = viewModel.getClickCancel1();
                    viewModelClickCallAndroidViewViewOnClickListener = viewModel.getClickCall();
                }
            }
        }
        if ((dirtyFlags & 13L) != 0) {
            // The two layouts always receive opposite values, so exactly one of them is passed
            // true.
            BindingAdapters.setVisGone(this.toggleLayout, viewModelVisToggleGetTrue);
            BindingAdapters.setVisGone(this.secondLayout, viewModelVisToggleGetFalse);
        }
        if ((dirtyFlags & 12L) != 0) {
            // The hide-tip listener goes on the first layout, auth on actionOne, cancel1 on
            // actionThree, call on actionTwo and cancel2 on actionFour.
            this.firstLayout.setOnClickListener(viewModelClickHideTipAndroidViewViewOnClickListener);
            this.actionOne.setOnClickListener(viewModelClickAuthAuthClickListener);
            this.actionThree.setOnClickListener(viewModelClickCancel1View);
            this.actionTwo.setOnClickListener(viewModelClickCallAndroidViewViewOnClickListener);
            this.actionFour.setOnClickListener(viewModelClickCancel2View);
        }
        if ((dirtyFlags & 14L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls in every group mask, forcing the next pass to refresh all views and
            // re-register both observers.
            dirtyFlags = 8;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 28 is accepted, matching the id that setViewModel notifies.
        if (28 == variableId) {
            setViewModel((AuthDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
