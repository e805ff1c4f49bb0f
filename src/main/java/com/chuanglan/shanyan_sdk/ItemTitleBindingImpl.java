/*
 * Binds an InterestViewModel to a layout with a confirm text view, an action text view and a
 * recycler view. Each change sets a bit in mDirtyFlags under the instance lock: 0x1 when the
 * observed canSubmit LiveData changes, 0x2 when a new view model is set, and 0x4 on full
 * invalidation. executeBindings takes and clears those bits, then updates only the views that
 * depend on them.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.zentarex.yj.R;

public class ItemTitleBindingImpl extends ChooseKindsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // iv_title goes to slot 4 of the five-slot bindings array that mapBindings fills, and the
        // superclass constructor receives that slot.
        sViewsWithIds.put(R.id.iv_title, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView actionText;

    public long mDirtyFlags = -1L;

    public ItemTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the count of observed fields, matching the single LiveData registered at local
        // field id 0 in executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                );
        this.tvConfirm.setTag(null);
        // Container views
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText = (android.widget.TextView) bindings[1];
        this.actionText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is a plain assignment, not an OR, because 0x4 alone passes every mask tested in
            // executeBindings.
            mDirtyFlags = 4L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true to ask for a rebind; any other field id is
     * ignored.
     */
    public final boolean onEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EnabledChanged, int type) {
        switch (type) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 28 is accepted and routed to setViewModel; for any other id the method returns
        // false, which tells the caller this layout has no such variable.
        if (28 == variableId) {
            setViewModel((InterestViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable InterestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read both canSubmit and the click listeners from the
            // new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together, so a change that arrives mid-pass sets
            // fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean canSubmitValue = false;
        java.lang.Boolean canSubmitViewAndroidTr0 = false;
        android.view.View.OnClickListener viewModelConfirmClickJavaLangObjectViewEv0 = null;
        InterestViewModel viewModel = this.mViewModel;
        android.view.View.OnClickListener viewModelCloseClick = null;
        LiveData<java.lang.Boolean> viewModelCanSubmit = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.canSubmit
                    viewModelCanSubmit = viewModel.getCanSubmit();
                }
                // Observation moves to the current canSubmit LiveData, or is dropped when it is
                // null; later value changes come back through onFieldChange with local id 0.
                updateLiveDataRegistration(0, viewModelCanSubmit);


                // A null LiveData or a null value leaves canSubmitValue false, and safeUnbox maps
                // a null Boolean to false, so the confirm view ends up disabled.
                if (viewModelCanSubmit != null) {
                    // read viewModel.canSubmit.getValue()
                    canSubmitValue = viewModelCanSubmit.getValue();
                }
                // read safeUnbox(viewModel.canSubmit.getValue())
                canSubmitViewAndroidTr0 = androidx.databinding.ViewDataBinding.safeUnbox(canSubmitValue);
            // Listeners depend only on the view model, so a canSubmit change alone (0x1) skips
            // them; a null view model leaves both null, which clears them.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModel != null) {
                    viewModelConfirmClickJavaLangObjectViewEv0 = (((viewModel.getConfirmClick())));
                    viewModelCloseClick = (((viewModel.getCloseClick())));


                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.tvConfirm.setEnabled(canSubmitViewAndroidTr0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvConfirm.setOnClickListener(viewModelConfirmClickJavaLangObjectViewEv0);
            this.actionText.setOnClickListener(viewModelCloseClick);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The divider spec is constant, so it is applied only on full invalidation (0x4),
            // normally just the first pass.
            BindingAdapters.setGridDivider(this.recyclerView, "25,15,0,20");
        }
    }
}
