/*
 * Binding for a two-choice layout driven by an ExpertCommentViewModel. Its choiceFirst observable
 * shows or hides paired option views, and its three listeners are attached to two option rows and
 * a submit text. Dirty bits record what changed: 0x1 for choiceFirst, 0x2 for a new view model,
 * 0x4 for invalidateAll. executeBindings reapplies only the groups whose bits are set.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.DynamicRadioView;
import com.zentarex.yj.R;
import com.zentarex.yj.common.listener.SyncClicker;

public class RadioOptionsBinding extends DynamicRadioBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expressions, mapped to binding slots 8 and 9, which the
        // constructor passes to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.default_frame, 8);
        sViewsWithIds.put(R.id.bn_close, 9);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final LinearLayout mboundView4;
    @NonNull
    public final TextView mboundView7;

    public RadioOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into 10 slots, indices 0 to 9, which the next constructor casts
        // by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public RadioOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is the observed choiceFirst; slots 9, 8, 6 and 5 become the
        // base class's views.
        super(bindingComponent, root, 1
            , (TextView) bindings[9]
            , (LinearLayout) bindings[8]
            , (DynamicRadioView) bindings[6]
            , (DynamicRadioView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.firstRadio.setTag(null);
        this.secondRadio.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so this bit alone satisfies both the 0x7 and 0x6 checks
                // in executeBindings.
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
        // 28 is the view-model variable id; any other id is left unset and reported with false.
        if (28 == variableId) {
            setViewModel((ExpertCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ExpertCommentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // A new view model dirties the listener group and, through the 0x7 mask, the
            // visibility group.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is choiceFirst, registered in executeBindings; other ids cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChoiceFirst((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelChoiceFirst(ObservableField<Boolean> ViewModelChoiceFirst, int fieldId) {
        // Field id 0 means the whole value changed; it sets 0x1 so only visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so changes made during binding set fresh
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExpertCommentViewModel viewModel = this.viewModel;
        boolean viewModelChoiceFirstGet = false;
        View.OnClickListener viewModelSecondaryClick = null;
        boolean viewModelChoiceFirstInverse;
        View.OnClickListener viewModelPrimaryClick;
        SyncClicker viewModelSubmit;

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<Boolean> viewModelChoiceFirst = null;
            if (viewModel != null) {
                viewModelChoiceFirst = viewModel.getChoiceFirst();
            }
            // Re-subscribes field 0 to the current observable, or drops the subscription when it
            // is null.
            updateRegistration(0, viewModelChoiceFirst);
            // Null observables or values unbox to false. The pairs move opposite ways: mboundView1
            // and secondRadio get the value, mboundView3 and firstRadio its inverse.
            viewModelChoiceFirstGet = ViewDataBinding.safeUnbox(viewModelChoiceFirst != null ? viewModelChoiceFirst.get() : null);
            viewModelChoiceFirstInverse = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelChoiceFirstGet));
            // Listeners are read only when the view model changed or everything was invalidated; a
            // pure choice change leaves them null, but they are not applied then.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelSubmit = viewModel.getSubmitClicker();
                viewModelPrimaryClick = viewModel.getPrimaryClickListener();
                viewModelSecondaryClick = viewModel.getSecondaryClickListener();
            } else {
                viewModelSubmit = null;
                viewModelPrimaryClick = null;
            }
        } else {
            viewModelSubmit = null;
            viewModelPrimaryClick = null;
            viewModelChoiceFirstInverse = false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setVisGone(this.mboundView1, viewModelChoiceFirstGet);
            BindingAdapters.setVisGone(this.mboundView3, viewModelChoiceFirstInverse);
            BindingAdapters.setVisGone(this.firstRadio, viewModelChoiceFirstInverse);
            BindingAdapters.setVisGone(this.secondRadio, viewModelChoiceFirstGet);
        }
        // The 0x6 mask keeps a choiceFirst-only change from clearing the click listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setOnClickListener(viewModelSecondaryClick);
            this.mboundView4.setOnClickListener(viewModelPrimaryClick);
            this.mboundView7.setOnClickListener(viewModelSubmit);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
