/*
 * Binds a LiveApplyViewModel to a layout of three clickable rows, several text views and a shaped
 * button, using a dirty-bit scheme. A change to the view model, or to any of its nine observed
 * fields, sets a bit in mDirtyFlags under the binding's lock and requests a rebind.
 * executeBindings then takes and clears those bits in one step and refreshes only the views whose
 * inputs changed. Each observable is registered under a local field id with updateRegistration,
 * and onFieldChange maps that id back to its bit, so ids and bits must stay in step. The three
 * label views are found by id and handed to the parent binding.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.ShapeText;

public class LabelItemBinding extends TripleTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 11 to 13 of the bindings array hold the three label views found by id; the array
        // constructor passes them to the parent binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.label1, 11);
        sViewsWithIds.put(com.zentarex.yj.R.id.label2, 12);
        sViewsWithIds.put(com.zentarex.yj.R.id.label3, 13);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout layoutOne;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final RelativeLayout layoutTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final RelativeLayout layoutThree;
    @NonNull
    public final TextView textFive;
    @NonNull
    public final TextView textSix;
    @NonNull
    public final ShapeText shapeButton;

    /**
     * Fills a 14-slot array (indexes 0 to 13) from the view tree, then delegates to the array
     * constructor.
     */
    public LabelItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public LabelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local fields, matching the registration ids 0 to 8 used by executeBindings and
        // onFieldChange.
        super(bindingComponent, root, 9
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each setTag(null) clears the layout tag that mapBindings used to locate the view.
        this.rootLayout.setTag(null);
        this.layoutOne = (RelativeLayout) bindings[1];
        this.layoutOne.setTag(null);
        this.textOne = (TextView) bindings[10];
        this.textOne.setTag(null);
        this.textTwo = (TextView) bindings[2];
        this.textTwo.setTag(null);
        this.layoutTwo = (RelativeLayout) bindings[3];
        this.layoutTwo.setTag(null);
        this.textThree = (TextView) bindings[4];
        this.textThree.setTag(null);
        this.textFour = (TextView) bindings[5];
        this.textFour.setTag(null);
        this.layoutThree = (RelativeLayout) bindings[6];
        this.layoutThree.setTag(null);
        this.textFive = (TextView) bindings[7];
        this.textFive.setTag(null);
        this.textSix = (TextView) bindings[8];
        this.textSix.setTag(null);
        this.shapeButton = (ShapeText) bindings[9];
        this.shapeButton.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then sets flag 10 so
        // the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x400 rather than OR-ing it in, and no pending change is lost in effect: every block
     * in executeBindings tests a mask that includes 0x400 (for example, 0x400 & 0x601 is nonzero),
     * so the whole layout is rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Stays true while any dirty bit is set. The field starts as all ones and returns to zero only
     * when executeBindings takes the bits.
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
        // 28 is the variable id of the view model
        if (28 == variableId) {
            setViewModel((LiveApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 9 (0x200), which every mask in executeBindings includes. A new or null view model
     * therefore re-reads all nine fields, re-registers their listeners and reassigns all five
     * click listeners. notifyPropertyChanged(28) tells observers of this binding that the variable
     * changed, and requestRebind schedules the pass.
     */
    public void setViewModel(@Nullable LiveApplyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * localFieldId is the first argument of the matching updateRegistration call in
     * executeBindings, and each case casts the object to the type registered under that id. An
     * unknown id returns false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTwoEnabledChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onOneEnabledChanged((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onSixEnabledChanged((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onFourthTextChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onTwoTextChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onSixTextChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onFiveTextChanged((ObservableField<String>) object, fieldId);
            case 7 :
                return onFourthEnabledChanged((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onThreeTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change an ObservableField reports when set, marks bit 0x1
     * and returns true so the base class requests a rebind; other ids are ignored. The eight
     * handlers below follow the same pattern, each with its own bit.
     */
    public final boolean onTwoEnabledChanged(ObservableField<Boolean> viewModelTwoEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOneEnabledChanged(ObservableField<Boolean> viewModelOneEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSixEnabledChanged(ObservableField<Boolean> viewModelSixEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 belongs to local id 3, which executeBindings reads from depositStatus into
     * textFour's text. The handler names do not match the view model fields, so follow the ids.
     */
    public final boolean onFourthTextChanged(ObservableField<String> viewModelFourText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTwoTextChanged(ObservableField<String> viewModelTwoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSixTextChanged(ObservableField<String> viewModelSixText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFiveTextChanged(ObservableField<String> viewModelFiveText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFourthEnabledChanged(ObservableField<Boolean> viewModelFourEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 belongs to local id 8, which is read from depositTip into textThree's text.
     */
    public final boolean onThreeTextChanged(ObservableField<String> viewModelThreeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags in one locked step. A change that arrives while views are
     * being updated then sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model reference once, so every block below uses the same instance even if
        // setViewModel is called meanwhile.
        LiveApplyViewModel viewModel = this.viewModel;
        ObservableField<Boolean> viewModelTwoEnabled = null;
        boolean viewModelTwoEnabledGet = false;
        ObservableField<Boolean> viewModelOneEnabled = null;
        boolean viewModelOneEnabledGet = false;
        ObservableField<Boolean> viewModelSixEnabled = null;
        boolean viewModelSixEnabledGet = false;
        ObservableField<String> viewModelFourText = null;
        String viewModelFourTextGet = null;
        ObservableField<String> viewModelTwoText = null;
        String viewModelTwoTextGet = null;
        ObservableField<String> viewModelSixText = null;
        String viewModelSixTextGet = null;
        ObservableField<String> viewModelFiveText = null;
        String viewModelFiveTextGet = null;
        ObservableField<Boolean> viewModelFourEnabled = null;
        boolean viewModelFourEnabledGet = false;
        ObservableField<String> viewModelThreeText = null;
        String viewModelThreeTextGet = null;
        View.OnClickListener viewModelOnLayoutOneClick = null;
        View.OnClickListener viewModelOnTextOneClick = null;
        View.OnClickListener viewModelOnLayoutTwoClick = null;
        View.OnClickListener viewModelOnLayoutThreeClick = null;
        View.OnClickListener viewModelOnButtonClick = null;

            // 0x7ff covers flags 0 to 10. Each inner block tests its own bit together with 0x200
            // (new view model) and 0x400 (invalidate all). Example: if only authStatus changed,
            // dirtyFlags is 0x20, so only the 0x620 read block and the textSix text update below
            // run.
            if ((dirtyFlags & 0x7ffL) != 0) {
                // Click listeners depend only on the view model object, not on any observable, so
                // only flags 9 and 10 refresh them. With a null view model all five stay null and
                // the views lose their listeners.
                if ((dirtyFlags & 0x600L) != 0) {

                        if (viewModel != null) {
                            viewModelOnLayoutOneClick = viewModel.realNameClick;
                            viewModelOnTextOneClick = viewModel.applyClick;
                            viewModelOnLayoutThreeClick = viewModel.authClick;
                            viewModelOnLayoutTwoClick = viewModel.depositClick;
                            viewModelOnButtonClick = viewModel.wxClick;
                        }
                }
                if ((dirtyFlags & 0x601L) != 0) {

                        if (viewModel != null) {
                            viewModelTwoEnabled = viewModel.realNameEnabled;
                        }
                        // Moves local id 0's listener to the current field. When the view model or
                        // the field is null, null is passed and the registration is removed, so an
                        // old field stops triggering rebinds.
                        updateRegistration(0, viewModelTwoEnabled);


                        if (viewModelTwoEnabled != null) {
                            // safeUnbox turns a null Boolean into false, so a missing or unset
                            // field leaves textTwo disabled.
                            viewModelTwoEnabledGet = ViewDataBinding.safeUnbox(viewModelTwoEnabled.get());
                        }
                }
                if ((dirtyFlags & 0x602L) != 0) {

                        if (viewModel != null) {
                            viewModelOneEnabled = viewModel.canApply;
                        }
                        updateRegistration(1, viewModelOneEnabled);


                        if (viewModelOneEnabled != null) {
                            viewModelOneEnabledGet = ViewDataBinding.safeUnbox(viewModelOneEnabled.get());
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {

                        if (viewModel != null) {
                            viewModelSixEnabled = viewModel.authEnabled;
                        }
                        updateRegistration(2, viewModelSixEnabled);


                        if (viewModelSixEnabled != null) {
                            viewModelSixEnabledGet = ViewDataBinding.safeUnbox(viewModelSixEnabled.get());
                        }
                }
                if ((dirtyFlags & 0x608L) != 0) {

                        if (viewModel != null) {
                            viewModelFourText = viewModel.depositStatus;
                        }
                        updateRegistration(3, viewModelFourText);


                        if (viewModelFourText != null) {
                            viewModelFourTextGet = viewModelFourText.get();
                        }
                }
                if ((dirtyFlags & 0x610L) != 0) {

                        if (viewModel != null) {
                            viewModelTwoText = viewModel.realNameStatus;
                        }
                        updateRegistration(4, viewModelTwoText);


                        if (viewModelTwoText != null) {
                            viewModelTwoTextGet = viewModelTwoText.get();
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModel != null) {
                            viewModelSixText = viewModel.authStatus;
                        }
                        updateRegistration(5, viewModelSixText);


                        if (viewModelSixText != null) {
                            viewModelSixTextGet = viewModelSixText.get();
                        }
                }
                if ((dirtyFlags & 0x640L) != 0) {

                        if (viewModel != null) {
                            viewModelFiveText = viewModel.uploadTip;
                        }
                        updateRegistration(6, viewModelFiveText);


                        if (viewModelFiveText != null) {
                            viewModelFiveTextGet = viewModelFiveText.get();
                        }
                }
                if ((dirtyFlags & 0x680L) != 0) {

                        if (viewModel != null) {
                            viewModelFourEnabled = viewModel.depositEnabled;
                        }
                        updateRegistration(7, viewModelFourEnabled);


                        if (viewModelFourEnabled != null) {
                            viewModelFourEnabledGet = ViewDataBinding.safeUnbox(viewModelFourEnabled.get());
                        }
                }
                if ((dirtyFlags & 0x700L) != 0) {

                        if (viewModel != null) {
                            viewModelThreeText = viewModel.depositTip;
                        }
                        updateRegistration(8, viewModelThreeText);


                        if (viewModelThreeText != null) {
                            viewModelThreeTextGet = viewModelThreeText.get();
                        }
                }
            }
            // Views are written in a second pass after all values are read, and each write uses
            // the same mask as the read block that produced its value.
            if ((dirtyFlags & 0x600L) != 0) {

                this.layoutOne.setOnClickListener(viewModelOnLayoutOneClick);
                this.textOne.setOnClickListener(viewModelOnTextOneClick);
                this.layoutTwo.setOnClickListener(viewModelOnLayoutTwoClick);
                this.layoutThree.setOnClickListener(viewModelOnLayoutThreeClick);
                this.shapeButton.setOnClickListener(viewModelOnButtonClick);
            }
            if ((dirtyFlags & 0x602L) != 0) {

                // textOne takes its enabled state from canApply (local id 1) and its click
                // listener from applyClick.
                this.textOne.setEnabled(viewModelOneEnabledGet);
            }
            if ((dirtyFlags & 0x601L) != 0) {

                this.textTwo.setEnabled(viewModelTwoEnabledGet);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                // TextViewBindingAdapter.setText skips the update when the text content is
                // unchanged.
                TextViewBindingAdapter.setText(this.textTwo, viewModelTwoTextGet);
            }
            if ((dirtyFlags & 0x700L) != 0) {

                TextViewBindingAdapter.setText(this.textThree, viewModelThreeTextGet);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                TextViewBindingAdapter.setText(this.textFour, viewModelFourTextGet);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                // textFour's text and enabled state come from separate fields (bits 0x8 and 0x80),
                // so either can change without touching the other.
                this.textFour.setEnabled(viewModelFourEnabledGet);
            }
            if ((dirtyFlags & 0x640L) != 0) {

                TextViewBindingAdapter.setText(this.textFive, viewModelFiveTextGet);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                // textSix gets its text from authStatus (bit 0x20) and its enabled state from
                // authEnabled (bit 0x4).
                TextViewBindingAdapter.setText(this.textSix, viewModelSixTextGet);
            }
            if ((dirtyFlags & 0x604L) != 0) {

                this.textSix.setEnabled(viewModelSixEnabledGet);
            }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.twoEnabled
        flag 1 (0x2L): viewModel.oneEnabled
        flag 2 (0x4L): viewModel.sixEnabled
        flag 3 (0x8L): viewModel.fourText
        flag 4 (0x10L): viewModel.twoText
        flag 5 (0x20L): viewModel.sixText
        flag 6 (0x40L): viewModel.fiveText
        flag 7 (0x80L): viewModel.fourEnabled
        flag 8 (0x100L): viewModel.threeText
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
