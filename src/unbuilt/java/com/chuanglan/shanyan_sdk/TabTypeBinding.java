/*
 * Binding for a media preview layout that keeps a MediaViewModel shown in its views and redraws
 * only the parts whose inputs changed. Changes are tracked as bits in mDirtyFlags: bits 0–3 for
 * the showFlag, liveFlag, index and title observables, bit 4 for the view model itself, and bit 5
 * for a full invalidation. onFieldChange and setViewModel set bits and a rebind follows.
 * executeBindings then takes and clears the bits under the lock, reads the view model, and updates
 * each group of views whose mask overlaps the taken bits. Its registration calls keep the
 * observers attached to the current view model's fields.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TabTypeBinding extends MediaPreviewBinding  {

    /**
     * This layout has no included layouts, so mapBindings is given null for includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id go into slots 8 and 9 of the bindings array. Slots 0–7 are filled
     * from the views' binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.tab_type, 8);
        sViewsWithIds.put(com.zentarex.yj.R.id.v_btm, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView tabTitle;
    @NonNull
    public final TextView tabTxtLeft;
    @NonNull
    public final TextView tabTxtRight;
    @NonNull
    public final TextView tabTxtCenter;

    public TabTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 10 slots, one for each index 0–9 read by the second constructor, and passes
        // the filled array to it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public TabTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables this binding can watch. It matches local field ids
        // 0–3 used in onFieldChange and in the registration calls of executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Clearing these tags removes the binding tags used to find the views, leaving each view's
        // tag free for other use.
        this.coverImage.setTag(null);
        this.thumbnailImage.setTag(null);
        this.longImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabTitle = (android.widget.TextView) bindings[3];
        this.tabTitle.setTag(null);
        this.tabTxtLeft = (android.widget.TextView) bindings[5];
        this.tabTxtLeft.setTag(null);
        this.tabTxtRight = (android.widget.TextView) bindings[6];
        this.tabTxtRight.setTag(null);
        this.tabTxtCenter = (android.widget.TextView) bindings[7];
        this.tabTxtCenter.setTag(null);
        // setRootTag lets this binding be looked up from the root view. invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 5 alone rather than ORing it in. Every update mask
                // in executeBindings includes 0x20, so this one bit refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Starts out true because mDirtyFlags begins as all ones. It turns false only after
     * executeBindings clears the flags and nothing new has been marked.
     */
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
        // Only variable id 28 is accepted and is cast to MediaViewModel, so a value of another
        // type throws ClassCastException. Any other id returns false to tell the caller that this
        // binding has no such variable.
        if (28 == variableId) {
            setViewModel((com.chuanglan.shanyan_sdk.MediaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 4 (0x10) is in every update mask, so a new view model rereads all its fields and rebinds
     * every view. That includes the click listeners, which only bits 4 and 5 refresh.
     * notifyPropertyChanged(28) informs observers of this binding, and requestRebind schedules
     * executeBindings.
     */
    public void setViewModel(@Nullable com.chuanglan.shanyan_sdk.MediaViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Ids 0–3 route to the matching handler, and any other id returns false
        // so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeShowFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLiveFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which the observable reports for a change of its whole value, marks the
     * observable's bit and returns true to request a rebind. Any other fieldId returns false and
     * changes nothing.
     */
    public final boolean onChangeShowFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the handler above, marking bit 1 (0x2) for liveFlag.
     */
    public final boolean onChangeLiveFlag(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLiveFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 2 (0x4) for index.
     */
    public final boolean onChangeIndex(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 3 (0x8) for title.
     */
    public final boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step. A change arriving while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views whenever the view model or one of its observables is
        // null. For example, a null index leaves viewModelIndexGet at 0, which setVisibility
        // treats as View.VISIBLE.
        java.lang.String viewModelTitleGet = null;
        android.view.View.OnClickListener viewModelRightPickerOnClickListener = null;
        com.chuanglan.shanyan_sdk.MediaViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelPreviewOnClickListener = null;
        boolean viewModelShowFlagGet = false;
        int viewModelIndexGet = 0;
        android.view.View.OnClickListener viewModelAddPickerOnClickListener = null;
        android.view.View.OnClickListener viewModelCompleteOnClickListener = null;
        boolean viewModelLiveFlagGet = false;
        java.lang.Boolean viewModelLiveFlagGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLiveFlag = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.view.View.OnClickListener viewModelLeftPickerOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowFlag = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIndex = null;

        // 0x3f covers all six bits, so any pending change rereads the view model's fields. A null
        // view model leaves every listener and observable local null.
        if ((dirtyFlags & 0x3fL) != 0) {


                if (viewModel != null) {
                    // read viewModel.rightPickerOnClickListener
                    viewModelRightPickerOnClickListener = viewModel.rightPickerOnClickListener;
                    // read viewModel.previewOnClickListener
                    viewModelPreviewOnClickListener = viewModel.previewOnClickListener;
                    // read viewModel.addPickerOnClickListener
                    viewModelAddPickerOnClickListener = viewModel.addPickerOnClickListener;
                    // read viewModel.completeOnClickListener
                    viewModelCompleteOnClickListener = viewModel.completeOnClickListener;
                    // read viewModel.liveFlag
                    viewModelLiveFlag = viewModel.liveFlag;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.leftPickerOnClickListener
                    viewModelLeftPickerOnClickListener = viewModel.leftPickerOnClickListener;
                    // read viewModel.showFlag
                    viewModelShowFlag = viewModel.showFlag;
                    // read viewModel.index
                    viewModelIndex = viewModel.index;
                }


                // Mask 0x31 is showFlag's own bit plus the view-model and invalidation bits. A
                // showFlag change alone (0x01) still enters this block.
                if ((dirtyFlags & 0x31L) != 0) {
                        // Moves the id-0 observer onto the current showFlag field, so a replaced
                        // view model's old field stops triggering rebinds.
                        updateRegistration(0, viewModelShowFlag);
                        if (viewModelShowFlag != null) {
                            // read safeUnbox(viewModel.showFlag.get())
                            viewModelShowFlagGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFlag.get());
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        // Registers the LiveData under id 1. LiveData changes reach onFieldChange
                        // only while this binding has a lifecycle owner.
                        updateLiveDataRegistration(1, viewModelLiveFlag);

                        if (viewModelLiveFlag != null) {
                            // read viewModel.liveFlag.getValue()
                            viewModelLiveFlagGetValue = viewModelLiveFlag.getValue();
                        }


                    // read safeUnbox(viewModel.liveFlag.getValue())
                    viewModelLiveFlagGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLiveFlagGetValue);
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        // Keeps the id-2 observer on the current index field.
                        updateRegistration(2, viewModelIndex);
                        if (viewModelIndex != null) {
                            // read safeUnbox(viewModel.index.get())
                            viewModelIndexGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIndex.get());
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        // Keeps the id-3 observer on the current title field.
                        updateRegistration(3, viewModelTitle);
                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // The click listeners depend on no observable, so they are only reset for a new view
            // model or a full invalidation (bits 4–5). A title change alone (0x08) leaves them
            // untouched. With a null view model, every listener is cleared to null.
            this.coverImage.setOnClickListener(viewModelPreviewOnClickListener);
            this.thumbnailImage.setOnClickListener(viewModelAddPickerOnClickListener);
            this.tabTxtLeft.setOnClickListener(viewModelLeftPickerOnClickListener);
            this.tabTxtRight.setOnClickListener(viewModelRightPickerOnClickListener);
            this.tabTxtCenter.setOnClickListener(viewModelCompleteOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // showFlag drives two views: it is passed to BindingAdapters.setActivated for
            // thumbnailImage and controls whether tabTxtCenter is enabled.
            com.chuanglan.shanyan_sdk.BindingAdapters.setActivated(this.thumbnailImage, viewModelShowFlagGet);
            this.tabTxtCenter.setEnabled(viewModelShowFlagGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // liveFlag, unboxed with null as false, is handed to BindingAdapters.setVisInv for
            // longImage.
            com.chuanglan.shanyan_sdk.BindingAdapters.setVisInv(this.longImage, viewModelLiveFlagGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // TextViewBindingAdapter.setText leaves the text alone when it is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The index value is used directly as a visibility constant: 0 gives VISIBLE, 4 gives
            // INVISIBLE and 8 gives GONE.
            this.tabTitle.setVisibility(viewModelIndexGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showFlag
        flag 1 (0x2L): viewModel.liveFlag
        flag 2 (0x4L): viewModel.index
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
