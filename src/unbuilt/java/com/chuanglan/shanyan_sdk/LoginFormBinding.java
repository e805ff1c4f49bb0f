/*
 * Binds a form of three rows to an OrgJoinViewModel: the EditTexts, labels, containers and icons
 * take their text, click listeners, image URLs and visibility from the view model, and the three
 * EditTexts write user edits back through inverse listeners. All coordination runs through
 * mDirtyFlags, a bit set guarded by synchronized(this). setViewModel, invalidateAll and the
 * onFieldBit handlers only set bits and request a rebind. executeBindings later takes and clears
 * the bits, re-reads the affected view-model fields, re-registers observers on them and pushes the
 * values into the views. The constructor ends with invalidateAll so that the first pass binds
 * everything.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

public class LoginFormBinding extends ScrollContentBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expression are located by resource id instead; their slot
     * numbers 13 and 14 are the slots the main constructor hands to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.zentarex.yj.R.id.scroll_view, 13);
        sViewsWithIds.put(com.zentarex.yj.R.id.frame_btm, 14);
    }
    // Two-way binding: writes the edited text back into the view model
    public InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the EditText's current text into viewModel.firstText. With no view model
            // bound, or with a null field, the edit is not stored anywhere. A successful set fires
            // onFieldBit10Changed, which marks 0x10 and schedules a rebind of firstEditText.
            String textString = TextViewBindingAdapter.getTextString(getFirstEditText(LoginFormBinding.this));
            OrgJoinViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> firstText = viewModel.firstText;
                if (firstText != null) {
                    firstText.set(textString);
                }
            }
        }
    };

    /**
     * Same write-back as the first listener, from secondEditText into viewModel.secondText, whose
     * change sets bit 0x400.
     */
    public InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(getSecondEditText(LoginFormBinding.this));
            OrgJoinViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> secondText = viewModel.secondText;
                if (secondText != null) {
                    secondText.set(textString);
                }
            }
        }
    };

    /**
     * Same write-back again, from thirdEditText into viewModel.thirdText, whose change sets bit
     * 0x100.
     */
    public InverseBindingListener thirdTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(getThirdEditText(LoginFormBinding.this));
            OrgJoinViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> thirdText = viewModel.thirdText;
                if (thirdText != null) {
                    thirdText.set(textString);
                }
            }
        }
    };

    /**
     * Pending work, one bit per source: 0x1 to 0x400 are the eleven observed fields, 0x800 a newly
     * set view model and 0x1000 a full invalidation. Starting at -1 sets every bit; the
     * constructor's invalidateAll then narrows it to exactly 0x1000.
     */
    public  long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText firstEditText;
    @NonNull
    public final ConstraintLayout firstContainer;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final EditText secondEditText;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final EditText thirdEditText;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final ConstraintLayout secondContainer;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ConstraintLayout thirdContainer;
    @NonNull
    public final ImageView thirdIcon;

    /**
     * mapBindings fills 15 slots from the inflated root, using sViewsWithIds for slots 13 and 14,
     * and the array is handed to the main constructor.
     */
    public LoginFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public LoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of local field ids, matching ids 0 to 10 in onFieldChange and in
        // the registrations inside executeBindings; slots 14 and 13 go up as the superclass's
        // FrameLayout and ScrollView.
        super(bindingComponent, root, 11
            , (FrameLayout) bindings[14]
            , (ScrollView) bindings[13]
            );
        // Each slot index is fixed by the layout, so moving views there means changing these
        // casts; setTag(null) clears the tag each bound view was found by.
        this.firstEditText = (EditText) bindings[1];
        this.firstEditText.setTag(null);
        this.secondEditText = (EditText) bindings[2];
        this.secondEditText.setTag(null);
        this.thirdEditText = (EditText) bindings[4];
        this.thirdEditText.setTag(null);
        this.firstLabel = (TextView) bindings[12];
        this.firstLabel.setTag(null);
        this.secondLabel = (TextView) bindings[3];
        this.secondLabel.setTag(null);
        this.thirdLabel = (TextView) bindings[5];
        this.thirdLabel.setTag(null);
        this.firstContainer = (ConstraintLayout) bindings[10];
        this.firstContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondContainer = (ConstraintLayout) bindings[6];
        this.secondContainer.setTag(null);
        this.secondIcon = (ImageView) bindings[7];
        this.secondIcon.setTag(null);
        this.thirdContainer = (ConstraintLayout) bindings[8];
        this.thirdContainer.setTag(null);
        this.thirdIcon = (ImageView) bindings[9];
        this.thirdIcon.setTag(null);
        this.firstIcon = (ImageView) bindings[11];
        this.firstIcon.setTag(null);
        setRootTag(root);
        // Must run after every view field is assigned, because the pass it schedules reads all of
        // them, registers every observer and attaches the text watchers.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing into them; every section mask in executeBindings
     * contains 0x1000, so one pass refreshes every view and also re-attaches the text watchers,
     * which only this bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including the initial -1 before the first pass.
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
        // Only variable id 28 is accepted, the same id setViewModel notifies with; any other id
        // returns false and changes nothing. A value of another type fails the cast with
        // ClassCastException.
        if (28 == variableId) {
            setViewModel((OrgJoinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x800, which every section of executeBindings also tests, so a new or null view
     * model makes the next pass re-read all fields, move the observers onto it and swap the click
     * listeners.
     */
    public void setViewModel(@Nullable OrgJoinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or updateLiveDataRegistration in
        // executeBindings, and case n sets bit 1 << n; for example id 6 reaches
        // onFieldBit40Changed and sets 0x40. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onFieldBit1Changed((ObservableField<String>) object, fieldId);
            case 1 :
                return onFieldBit2Changed((BindingLiveData<String>) object, fieldId);
            case 2 :
                return onFieldBit4Changed((BindingLiveData<String>) object, fieldId);
            case 3 :
                return onFieldBit8Changed((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onFieldBit10Changed((ObservableField<String>) object, fieldId);
            case 5 :
                return onFieldBit20Changed((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onFieldBit40Changed((BindingLiveData<String>) object, fieldId);
            case 7 :
                return onFieldBit80Changed((ObservableField<String>) object, fieldId);
            case 8 :
                return onFieldBit100Changed((ObservableField<String>) object, fieldId);
            case 9 :
                return onFieldBit200Changed((LiveData<Boolean>) object, fieldId);
            case 10 :
                return onFieldBit400Changed((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole observable changed; only then is the bit set and true
     * returned, letting the framework schedule a rebind. The handlers below repeat this pattern,
     * each for its own bit.
     */
    public final boolean onFieldBit1Changed(ObservableField<String> thirdLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldBit2Changed(BindingLiveData<String> thirdImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldBit4Changed(BindingLiveData<String> firstImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldBit8Changed(LiveData<Boolean> secondImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldBit10Changed(ObservableField<String> firstText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldBit20Changed(LiveData<Boolean> firstImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldBit40Changed(BindingLiveData<String> secondImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldBit80Changed(ObservableField<String> secondLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldBit100Changed(ObservableField<String> thirdText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldBit200Changed(LiveData<Boolean> thirdImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldBit400Changed(ObservableField<String> secondText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags in one locked step, so a change that arrives while views are
        // being updated is recorded for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once; when it is null every value below stays null or false and
        // each registration is given null.
        OrgJoinViewModel viewModel = mViewModel;
        String thirdLabelTextGet = null;
        String thirdImageUrlGet = null;
        String firstImageUrlGet = null;
        boolean secondImageVisibleGet = false;
        String firstTextGet = null;
        View.OnClickListener firstLabelClick = null;
        View.OnClickListener thirdContainerClick = null;
        View.OnClickListener firstContainerClick = null;
        View.OnClickListener secondLabelClick = null;
        View.OnClickListener secondContainerClick = null;
        View.OnClickListener thirdLabelClick = null;
        boolean firstImageVisibleGet = false;
        String secondImageUrlGet = null;
        String secondLabelTextGet = null;
        String thirdTextGet = null;
        boolean thirdImageVisibleGet = false;
        String secondTextGet = null;

        // 0x1fff covers all thirteen bits. Each block below tests its own bit together with
        // 0x1800, so it runs when its field changed, when the view model was set, or on
        // invalidateAll.
        if ((dirtyFlags & 0x1fffL) != 0) {
                if ((dirtyFlags & 0x1801L) != 0) {
                    ObservableField<String> thirdLabelText = viewModel != null ? viewModel.thirdLabelText : null;
                    // Registering under id 0 routes later changes of this field to onFieldChange
                    // case 0; passing a different or null object replaces the earlier
                    // registration.
                    updateRegistration(0, thirdLabelText);
                    if (thirdLabelText != null) {
                        thirdLabelTextGet = thirdLabelText.get();
                    }
                }
                if ((dirtyFlags & 0x1802L) != 0) {
                    LiveData<String> thirdImageUrl = viewModel != null ? viewModel.thirdImageUrl : null;
                    updateLiveDataRegistration(1, thirdImageUrl);
                    if (thirdImageUrl != null) {
                        thirdImageUrlGet = thirdImageUrl.getValue();
                    }
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                    LiveData<String> firstImageUrl = viewModel != null ? viewModel.firstImageUrl : null;
                    updateLiveDataRegistration(2, firstImageUrl);
                    if (firstImageUrl != null) {
                        firstImageUrlGet = firstImageUrl.getValue();
                    }
                }
                if ((dirtyFlags & 0x1808L) != 0) {
                    LiveData<Boolean> secondImageVisible = viewModel != null ? viewModel.secondImageVisible : null;
                    updateLiveDataRegistration(3, secondImageVisible);
                    // safeUnbox turns a null Boolean into false, so a missing LiveData or an unset
                    // value is treated as false.
                    secondImageVisibleGet = ViewDataBinding.safeUnbox(secondImageVisible != null ? secondImageVisible.getValue() : null);
                }
                if ((dirtyFlags & 0x1810L) != 0) {
                    ObservableField<String> firstText = viewModel != null ? viewModel.firstText : null;
                    updateRegistration(4, firstText);
                    if (firstText != null) {
                        firstTextGet = firstText.get();
                    }
                }
                // The click listeners are plain fields with no registration, so they are read only
                // when the view model is set or everything is invalidated; reassigning them on the
                // view model afterwards has no effect until one of those happens.
                if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                    firstLabelClick = viewModel.firstLabelClick;
                    thirdContainerClick = viewModel.thirdContainerClick;
                    firstContainerClick = viewModel.firstContainerClick;
                    secondLabelClick = viewModel.secondLabelClick;
                    secondContainerClick = viewModel.secondContainerClick;
                    thirdLabelClick = viewModel.thirdLabelClick;
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                    LiveData<Boolean> firstImageVisible = viewModel != null ? viewModel.firstImageVisible : null;
                    updateLiveDataRegistration(5, firstImageVisible);
                    firstImageVisibleGet = ViewDataBinding.safeUnbox(firstImageVisible != null ? firstImageVisible.getValue() : null);
                }
                if ((dirtyFlags & 0x1840L) != 0) {
                    LiveData<String> secondImageUrl = viewModel != null ? viewModel.secondImageUrl : null;
                    updateLiveDataRegistration(6, secondImageUrl);
                    if (secondImageUrl != null) {
                        secondImageUrlGet = secondImageUrl.getValue();
                    }
                }
                if ((dirtyFlags & 0x1880L) != 0) {
                    ObservableField<String> secondLabelText = viewModel != null ? viewModel.secondLabelText : null;
                    updateRegistration(7, secondLabelText);
                    if (secondLabelText != null) {
                        secondLabelTextGet = secondLabelText.get();
                    }
                }
                if ((dirtyFlags & 0x1900L) != 0) {
                    ObservableField<String> thirdText = viewModel != null ? viewModel.thirdText : null;
                    updateRegistration(8, thirdText);
                    if (thirdText != null) {
                        thirdTextGet = thirdText.get();
                    }
                }
                if ((dirtyFlags & 0x1a00L) != 0) {
                    LiveData<Boolean> thirdImageVisible = viewModel != null ? viewModel.thirdImageVisible : null;
                    updateLiveDataRegistration(9, thirdImageVisible);
                    thirdImageVisibleGet = ViewDataBinding.safeUnbox(thirdImageVisible != null ? thirdImageVisible.getValue() : null);
                }
                if ((dirtyFlags & 0x1c00L) != 0) {
                    ObservableField<String> secondText = viewModel != null ? viewModel.secondText : null;
                    updateRegistration(10, secondText);
                    if (secondText != null) {
                        secondTextGet = secondText.get();
                    }
                }
        }

            // Worked case: firstText.set("a") sets only 0x10; 0x10 & 0x1810 is nonzero, so
            // firstEditText gets the new text, while 0x10 & 0x1000 is zero, so the watchers are
            // left alone and every other block is skipped.
            if ((dirtyFlags & 0x1810L) != 0) {
                TextViewBindingAdapter.setText(this.firstEditText, firstTextGet);
            }
            // Watchers are attached only under 0x1000, that is once from the constructor and again
            // after any later invalidateAll.
            if ((dirtyFlags & 0x1000L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.firstEditText, null, null, null, firstTextListener);
                TextViewBindingAdapter.setTextWatcher(this.secondEditText, null, null, null, secondTextListener);
                TextViewBindingAdapter.setTextWatcher(this.thirdEditText, null, null, null, thirdTextListener);
            }
            // When no view model is bound, the null listeners read above are applied, replacing
            // any earlier ones.
            if ((dirtyFlags & 0x1800L) != 0) {
                this.firstContainer.setOnClickListener(firstContainerClick);
                this.firstLabel.setOnClickListener(firstLabelClick);
                this.secondLabel.setOnClickListener(secondLabelClick);
                this.thirdLabel.setOnClickListener(thirdLabelClick);
                this.secondContainer.setOnClickListener(secondContainerClick);
                this.thirdContainer.setOnClickListener(thirdContainerClick);
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                // Visibility and image URL of each icon hang on separate bits, so a URL change
                // alone does not re-apply visibility, and the reverse.
                BindingAdapters.setVisInv(this.firstIcon, firstImageVisibleGet);
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                BindingAdapters.setImageUrl(this.firstIcon, firstImageUrlGet, null, null, null);
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                TextViewBindingAdapter.setText(this.secondEditText, secondTextGet);
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                TextViewBindingAdapter.setText(this.secondLabel, secondLabelTextGet);
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                TextViewBindingAdapter.setText(this.thirdEditText, thirdTextGet);
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                TextViewBindingAdapter.setText(this.thirdLabel, thirdLabelTextGet);
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                BindingAdapters.setVisInv(this.secondIcon, secondImageVisibleGet);
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                BindingAdapters.setImageUrl(this.secondIcon, secondImageUrlGet, null, null, null);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                BindingAdapters.setVisInv(this.thirdIcon, thirdImageVisibleGet);
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                BindingAdapters.setImageUrl(this.thirdIcon, thirdImageUrlGet, null, null, null);
            }
    }

    /**
     * Static accessors through which the inverse listeners reach the EditTexts of the enclosing
     * binding.
     */
    public static EditText getFirstEditText(LoginFormBinding binding) {
        return binding.firstEditText;
    }

    public static EditText getSecondEditText(LoginFormBinding binding) {
        return binding.secondEditText;
    }

    public static EditText getThirdEditText(LoginFormBinding binding) {
        return binding.thirdEditText;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.thirdLabelText
        flag 1 (0x2L): viewModel.thirdImageUrl
        flag 2 (0x4L): viewModel.firstImageUrl
        flag 3 (0x8L): viewModel.secondImageVisible
        flag 4 (0x10L): viewModel.firstText
        flag 5 (0x20L): viewModel.firstImageVisible
        flag 6 (0x40L): viewModel.secondImageUrl
        flag 7 (0x80L): viewModel.secondLabelText
        flag 8 (0x100L): viewModel.thirdText
        flag 9 (0x200L): viewModel.thirdImageVisible
        flag 10 (0x400L): viewModel.secondText
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
