/*
 * Binds an auction progress layout to AuctionCompanyAuthViewModel: it marks which of four steps is
 * current, fills a progress bar and attaches an instructions click listener. Setting the view
 * model, or a change in either observed LiveData, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose inputs
 * changed. The step index LiveData drives the step texts and arrows, and the second LiveData
 * drives the progress bar. Both are registered again on every pass that reads them.
 */
package com.chuanglan.shanyan_sdk;
import androidx.lifecycle.MutableLiveData;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.zentarex.yj.R;
import com.zentarex.yj.found.autionhouse.AuctionCompanyAuthViewModel;

public class AuctionProgressBinding extends AuctionProgressBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits that executeBindings reads and resets. Every access goes through
     * synchronized(this) because setters and LiveData callbacks can run apart from the binding
     * pass.
     */
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView stepOneText;
    @NonNull
    public final TextView stepTwoText;
    @NonNull
    public final TextView stepThreeText;
    @NonNull
    public final TextView stepFourText;

    static {
        // Maps the step1 and container ids to binding slots 10 and 11, which the second
        // constructor reads back from the bindings array.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.step1, 10);
        sparseIntArray.put(R.id.container, 11);
    }

    public AuctionProgressBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the view tree into an array of 12 slots, and the other constructor
        // unpacks that array.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange for local field 1, the LiveData that feeds the progress bar.
     * It sets bit value 2 so the next pass reads the progress again. Any other fieldId returns
     * false and the change is ignored.
     */
    public final boolean onLiveStateChanged(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Reached for local field 0, the step index LiveData. It sets bit value 1 so the step texts
     * and arrows are worked out again.
     */
    public final boolean onStateFieldChanged(MutableLiveData<Integer> stepIndex, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        boolean isStepOne;
        boolean isStepTwo;
        boolean isStepThree;
        boolean isStepFour;
        boolean pastStepOne;
        boolean pastStepTwo;
        int progress;
        View.OnClickListener onClickListener;
        long dirtyFlags;
        // Taking and clearing the bits in one synchronized block matters: a change that arrives
        // while the views are being updated sets a fresh bit and triggers another pass, so it is
        // not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AuctionCompanyAuthViewModel auctionCompanyAuthViewModel = this.viewModel;
        // Bit 0: step index, bit 1: progress, bit 2: view model, bit 3: full invalidation.
        if ((dirtyFlags & 15) != 0) {
            // The listener is read only when the view model itself changed or everything was
            // invalidated. A null view model yields a null listener, which removes any earlier
            // one.
            if ((dirtyFlags & 12) == 0 || auctionCompanyAuthViewModel == null) {
                onClickListener = null;
            } else {
                onClickListener = auctionCompanyAuthViewModel.getInstructionsListener();
            }
            if ((dirtyFlags & 13) != 0) {
                LiveData stepIndex;
                if (auctionCompanyAuthViewModel != null) {
                    stepIndex = auctionCompanyAuthViewModel.getStepIndex();
                } else {
                    stepIndex = null;
                }
                // Registering slot 0 here makes later step changes call onFieldChange(0, ...).
                // Passing null drops the earlier registration.
                updateLiveDataRegistration(0, stepIndex);
                // safeUnbox turns a missing value into 0, so with no view model or no value every
                // step flag is false. Example: step 3 enables stepThreeText and the first two
                // arrows, and the other texts and the third arrow stay disabled.
                int step = ViewDataBinding.safeUnbox(stepIndex != null ? (Integer) stepIndex.getValue() : null);
                isStepThree = step == 3;
                pastStepOne = step > 1;
                isStepOne = step == 1;
                isStepFour = step == 4;
                pastStepTwo = step > 2;
                isStepTwo = step == 2;
            } else {
                isStepFour = false;
                isStepTwo = false;
                isStepThree = false;
                pastStepOne = false;
                isStepOne = false;
                pastStepTwo = false;
            }
            if ((dirtyFlags & 14) != 0) {
                LiveData<Integer> stepIndexLive;
                if (auctionCompanyAuthViewModel != null) {
                    stepIndexLive = auctionCompanyAuthViewModel.getStepIndexLive();
                } else {
                    stepIndexLive = null;
                }
                // The slot 1 registration routes progress changes to onLiveStateChanged. The bar
                // gets the unboxed value, or 0 when it is null.
                updateLiveDataRegistration(1, stepIndexLive);
                progress = ViewDataBinding.safeUnbox(stepIndexLive != null ? stepIndexLive.getValue() : null);
            } else {
                progress = 0;
            }
        } else {
            isStepThree = false;
            pastStepOne = false;
            pastStepTwo = false;
            isStepFour = false;
            isStepTwo = false;
            onClickListener = null;
            isStepOne = false;
            progress = 0;
        }
        // Each group of views is written only when one of its input bits is set: 12 for the
        // listener, 13 for the step views and 14 for the progress bar. Unrelated changes leave
        // them untouched.
        if ((dirtyFlags & 12) != 0) {
            TextView textView = this.statusText;
            textView.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 13) != 0) {
            TextView textView2 = this.stepOneText;
            textView2.setEnabled(isStepOne);
            TextView textView3 = this.stepTwoText;
            textView3.setEnabled(isStepTwo);
            TextView textView4 = this.stepThreeText;
            textView4.setEnabled(isStepThree);
            TextView textView5 = this.stepFourText;
            textView5.setEnabled(isStepFour);
            View view = this.stepArrow1;
            view.setEnabled(pastStepOne);
            View view2 = this.stepArrow2;
            view2.setEnabled(pastStepTwo);
            // The third arrow uses the step-equals-4 flag, while the first two arrows use
            // greater-than tests.
            View view3 = this.stepArrow3;
            view3.setEnabled(isStepFour);
        }
        if ((dirtyFlags & 14) != 0) {
            ProgressBar progressBar = this.progressBar;
            progressBar.setProgress(progress);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 8 on its own matches every mask in executeBindings, so the next pass
            // refreshes all views.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            // Local field 0 is the step index LiveData and 1 is the progress LiveData, matching
            // the slots registered in executeBindings.
            return onStateFieldChanged((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onLiveStateChanged((LiveData) object, fieldId);
    }

    public void setViewModel(@Nullable AuctionCompanyAuthViewModel auctionCompanyAuthViewModel) {
        this.viewModel = auctionCompanyAuthViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Reports variable id 28, the same id setVariable accepts, before scheduling a rebind.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (28 != variableId) {
            return false;
        }
        // A value that is not an AuctionCompanyAuthViewModel makes this cast throw
        // ClassCastException.
        setViewModel((AuctionCompanyAuthViewModel) value);
        return true;
    }

    public AuctionProgressBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 2 passed to the superclass is the number of observed local fields, slots 0 and 1.
        super(dataBindingComponent, view, 2, (FragmentContainerView) bindings[11], (ProgressBar) bindings[2], (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        // Starting from -1 marks every bit. invalidateAll at the end then narrows it to the
        // full-invalidation bit.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // setTag(null) removes the tag that mapBindings used to find the view, now that the view
        // is held in a field.
        linearLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.statusText = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[6];
        this.stepOneText = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[7];
        this.stepTwoText = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) bindings[8];
        this.stepThreeText = textView4;
        textView4.setTag(null);
        TextView textView5 = (TextView) bindings[9];
        this.stepFourText = textView5;
        textView5.setTag(null);
        this.progressBar.setTag(null);
        this.stepArrow1.setTag(null);
        this.stepArrow2.setTag(null);
        this.stepArrow3.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
