/*
 * Binds an AccountViewModel to an account form. Four EditTexts and two SwitchCompats are two-way
 * bound to ObservableFields. Three TextViews show text fields, four take click listeners from the
 * view model, and a RecyclerView gets a grid divider. Eleven dirty bits track changes: bits 0 to 8
 * are one per observed field, 0x200 the view model and 0x400 full invalidation. setViewModel and
 * the onChangeField handlers set bits; executeBindings takes and clears them under the lock and
 * runs only the matching reads and view updates. User edits return through six
 * InverseBindingListeners that set the matching field on the view model.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.R;
import com.zentarex.yj.common.listener.SyncClicker;

public class AccountFormBinding extends FrameTextRecyclerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Adds two views without binding expressions to the mapBindings lookup, at slots 12 and
        // 13. The constructor hands them to the superclass as its TextView and FrameLayout.
        sViewsWithIds.put(R.id.etc, 12);
        sViewsWithIds.put(R.id.botm_frame, 13);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final SwitchCompat switchOne;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final EditText editOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final EditText editTwo;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final EditText editThree;
    @NonNull
    public final EditText editFour;
    @NonNull
    public final SwitchCompat switchTwo;
    // listeners
    public InverseBindingListener switchListener = new InverseBindingListener() {
        // Reads switchOne's checked state and stores it in viewModel.getSwitchOneChecked(). When
        // the view model or that field is null, the state is dropped and the switch keeps what the
        // user set.
        @Override
        public void onChange() {
            // writes the state of switchOne back to viewModel.getSwitchOneChecked()
            boolean callbackArg_0 = switchOne.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSwitchOneChecked() != null
            boolean viewModelSwitchTwoJavaLangObjectNull = false;
            // viewModel
            AccountViewModel viewModel = AccountFormBinding.this.viewModel;
            // viewModel.getSwitchOneChecked()
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelSwitchTwo = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSwitchTwo = viewModel.getSwitchOneChecked();

                viewModelSwitchTwoJavaLangObjectNull = (viewModelSwitchTwo) != (null);
                if (viewModelSwitchTwoJavaLangObjectNull) {




                    // The field is observed in local slot 8. When it notifies, onChangeField8 sets
                    // bit 0x100 and the next pass writes the value back to switchOne.
                    viewModelSwitchTwo.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads editOne's text with getTextString and writes it into viewModel.getEditOneText().
     * executeBindings observes that field in slot 6, bit 0x40.
     */
    public InverseBindingListener etcTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of editOne back to viewModel.getEditOneText()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editOne);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AccountViewModel viewModel = AccountFormBinding.this.viewModel;
            // viewModel.getEditOneText() != null
            boolean viewModelEtcJavaLangObjectNull = false;
            // viewModel.getEditOneText()
            androidx.databinding.ObservableField<java.lang.String> viewModelEtc = null;



            // Both null checks must pass before anything is written. With no view model bound,
            // user edits stay only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEtc = viewModel.getEditOneText();

                viewModelEtcJavaLangObjectNull = (viewModelEtc) != (null);
                if (viewModelEtcJavaLangObjectNull) {




                    viewModelEtc.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes editTwo's text into viewModel.getEditTwoText(), the field observed in slot 4, bit
     * 0x10, which also feeds editTwo's displayed text.
     */
    public InverseBindingListener editTwoTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of editTwo back to viewModel.getEditTwoText()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTwo);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AccountViewModel viewModel = AccountFormBinding.this.viewModel;
            // viewModel.getEditTwoText() != null
            boolean viewModelRateJavaLangObjectNull = false;
            // viewModel.getEditTwoText()
            androidx.databinding.ObservableField<java.lang.String> viewModelRate = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRate = viewModel.getEditTwoText();

                viewModelRateJavaLangObjectNull = (viewModelRate) != (null);
                if (viewModelRateJavaLangObjectNull) {




                    viewModelRate.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes editThree's text into viewModel.getEditThreeText(), the field observed in slot 2, bit
     * 0x4, which also feeds editThree's displayed text.
     */
    public InverseBindingListener editThreeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of editThree back to viewModel.getEditThreeText()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editThree);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AccountViewModel viewModel = AccountFormBinding.this.viewModel;
            // viewModel.getEditThreeText() != null
            boolean viewModelMinimumJavaLangObjectNull = false;
            // viewModel.getEditThreeText()
            androidx.databinding.ObservableField<java.lang.String> viewModelMinimum = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMinimum = viewModel.getEditThreeText();

                viewModelMinimumJavaLangObjectNull = (viewModelMinimum) != (null);
                if (viewModelMinimumJavaLangObjectNull) {




                    viewModelMinimum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes editFour's text into viewModel.getEditFourText(), the field observed in slot 0, bit
     * 0x1, which also feeds editFour's displayed text.
     */
    public InverseBindingListener editFourTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of editFour back to viewModel.getEditFourText()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editFour);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AccountViewModel viewModel = AccountFormBinding.this.viewModel;
            // viewModel.getEditFourText() != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel.getEditFourText()
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.getEditFourText();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes switchTwo's checked state into viewModel.getSwitchTwoChecked(), observed in slot 7,
     * bit 0x80. It is attached with no view-model listener beside it.
     */
    public InverseBindingListener agreeSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the state of switchTwo back to viewModel.getSwitchTwoChecked()
            boolean callbackArg_0 = switchTwo.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSwitchTwoChecked() != null
            boolean viewModelAgreeSwitchJavaLangObjectNull = false;
            // viewModel
            AccountViewModel viewModel = AccountFormBinding.this.viewModel;
            // viewModel.getSwitchTwoChecked()
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelAgreeSwitch = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAgreeSwitch = viewModel.getSwitchTwoChecked();

                viewModelAgreeSwitchJavaLangObjectNull = (viewModelAgreeSwitch) != (null);
                if (viewModelAgreeSwitchJavaLangObjectNull) {




                    viewModelAgreeSwitch.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public AccountFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots. Slots 0 to 11 are the layout's tagged views, and 12 and 13
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public AccountFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 local fields, matching the observation slots 0 to 8 used with updateRegistration in
        // executeBindings. bindings[1] becomes the superclass's recyclerView.
        super(bindingComponent, root, 9
            , (FrameLayout) bindings[13]
            , (TextView) bindings[12]
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchOne = (SwitchCompat) bindings[10];
        this.switchOne.setTag(null);
        // textOne only ever gets a click listener. Unlike textTwo to textFour, it never receives
        // text from the view model.
        this.textOne = (TextView) bindings[11];
        this.textOne.setTag(null);
        this.editOne = (EditText) bindings[2];
        this.editOne.setTag(null);
        this.textTwo = (TextView) bindings[3];
        this.textTwo.setTag(null);
        this.textThree = (TextView) bindings[4];
        this.textThree.setTag(null);
        this.editTwo = (EditText) bindings[5];
        this.editTwo.setTag(null);
        this.textFour = (TextView) bindings[6];
        this.textFour.setTag(null);
        this.editThree = (EditText) bindings[7];
        this.editThree.setTag(null);
        this.editFour = (EditText) bindings[8];
        this.editFour.setTag(null);
        this.switchTwo = (SwitchCompat) bindings[9];
        this.switchTwo.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Starts with a full pass, so the first executeBindings sets every text, checked state,
        // watcher, listener and the divider.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x400 alone is enough, because every mask tested in
                // executeBindings contains 0x400, so all blocks run, including the watcher block
                // gated on 0x400 only.
                mDirtyFlags = 0x400L;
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
        // 28 is the same id setViewModel passes to notifyPropertyChanged. Any other id leaves the
        // binding unchanged and returns false to report it was not handled.
        if (28 == variableId) {
            setViewModel((AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AccountViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 appears in every read mask (0x601 to 0x700). A new view model therefore
            // re-reads all nine fields and the five view-model listeners and re-points every
            // registration. The 0x400-only block with the watchers and the divider does not run
            // again.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n always sets bit 1<<n.
        // So slot 2 goes to onChangeField3 (bit 0x4) and slot 3 to onChangeField2 (bit 0x8),
        // whatever the handler names say.
        switch (localFieldId) {
            case 0 :
                return onChangeField0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeField1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeField3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeField2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeField4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeField5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeField6((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeField7((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeField8((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeField0(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField reports. Any other property id
        // returns false, and no bit is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField1(androidx.databinding.ObservableField<java.lang.String> ViewModelMinimum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField3(androidx.databinding.ObservableField<java.lang.String> ViewModelRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField2(androidx.databinding.ObservableField<java.lang.String> ViewModelEtc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField4(androidx.databinding.ObservableField<java.lang.String> ViewModelBeginTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField5(androidx.databinding.ObservableField<java.lang.String> ViewModelBeginDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField6(androidx.databinding.ObservableField<java.lang.String> ViewModelDurationTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField7(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAgreeSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField8(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSwitchTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field refs
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        java.lang.String viewModelMinimumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMinimum = null;
        java.lang.String viewModelRateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBeginTxt = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBeginDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDurationTxt = null;
        // click listeners
        android.view.View.OnClickListener viewModelTextTwoClicker = null;
        android.view.View.OnClickListener viewModelTextThreeClicker = null;
        android.view.View.OnClickListener viewModelTextFourLambdaExpressionSetViewApplyFinalViewView1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEtc = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAgreeSwitch = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSwitchTwo = null;
        // viewModelEtcGet
        java.lang.String viewModelEtcGet = null;
        // viewModelBeginTxt
        java.lang.String viewModelBeginTxtGet = null;
        // viewModelSwitchTwoGet
        boolean viewModelSwitchTwoGet = false;
        // viewModelCodeGet
        java.lang.String viewModelCodeGet = null;
        // viewModelDurationTxt
        java.lang.String viewModelDurationTxtGet = null;
        // viewModel
        AccountViewModel viewModel = AccountFormBinding.this.viewModel;
        // viewModel.getTextOneClicker()
        SyncClicker viewModelActivityClicker = null;
        // viewModel.getSwitchOneListener()
        CompoundButton.OnCheckedChangeListener viewModelSwitchOneChecker = null;
        // viewModel.getEditTwoText().get()
        java.lang.String viewModelBeginDateGet = null;
        // viewModel.getSwitchTwoChecked().get()
        boolean viewModelAgreeSwitchGet = false;

        // 0x7ff covers all eleven bits. A pass with no bits set skips every read here and every
        // view update below.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Example: typing in editFour sets its field, slot 0 fires and only bit 0x1 is set.
            // 0x1 & 0x601 is nonzero here and at the editFour setText below, while every other
            // mask gives zero, so only editFour is refreshed.
            if ((dirtyFlags & 0x601L) != 0) {

                    // read viewModel.getEditFourText()
                    viewModelCode = viewModel != null ? viewModel.getEditFourText() : null;
                    // Points observation slot 0 at the current field. With no view model it is
                    // given null, and nothing is observed in that slot.
                    updateRegistration(0, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.getEditFourText().get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
            // The listeners depend only on the view model. They are read when it changes (0x200)
            // or on full invalidation (0x400), never on a field change alone.
            if ((dirtyFlags & 0x600L) != 0) {

                    // read viewModel.getTextOneClicker()
                    viewModelActivityClicker = viewModel != null ? viewModel.getTextOneClicker() : null;
                    // read viewModel.getSwitchOneListener()
                    viewModelSwitchOneChecker = viewModel != null ? viewModel.getSwitchOneListener() : null;
                    // read viewModel.getTextTwoClicker()
                    viewModelTextTwoClicker = viewModel != null ? viewModel.getTextTwoClicker() : null;
                    // read viewModel.getTextFourClicker()
                    viewModelTextFourLambdaExpressionSetViewApplyFinalViewView1 = viewModel != null ? viewModel.getTextFourClicker() : null;
                    // read viewModel.getTextThreeClicker()
                    viewModelTextThreeClicker = viewModel != null ? viewModel.getTextThreeClicker() : null;
            }
            // Each following block repeats the same pattern for one slot: mask 0x600 plus that
            // slot's bit, re-register, then read the value.
            if ((dirtyFlags & 0x602L) != 0) {

                    // read viewModel.getTextThreeValue()
                    viewModelMinimum = viewModel != null ? viewModel.getTextThreeValue() : null;
                    updateRegistration(1, viewModelMinimum);


                    if (viewModelMinimum != null) {
                        // read viewModel.getTextThreeValue().get()
                        viewModelMinimumGet = viewModelMinimum.get();
                    }
            }
            // The value read here for editThree uses slot 2 and bit 0x4, the same bit that
            // editThreeTextListener's writes come back on.
            if ((dirtyFlags & 0x604L) != 0) {

                    // read viewModel.getEditThreeText()
                    viewModelRate = viewModel != null ? viewModel.getEditThreeText() : null;
                    updateRegistration(2, viewModelRate);


                    if (viewModelRate != null) {
                        // read viewModel.getEditThreeText().get()
                        viewModelRateGet = viewModelRate.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    // read viewModel.getTextTwoValue()
                    viewModelBeginTxt = viewModel != null ? viewModel.getTextTwoValue() : null;
                    updateRegistration(3, viewModelBeginTxt);


                    if (viewModelBeginTxt != null) {
                        // read viewModel.getTextTwoValue().get()
                        viewModelBeginTxtGet = viewModelBeginTxt.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    // read viewModel.getEditTwoText()
                    viewModelBeginDate = viewModel != null ? viewModel.getEditTwoText() : null;
                    updateRegistration(4, viewModelBeginDate);


                    if (viewModelBeginDate != null) {
                        // read viewModel.getEditTwoText().get()
                        viewModelBeginDateGet = viewModelBeginDate.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    // read viewModel.getTextFourValue()
                    viewModelDurationTxt = viewModel != null ? viewModel.getTextFourValue() : null;
                    updateRegistration(5, viewModelDurationTxt);


                    if (viewModelDurationTxt != null) {
                        // read viewModel.getTextFourValue().get()
                        viewModelDurationTxtGet = viewModelDurationTxt.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    // read viewModel.getEditOneText()
                    viewModelEtc = viewModel != null ? viewModel.getEditOneText() : null;
                    updateRegistration(6, viewModelEtc);


                    if (viewModelEtc != null) {
                        // read viewModel.getEditOneText().get()
                        viewModelEtcGet = viewModelEtc.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    // read viewModel.getSwitchTwoChecked()
                    viewModelAgreeSwitch = viewModel != null ? viewModel.getSwitchTwoChecked() : null;
                    updateRegistration(7, viewModelAgreeSwitch);


                    // read viewModel.getSwitchTwoChecked().get(), null counts as false
                    viewModelAgreeSwitchGet = ViewDataBinding.safeUnbox(viewModelAgreeSwitch != null ? viewModelAgreeSwitch.get() : null);
            }
            // 0x700 is bit 8 (getSwitchOneChecked) plus the view-model and full-invalidation bits.
            if ((dirtyFlags & 0x700L) != 0) {

                    // read viewModel.getSwitchOneChecked()
                    viewModelSwitchTwo = viewModel != null ? viewModel.getSwitchOneChecked() : null;
                    updateRegistration(8, viewModelSwitchTwo);


                    // read viewModel.getSwitchOneChecked().get(), null counts as false
                    viewModelSwitchTwoGet = ViewDataBinding.safeUnbox(viewModelSwitchTwo != null ? viewModelSwitchTwo.get() : null);
            }
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // switchOne's checked state comes from getSwitchOneChecked, the field switchListener
            // writes, with null shown as unchecked.
            CompoundButtonBindingAdapter.setChecked(this.switchOne, viewModelSwitchTwoGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Passes both the view model's own OnCheckedChangeListener and switchListener, so a
            // toggle reaches the view-model callback and also writes the state back to its field.
            // Both are set again whenever the view model changes.
            CompoundButtonBindingAdapter.setListeners(this.switchOne, viewModelSwitchOneChecker, switchListener);
            this.textOne.setOnClickListener(viewModelActivityClicker);
            this.textTwo.setOnClickListener(viewModelTextTwoClicker);
            this.textThree.setOnClickListener(viewModelTextThreeClicker);
            this.textFour.setOnClickListener(viewModelTextFourLambdaExpressionSetViewApplyFinalViewView1);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.editOne, viewModelEtcGet);
        }
        // Runs only on full invalidation. The inverse listeners read the view model at call time,
        // so they need no re-attach when it changes.
        if ((dirtyFlags & 0x400L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editOne, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etcTextListener);
            TextViewBindingAdapter.setTextWatcher(this.editTwo, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTwoTextListener);
            TextViewBindingAdapter.setTextWatcher(this.editThree, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editThreeTextListener);
            TextViewBindingAdapter.setTextWatcher(this.editFour, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editFourTextListener);
            CompoundButtonBindingAdapter.setListeners(this.switchTwo, (CompoundButton.OnCheckedChangeListener)null, agreeSwitchListener);
            // The divider spec string is a constant, so it is applied only on full invalidation
            // and is passed to setGridDivider as-is.
            BindingAdapters.setGridDivider(this.recyclerView, "16,10,0,18");
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The text views show their value fields, textTwo from slot 3, textThree from slot 1
            // and textFour from slot 5. A missing view model or field gives null text.
            TextViewBindingAdapter.setText(this.textTwo, viewModelBeginTxtGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.textThree, viewModelMinimumGet);
        }
        // Each EditText shows the same field its inverse listener writes, so an edit round-trips
        // through the field and its bit back into this setText.
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.editTwo, viewModelBeginDateGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.textFour, viewModelDurationTxtGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindingAdapter.setText(this.editThree, viewModelRateGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.editFour, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // switchTwo's checked state comes from getSwitchTwoChecked, slot 7, with null shown as
            // unchecked.
            CompoundButtonBindingAdapter.setChecked(this.switchTwo, viewModelAgreeSwitchGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getEditFourText()
        flag 1 (0x2L): viewModel.getTextThreeValue()
        flag 2 (0x4L): viewModel.getEditThreeText()
        flag 3 (0x8L): viewModel.getTextTwoValue()
        flag 4 (0x10L): viewModel.getEditTwoText()
        flag 5 (0x20L): viewModel.getTextFourValue()
        flag 6 (0x40L): viewModel.getEditOneText()
        flag 7 (0x80L): viewModel.getSwitchTwoChecked()
        flag 8 (0x100L): viewModel.getSwitchOneChecked()
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
