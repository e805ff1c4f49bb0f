/*
 * Binds a PorcelainFilterViewModel to a filter panel in both directions. Eight observed view-model
 * values, six ObservableFields and two LiveData booleans, each own one bit of dirtyFlags, set by
 * the onXChanged handlers through onFieldChange. Setting the view model and invalidating all set
 * two further bits. executeBindings takes the bits under the lock, then rereads, re-registers and
 * writes into the views only the values whose bit is set. On a full invalidation it also attaches
 * four inverse listeners that copy user input from the grid, the radio group and the two edit
 * texts back into the view model's fields.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.norvonor.widget.RadioGridLayout;
import com.zentarex.yj.R;

public class FilterPanelBinding extends RadioListBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression take slots 20 to 25 of the bindings array,
        // after the tagged views in slots 0 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sort_default, 20);
        sViewsWithIds.put(R.id.sort_p1, 21);
        sViewsWithIds.put(R.id.sort_p2, 22);
        sViewsWithIds.put(R.id.sort_t1, 23);
        sViewsWithIds.put(R.id.sort_t2, 24);
        sViewsWithIds.put(R.id.rv_char, 25);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout sortRowOne;
    @NonNull
    public final LinearLayout sortRowTwo;
    @NonNull
    public final TextView headerView;
    @NonNull
    public final ImageView arrowIconOne;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final ImageView arrowIconTwo;
    @NonNull
    public final TextView resetView;
    @NonNull
    public final RadioGridLayout gridLayout;
    @NonNull
    public final EditText firstEditText;
    @NonNull
    public final EditText secondEditText;
    @NonNull
    public final RadioGroup radioGroup;
    // Inverse Binding Event Handlers
    public InverseBindingListener gridCheckListener = new InverseBindingListener() {
        // Runs when the grid's checked button changes: the checked id is written into
        // viewModel.gridSelection, and nothing happens if the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.gridSelection
            int callbackArg_0 = gridLayout.getCheckedRadioButtonId();
            // localize variables for thread safety
            // viewModel
            PorcelainFilterViewModel viewModel = FilterPanelBinding.this.viewModel;
            // viewModel.gridSelection
            androidx.databinding.ObservableField<java.lang.Integer> viewModelGridSelection = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.gridSelection != null
            boolean viewModelGridSelectionJavaLangObjectNull = false;



            // The view model is read from the outer field on every call, so the listener need not
            // be re-attached when setViewModel swaps it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGridSelection = viewModel.getGridSelection();

                viewModelGridSelectionJavaLangObjectNull = (viewModelGridSelection) != (null);
                if (viewModelGridSelectionJavaLangObjectNull) {




                    // Setting the field may notify this binding, which observes it as local field
                    // 6; that marks bit 0x40 so that a later pass writes the id back to the grid.
                    viewModelGridSelection.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same pattern for the first edit text: its current text string goes into
     * viewModel.firstText when both the view model and that field exist.
     */
    public InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstText
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(firstEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.firstText
            androidx.databinding.ObservableField<java.lang.String> viewModelFirstText = null;
            // viewModel
            PorcelainFilterViewModel viewModel = FilterPanelBinding.this.viewModel;
            // viewModel.firstText != null
            boolean viewModelFirstTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirstText = viewModel.getFirstText();

                viewModelFirstTextJavaLangObjectNull = (viewModelFirstText) != (null);
                if (viewModelFirstTextJavaLangObjectNull) {




                    viewModelFirstText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the second edit text's string into viewModel.SecondText, skipping the write when the
     * view model or the field is null.
     */
    public InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.SecondText
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(secondEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.SecondText != null
            boolean viewModelSecondTextJavaLangObjectNull = false;
            // viewModel
            PorcelainFilterViewModel viewModel = FilterPanelBinding.this.viewModel;
            // viewModel.SecondText
            androidx.databinding.ObservableField<java.lang.String> viewModelSecondText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSecondText = viewModel.getSecondText();

                viewModelSecondTextJavaLangObjectNull = (viewModelSecondText) != (null);
                if (viewModelSecondTextJavaLangObjectNull) {




                    viewModelSecondText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the radio group's checked button id into viewModel.radioSelection, under the same two
     * null checks.
     */
    public InverseBindingListener radioCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.radioSelection
            int callbackArg_0 = radioGroup.getCheckedRadioButtonId();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.radioSelection != null
            boolean viewModelRadioSelectionJavaLangObjectNull = false;
            // viewModel
            PorcelainFilterViewModel viewModel = FilterPanelBinding.this.viewModel;
            // viewModel.radioSelection
            androidx.databinding.ObservableField<java.lang.Integer> viewModelRadioSelection = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRadioSelection = viewModel.getRadioSelection();

                viewModelRadioSelectionJavaLangObjectNull = (viewModelRadioSelection) != (null);
                if (viewModelRadioSelectionJavaLangObjectNull) {




                    viewModelRadioSelection.set(((int) (callbackArg_0)));
                }
            }
        }
    };

    // StateFields
    public long dirtyFlags = -1;
    public FilterPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 26 slots: 20 tagged views plus the six id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public FilterPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields; it matches localFieldId 0 to 7 in
        // onFieldChange and the slots passed to updateRegistration and updateLiveDataRegistration.
        super(bindingComponent, root, 8
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (com.norvonor.widget.FreeRadioButton) bindings[7]
            , (com.norvonor.widget.FreeRadioButton) bindings[8]
            , (com.norvonor.widget.FreeRadioButton) bindings[9]
            , (com.norvonor.widget.ShapeText) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.sortRowOne = (LinearLayout) bindings[12];
        this.sortRowOne.setTag(null);
        this.sortRowTwo = (LinearLayout) bindings[15];
        this.sortRowTwo.setTag(null);
        this.headerView = (TextView) bindings[16];
        this.headerView.setTag(null);
        this.arrowIconOne = (ImageView) bindings[17];
        this.arrowIconOne.setTag(null);
        this.labelView = (TextView) bindings[18];
        this.labelView.setTag(null);
        this.arrowIconTwo = (ImageView) bindings[19];
        this.arrowIconTwo.setTag(null);
        this.resetView = (TextView) bindings[2];
        this.resetView.setTag(null);
        this.gridLayout = (RadioGridLayout) bindings[3];
        this.gridLayout.setTag(null);
        this.firstEditText = (EditText) bindings[4];
        this.firstEditText.setTag(null);
        this.secondEditText = (EditText) bindings[5];
        this.secondEditText.setTag(null);
        this.radioGroup = (RadioGroup) bindings[6];
        this.radioGroup.setTag(null);
        // Views held by the superclass also have their tags cleared, except the six id-only views
        // from sViewsWithIds.
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        this.optionOne.setTag(null);
        this.optionTwo.setTag(null);
        this.optionThree.setTag(null);
        this.conditionButton.setTag(null);
        this.dateRangeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 is the full-invalidation bit. It is the only bit that attaches the
                // inverse listeners and list spacing, and every read mask includes it, so the
                // first pass binds everything.
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including bits set by handlers or listeners since the
        // last pass.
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
        // Only variable id 28 is taken, cast to PorcelainFilterViewModel; other ids return false.
        if (28 == variableId) {
            setViewModel((PorcelainFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PorcelainFilterViewModel ViewModel) {
        // The field is assigned before the bit is set and the rebind requested, so the next pass
        // reads the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 marks a new view model; like 0x200 it is in every read mask, so all eight
            // values are reread and re-registered against the new model's fields.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field slot maps to one dirty bit, 1 shifted left by the slot number: slot 0
        // (liveFlag) is 0x1, up to slot 7 (firstText) at 0x80. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onLiveFlagChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onSecondTextChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onRadioSelectionChanged((ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onHintChanged((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onFlagChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onTitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onGridSelectionChanged((ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onFirstTextChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onLiveFlagChanged(androidx.lifecycle.MutableLiveData<Boolean> object, int fieldId) {
        // Here and in the seven handlers below, only fieldId 0 marks the bit and returns true; any
        // other fieldId is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondTextChanged(ObservableField<java.lang.String> SecondText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRadioSelectionChanged(ObservableField<java.lang.Integer> radioSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHintChanged(ObservableField<java.lang.String> hintChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFlagChanged(androidx.lifecycle.MutableLiveData<Boolean> flag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(ObservableField<java.lang.String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onGridSelectionChanged(ObservableField<java.lang.Integer> gridSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFirstTextChanged(ObservableField<java.lang.String> FirstText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps any bit set by a handler or
            // inverse listener during this pass for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each local keeps its default unless its read block runs, and each write block below uses
        // the same mask as its read block. A default therefore reaches a view only when the view
        // model, or its field, is null.
        LiveData<java.lang.Boolean> viewModelLiveFlag = null;
        LiveData<java.lang.Boolean> viewModelFlag = null;
        View.OnClickListener viewModelOnTab1Click = null;
        CompoundButton.OnCheckedChangeListener viewModelOnTab2Click = null;
        View.OnClickListener viewModelOnDateRangeSelectClick = null;
        View.OnClickListener viewModelOnClearFilterClick = null;
        View.OnClickListener viewModelOnCondition2Click = null;
        View.OnClickListener viewModelOnCondition1Click = null;
        ObservableField<java.lang.String> viewModelSecondText = null;
        ObservableField<java.lang.Integer> viewModelRadioSelection = null;
        ObservableField<java.lang.String> viewModelHint = null;
        ObservableField<java.lang.String> viewModelTitle = null;
        ObservableField<java.lang.Integer> viewModelGridSelection = null;
        ObservableField<java.lang.String> viewModelFirstText = null;
        boolean viewModelLiveFlagGetValue = false;
        boolean viewModelFlagGetValue = false;
        boolean viewModelFlagGetValueInv = false;
        java.lang.String viewModelSecondTextGet = null;
        int viewModelRadioSelectionGet = 0;
        java.lang.String viewModelHintGet = null;
        java.lang.String viewModelTitleGet = null;
        int viewModelGridSelectionGet = 0;
        java.lang.String viewModelFirstTextGet = null;
        PorcelainFilterViewModel viewModel = this.viewModel;

        // 0x3ff covers all ten bits. For example, a title change leaves 0x20, which passes this
        // test and the 0x320 read block but fails every other read mask.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // With a null view model the listener locals stay null, so the 0x300 write block below
            // removes the click and check listeners from the views.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                    // read the click and check listeners
                    viewModelOnTab1Click = viewModel.getOnTab1Click();
                    viewModelOnTab2Click = viewModel.getOnTab2Click();
                    viewModelOnDateRangeSelectClick = viewModel.getOnDateRangeSelectClick();
                    viewModelOnClearFilterClick = viewModel.getOnClearFilterClick();
                    viewModelOnCondition2Click = viewModel.getOnCondition2Click();
                    viewModelOnCondition1Click = viewModel.getOnCondition1Click();
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    // read viewModel.liveFlag
                    viewModelLiveFlag = (viewModel != null) ? viewModel.getLiveFlag() : null;
                    // Re-registering slot 0 moves observation to the current LiveData; safeUnbox
                    // turns a null LiveData or a null value into false.
                    updateLiveDataRegistration(0, viewModelLiveFlag);


                    // read viewModel.liveFlag.getValue()
                    viewModelLiveFlagGetValue = ViewDataBinding.safeUnbox((viewModelLiveFlag != null) ? viewModelLiveFlag.getValue() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    // read viewModel.SecondText
                    viewModelSecondText = (viewModel != null) ? viewModel.getSecondText() : null;
                    // Registering slot 1 makes later changes of this field reach onFieldChange as
                    // localFieldId 1; a null field leaves the text null.
                    updateRegistration(1, viewModelSecondText);


                    // read viewModel.SecondText.get()
                    viewModelSecondTextGet = (viewModelSecondText != null) ? viewModelSecondText.get() : null;
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    // read viewModel.radioSelection
                    viewModelRadioSelection = (viewModel != null) ? viewModel.getRadioSelection() : null;
                    // Slot 2 observes radioSelection; a null field or a null value is unboxed to 0
                    // before it reaches setCheckedButton.
                    updateRegistration(2, viewModelRadioSelection);


                    // read viewModel.radioSelection.get()
                    viewModelRadioSelectionGet = ViewDataBinding.safeUnbox((viewModelRadioSelection != null) ? viewModelRadioSelection.get() : null);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    // read viewModel.hint
                    viewModelHint = (viewModel != null) ? viewModel.getHint() : null;
                    updateRegistration(3, viewModelHint);


                    // read viewModel.hint.get()
                    viewModelHintGet = (viewModelHint != null) ? viewModelHint.get() : null;
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    // read viewModel.flag
                    viewModelFlag = (viewModel != null) ? viewModel.getFlag() : null;
                    // The flag and its inverse drive two groups of views. Flag true gives true to
                    // sortRowOne, labelView and arrowIconTwo and false to headerView and
                    // arrowIconOne. A null flag gives the opposite.
                    updateLiveDataRegistration(4, viewModelFlag);


                    // read viewModel.flag.getValue()
                    viewModelFlagGetValue = ViewDataBinding.safeUnbox((viewModelFlag != null) ? viewModelFlag.getValue() : null);
                    // read !viewModel.flag.getValue()
                    viewModelFlagGetValueInv = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelFlagGetValue));
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    // read viewModel.title
                    viewModelTitle = (viewModel != null) ? viewModel.getTitle() : null;
                    updateRegistration(5, viewModelTitle);


                    // read viewModel.title.get()
                    viewModelTitleGet = (viewModelTitle != null) ? viewModelTitle.get() : null;
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    // read viewModel.gridSelection
                    viewModelGridSelection = (viewModel != null) ? viewModel.getGridSelection() : null;
                    // Slot 6 observes gridSelection; a null field or a null value becomes 0 before
                    // it reaches setCheckedId.
                    updateRegistration(6, viewModelGridSelection);


                    // read viewModel.gridSelection.get()
                    viewModelGridSelectionGet = ViewDataBinding.safeUnbox((viewModelGridSelection != null) ? viewModelGridSelection.get() : null);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    // read viewModel.FirstText
                    viewModelFirstText = (viewModel != null) ? viewModel.getFirstText() : null;
                    updateRegistration(7, viewModelFirstText);


                    // read viewModel.FirstText.get()
                    viewModelFirstTextGet = (viewModelFirstText != null) ? viewModelFirstText.get() : null;
            }
        }
        // Runs only when the view model was set or everything was invalidated, the only cases in
        // which the listener locals were read.
        if ((dirtyFlags & 0x300L) != 0) {

            // All three option buttons share the one check listener from the view model.
            this.titleView.setOnClickListener(viewModelOnClearFilterClick);
            this.sortRowTwo.setOnClickListener(viewModelOnTab1Click);
            this.resetView.setOnClickListener(viewModelOnCondition1Click);
            CompoundButtonBindingAdapter.setListeners(this.optionOne, viewModelOnTab2Click, null);
            CompoundButtonBindingAdapter.setListeners(this.optionTwo, viewModelOnTab2Click, null);
            CompoundButtonBindingAdapter.setListeners(this.optionThree, viewModelOnTab2Click, null);
            this.conditionButton.setOnClickListener(viewModelOnCondition2Click);
            this.dateRangeText.setOnClickListener(viewModelOnDateRangeSelectClick);
        }
        // A flag change alone (bit 0x10) also runs this block, rereading the flag and both
        // visibility values.
        if ((dirtyFlags & 0x310L) != 0) {

            ViewBindingAdapters.setVisible(this.sortRowOne, viewModelFlagGetValue);
            ViewBindingAdapters.setVisible(this.headerView, viewModelFlagGetValueInv);
            ViewBindingAdapters.setVisible(this.arrowIconOne, viewModelFlagGetValueInv);
            ViewBindingAdapters.setVisible(this.labelView, viewModelFlagGetValue);
            ViewBindingAdapters.setVisible(this.arrowIconTwo, viewModelFlagGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // sortRowTwo's visibility follows liveFlag alone, through its own bit 0x1.
            ViewBindingAdapters.setVisible(this.sortRowTwo, viewModelLiveFlagGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // On the first pass the grid's checked id is set before gridCheckListener is attached
            // in the 0x200 block below.
            RadioGridBindingAdapter.setCheckedId(this.gridLayout, viewModelGridSelectionGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Inverse listeners and list spacing are attached only under 0x200, because the
            // listeners read the current view model themselves and the spacing strings are fixed.
            RadioGridBindingAdapter.setListeners(this.gridLayout, null, gridCheckListener);
            TextViewBindingAdapter.setTextWatcher(this.firstEditText, null, null, null, firstTextListener);
            TextViewBindingAdapter.setTextWatcher(this.secondEditText, null, null, null, secondTextListener);
            RadioGroupBindingAdapter.setListeners(this.radioGroup, null, radioCheckListener);
            ViewBindingAdapters.setSpacing(this.firstList, "15,11,7,0");
            ViewBindingAdapters.setSpacing(this.secondList, "16,12,12,12");
        }
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.firstEditText, viewModelFirstTextGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.secondEditText, viewModelSecondTextGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            RadioGroupBindingAdapter.setCheckedButton(this.radioGroup, viewModelRadioSelectionGet);
        }
        // viewModel.hint supplies conditionButton's text, and title supplies dateRangeText's text
        // below.
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.conditionButton, viewModelHintGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.dateRangeText, viewModelTitleGet);
        }
    }


}
