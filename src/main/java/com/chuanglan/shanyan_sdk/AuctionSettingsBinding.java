/*
 * Keeps a form of text fields, radio groups and buttons in step with an AuctionFilterDialog view
 * model, in both directions. During executeBindings, values from the model's observable fields
 * flow into the views. Inverse listeners copy user edits in the two text fields and the radio
 * groups back into the same fields. Each of the ten observed fields owns one bit of mDirtyFlags,
 * 0x1 to 0x200, which its onChange method sets when the field reports a change. Bit 0x400 marks a
 * replaced view model and 0x800 a full refresh. Changes only request a rebind; executeBindings
 * later takes and clears the flags, then updates just the views whose bits were set.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentarex.yj.R;

/**
 * Binding over a layout of 31 indexed views. Slots 0 to 13 are the views whose tags the
 * constructor clears, and slots 14 to 30 are found by id through sViewsWithIds. Some slots are
 * handed to the superclass: the id-only radio buttons, the layout at slot 30 and dynamicRadioGroup
 * at slot 9.
 */
public class AuctionSettingsBinding extends FilterTabBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 14 to 30 of the array that mapBindings fills. These views carry
        // no binding expressions and are only passed to the superclass constructor, so a slot
        // number changed here must match the index read there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bid, 14);
        sViewsWithIds.put(R.id.fixed_price, 15);
        sViewsWithIds.put(R.id.bargain, 16);
        sViewsWithIds.put(R.id.article_appr, 17);
        sViewsWithIds.put(R.id.video_appr, 18);
        sViewsWithIds.put(R.id.entity_appr, 19);
        sViewsWithIds.put(R.id.free_post, 20);
        sViewsWithIds.put(R.id.share_discount, 21);
        sViewsWithIds.put(R.id.appear_1, 22);
        sViewsWithIds.put(R.id.appear_2, 23);
        sViewsWithIds.put(R.id.appear_3, 24);
        sViewsWithIds.put(R.id.appear_4, 25);
        sViewsWithIds.put(R.id.appear_5, 26);
        sViewsWithIds.put(R.id.level02, 27);
        sViewsWithIds.put(R.id.level34, 28);
        sViewsWithIds.put(R.id.level57, 29);
        // Slot 30 is the highest index, which is why mapBindings is asked for 31 slots.
        sViewsWithIds.put(R.id.bottom, 30);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Shows viewModel.minPriceText and writes edits back into it through
     * titleEditandroidTextAttrChanged.
     */
    @NonNull
    public final android.widget.EditText titleEdit;
    /**
     * Shown or hidden together with typeGroup according to showFilter.
     */
    @NonNull
    public final android.widget.TextView titleLabel;
    /**
     * Checked button id is two-way bound to sellerRank; visibility follows showFilter.
     */
    @NonNull
    public final android.widget.RadioGroup typeGroup;
    /**
     * Its click listener is viewModel.onResetClick, refreshed when the model is replaced or
     * everything is invalidated.
     */
    @NonNull
    public final android.widget.TextView confirmButton;
    /**
     * Its click listener is viewModel.onConfirmClick.
     */
    @NonNull
    public final android.widget.TextView cancelButton;
    /**
     * Two-way bound to viewModel.maxPriceText.
     */
    @NonNull
    public final android.widget.EditText priceEdit;
    /**
     * Checked button id is two-way bound to auctionType.
     */
    @NonNull
    public final android.widget.RadioGroup formatGroup;
    /**
     * Checked button id is two-way bound to appraisalType.
     */
    @NonNull
    public final android.widget.RadioGroup levelGroup;
    /**
     * Checked button id is two-way bound to shipping.
     */
    @NonNull
    public final android.widget.RadioGroup styleGroup;
    /**
     * Its click listener is viewModel.onChooseClick.
     */
    @NonNull
    public final android.widget.TextView helpLabel;
    /**
     * Checked button is two-way bound to looks through RadioBindingAdapters.
     */
    @NonNull
    public final com.norvonor.widget.RadioGridLayout levelLayout;
    /**
     * Visibility follows hasFilter, together with dynamicRadioGroup.
     */
    @NonNull
    public final android.widget.TextView priceLabel;
    // listeners
    public androidx.databinding.InverseBindingListener titleEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of titleEdit once setTextWatcher has installed it in
        // executeBindings. It stores the current text in minPriceText. When the view model or that
        // field is null, the edit is dropped and the model keeps its old value. If set changes the
        // value, the field notifies this binding, which marks bit 0x80 and schedules a rebind that
        // writes the same text back.
        @Override
        public void onChange() {
            // Inverse of viewModel.minPriceText
            //         is viewModel.minPriceText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleEdit);
            // localize variables for thread safety
            // viewModel.minPriceText
            androidx.databinding.ObservableField<java.lang.String> viewModelMinPriceText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.minPriceText != null
            boolean viewModelMinPriceTextJavaLangObjectNull = false;
            // viewModel
            com.chuanglan.shanyan_sdk.AuctionFilterDialog viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The field itself may be null, so it is checked before writing; calling set on
                // null would throw.
                viewModelMinPriceText = viewModel.getMinPriceText();

                viewModelMinPriceTextJavaLangObjectNull = (viewModelMinPriceText) != (null);
                if (viewModelMinPriceTextJavaLangObjectNull) {




                    // Example: typing 120 stores the String "120" unchanged; nothing here parses
                    // or trims the text.
                    viewModelMinPriceText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Installed on typeGroup by RadioGroupBindingAdapter.setListeners. What reaches sellerRank is
     * the checked button's view id, not its position in the group. RadioGroup reports -1 when
     * nothing is checked, and that -1 is stored as is.
     */
    public androidx.databinding.InverseBindingListener typeGroupandroidCheckedButtonAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sellerRank
            //         is viewModel.sellerRank.set((java.lang.Integer) typeGroup.getCheckedRadioButtonId())
            int callbackArg_0 = typeGroup.getCheckedRadioButtonId();
            // localize variables for thread safety
            // viewModel.sellerRank
            androidx.databinding.ObservableField<java.lang.Integer> viewModelSellerRank = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sellerRank != null
            boolean viewModelSellerRankJavaLangObjectNull = false;
            // viewModel
            com.chuanglan.shanyan_sdk.AuctionFilterDialog viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSellerRank = viewModel.getSellerRank();

                viewModelSellerRankJavaLangObjectNull = (viewModelSellerRank) != (null);
                if (viewModelSellerRankJavaLangObjectNull) {




                    // Autoboxing turns the int into the Integer that executeBindings later unboxes
                    // for setCheckedButton.
                    viewModelSellerRank.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same steps as the titleEdit watcher, but for priceEdit and maxPriceText. A value
     * change marks bit 0x20 through onChangeViewModelMaxPriceText.
     */
    public androidx.databinding.InverseBindingListener priceEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.maxPriceText
            //         is viewModel.maxPriceText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(priceEdit);
            // localize variables for thread safety
            // viewModel.maxPriceText != null
            boolean viewModelMaxPriceTextJavaLangObjectNull = false;
            // viewModel
            com.chuanglan.shanyan_sdk.AuctionFilterDialog viewModel = mViewModel;
            // viewModel.maxPriceText
            androidx.databinding.ObservableField<java.lang.String> viewModelMaxPriceText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMaxPriceText = viewModel.getMaxPriceText();

                viewModelMaxPriceTextJavaLangObjectNull = (viewModelMaxPriceText) != (null);
                if (viewModelMaxPriceTextJavaLangObjectNull) {




                    viewModelMaxPriceText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies formatGroup's checked view id into auctionType. A change marks bit 0x1, and the next
     * pass re-applies it to formatGroup.
     */
    public androidx.databinding.InverseBindingListener formatGroupandroidCheckedButtonAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.auctionType
            //         is viewModel.auctionType.set((java.lang.Integer) formatGroup.getCheckedRadioButtonId())
            int callbackArg_0 = formatGroup.getCheckedRadioButtonId();
            // localize variables for thread safety
            // viewModel.auctionType
            androidx.databinding.ObservableField<java.lang.Integer> viewModelAuctionType = null;
            // viewModel
            com.chuanglan.shanyan_sdk.AuctionFilterDialog viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.auctionType != null
            boolean viewModelAuctionTypeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAuctionType = viewModel.getAuctionType();

                viewModelAuctionTypeJavaLangObjectNull = (viewModelAuctionType) != (null);
                if (viewModelAuctionTypeJavaLangObjectNull) {




                    viewModelAuctionType.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies levelGroup's checked view id into appraisalType; a change marks bit 0x10.
     */
    public androidx.databinding.InverseBindingListener levelGroupandroidCheckedButtonAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.appraisalType
            //         is viewModel.appraisalType.set((java.lang.Integer) levelGroup.getCheckedRadioButtonId())
            int callbackArg_0 = levelGroup.getCheckedRadioButtonId();
            // localize variables for thread safety
            // viewModel.appraisalType
            androidx.databinding.ObservableField<java.lang.Integer> viewModelAppraisalType = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.appraisalType != null
            boolean viewModelAppraisalTypeJavaLangObjectNull = false;
            // viewModel
            com.chuanglan.shanyan_sdk.AuctionFilterDialog viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAppraisalType = viewModel.getAppraisalType();

                viewModelAppraisalTypeJavaLangObjectNull = (viewModelAppraisalType) != (null);
                if (viewModelAppraisalTypeJavaLangObjectNull) {




                    viewModelAppraisalType.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies styleGroup's checked view id into shipping; a change marks bit 0x8.
     */
    public androidx.databinding.InverseBindingListener styleGroupandroidCheckedButtonAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.shipping
            //         is viewModel.shipping.set((java.lang.Integer) styleGroup.getCheckedRadioButtonId())
            int callbackArg_0 = styleGroup.getCheckedRadioButtonId();
            // localize variables for thread safety
            // viewModel
            com.chuanglan.shanyan_sdk.AuctionFilterDialog viewModel = mViewModel;
            // viewModel.shipping
            androidx.databinding.ObservableField<java.lang.Integer> viewModelShipping = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.shipping != null
            boolean viewModelShippingJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelShipping = viewModel.getShipping();

                viewModelShippingJavaLangObjectNull = (viewModelShipping) != (null);
                if (viewModelShippingJavaLangObjectNull) {




                    viewModelShipping.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the id that levelLayout.getCheckedRadioButtonId returns into looks; a change marks
     * bit 0x2. It is installed through RadioBindingAdapters.setCheckedChangeListeners, not the
     * RadioGroup adapter.
     */
    public androidx.databinding.InverseBindingListener levelLayoutcheckedButtonAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.looks
            //         is viewModel.looks.set((java.lang.Integer) levelLayout.getCheckedRadioButtonId())
            int callbackArg_0 = levelLayout.getCheckedRadioButtonId();
            // localize variables for thread safety
            com.chuanglan.shanyan_sdk.AuctionFilterDialog viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.looks != null
            boolean viewModelLooksJavaLangObjectNull = false;
            // viewModel.looks
            androidx.databinding.ObservableField<java.lang.Integer> viewModelLooks = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLooks = viewModel.getLooks();

                viewModelLooksJavaLangObjectNull = (viewModelLooks) != (null);
                if (viewModelLooksJavaLangObjectNull) {




                    viewModelLooks.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores a checked position, not a view id, in rank. This matches setCheckedPosition in
     * executeBindings, so rank is the one radio field here that holds positions. A change marks
     * bit 0x200.
     */
    public androidx.databinding.InverseBindingListener dynamicRadioGroupcheckedPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rank
            //         is viewModel.rank.set((java.lang.Integer) dynamicRadioGroup.getCheckedPosition())
            int callbackArg_0 = dynamicRadioGroup.getCheckedPosition();
            // localize variables for thread safety
            // viewModel.rank != null
            boolean viewModelRankJavaLangObjectNull = false;
            // viewModel
            com.chuanglan.shanyan_sdk.AuctionFilterDialog viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rank
            androidx.databinding.ObservableField<java.lang.Integer> viewModelRank = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRank = viewModel.getRank();

                viewModelRankJavaLangObjectNull = (viewModelRank) != (null);
                if (viewModelRankJavaLangObjectNull) {




                    viewModelRank.set(((int) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Inflation-time entry point. mapBindings walks root and collects the views into a 31-slot
     * array, then the three-argument constructor picks them out by slot.
     */
    public AuctionSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public AuctionSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable fields this binding can register, the local ids 0 to 9
        // used in onFieldChange and updateRegistration. A slot cast to the wrong view type fails
        // here with ClassCastException.
        super(bindingComponent, root, 10
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[29]
            , (com.norvonor.widget.DynamicRadioView) bindings[9]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[18]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate this view; the same is done for
        // each tagged slot below.
        this.rootLayout.setTag(null);
        this.titleEdit = (android.widget.EditText) bindings[1];
        this.titleEdit.setTag(null);
        this.titleLabel = (android.widget.TextView) bindings[10];
        this.titleLabel.setTag(null);
        this.typeGroup = (android.widget.RadioGroup) bindings[11];
        this.typeGroup.setTag(null);
        this.confirmButton = (android.widget.TextView) bindings[12];
        this.confirmButton.setTag(null);
        this.cancelButton = (android.widget.TextView) bindings[13];
        this.cancelButton.setTag(null);
        this.priceEdit = (android.widget.EditText) bindings[2];
        this.priceEdit.setTag(null);
        this.formatGroup = (android.widget.RadioGroup) bindings[3];
        this.formatGroup.setTag(null);
        this.levelGroup = (android.widget.RadioGroup) bindings[4];
        this.levelGroup.setTag(null);
        this.styleGroup = (android.widget.RadioGroup) bindings[5];
        this.styleGroup.setTag(null);
        this.helpLabel = (android.widget.TextView) bindings[6];
        this.helpLabel.setTag(null);
        this.levelLayout = (com.norvonor.widget.RadioGridLayout) bindings[7];
        this.levelLayout.setTag(null);
        this.priceLabel = (android.widget.TextView) bindings[8];
        this.priceLabel.setTag(null);
        // dynamicRadioGroup is assigned by the superclass from slot 9, so only its tag is cleared
        // here.
        this.dynamicRadioGroup.setTag(null);
        // Tags root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Must come last, after every view field is assigned. mDirtyFlags starts with all bits
        // set, but invalidateAll replaces it with 0x800 and schedules the first pass. That pass
        // installs the view listeners; until setViewModel runs, it sees a null model.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x800 rather than OR-ing it in. Every mask tested in executeBindings
     * includes 0x800, so one full pass re-reads every field, re-registers every observable and
     * reinstalls the view listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Called outside the lock; it schedules executeBindings rather than updating views here.
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting; executeBindings resets the flags to 0.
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

    /**
     * Accepts only variable id 28, the same id setViewModel passes to notifyPropertyChanged. Other
     * ids return false and change nothing. A variable of a type other than AuctionFilterDialog
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((com.chuanglan.shanyan_sdk.AuctionFilterDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every read mask in executeBindings includes 0x400, so the next pass re-reads all ten
     * observables from the new model and moves the registrations over to it. It also fetches the
     * three click listeners again. Passing null unregisters the observables and sets the click
     * listeners to null. The inverse listeners need no reinstall because they read mViewModel on
     * each call.
     */
    public void setViewModel(@Nullable com.chuanglan.shanyan_sdk.AuctionFilterDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(28);
        // Rebinding is scheduled after the bit is set, so the pass is sure to see 0x400.
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the index given to
     * updateRegistration in executeBindings, so the ids in both places must stay paired. Returning
     * true means a bit was set and a rebind is needed; unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuctionType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLooks((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelHasFilter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShipping((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelAppraisalType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelMaxPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowFilter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelMinPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSellerRank((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelRank((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 for auctionType. Only fieldId 0, the whole-object change that ObservableField
     * reports on set, counts; other ids leave the flags unchanged and return false.
     */
    public final boolean onChangeViewModelAuctionType(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAuctionType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x2 for looks, which refreshes levelLayout's checked button.
     */
    public final boolean onChangeViewModelLooks(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLooks, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x4 for hasFilter, which refreshes the visibility of priceLabel and
     * dynamicRadioGroup.
     */
    public final boolean onChangeViewModelHasFilter(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasFilter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x8 for shipping, which refreshes styleGroup.
     */
    public final boolean onChangeViewModelShipping(androidx.databinding.ObservableField<java.lang.Integer> ViewModelShipping, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x10 for appraisalType, which refreshes levelGroup.
     */
    public final boolean onChangeViewModelAppraisalType(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAppraisalType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x20 for maxPriceText, which refreshes priceEdit's text.
     */
    public final boolean onChangeViewModelMaxPriceText(androidx.databinding.ObservableField<java.lang.String> ViewModelMaxPriceText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x40 for showFilter, which refreshes the visibility of titleLabel and typeGroup.
     */
    public final boolean onChangeViewModelShowFilter(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowFilter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x80 for minPriceText, which refreshes titleEdit's text.
     */
    public final boolean onChangeViewModelMinPriceText(androidx.databinding.ObservableField<java.lang.String> ViewModelMinPriceText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x100 for sellerRank, which refreshes typeGroup.
     */
    public final boolean onChangeViewModelSellerRank(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSellerRank, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x200 for rank, which refreshes dynamicRadioGroup's checked position.
     */
    public final boolean onChangeViewModelRank(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRank, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works in two phases: it first reads every dirty value from the model, then writes the values
     * to the views. Each block tests its field bit OR'd with 0x400 and 0x800. A change to one
     * field therefore touches only its own views, while a new model or a full refresh touches all
     * of them. Example: after sellerRank changes, dirtyFlags is 0x100. 0x100 & 0xd00 is nonzero,
     * so typeGroup is updated, while 0x100 & 0xc01 is 0, so formatGroup is left alone.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change arriving during this pass sets fresh
        // bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for missing data: safeUnbox turns a null Integer into 0 and a null Boolean into
        // false, while the two texts stay null.
        androidx.databinding.ObservableField<java.lang.Integer> viewModelAuctionType = null;
        int androidxDatabindingViewDataBinding_safeUnboxViewModelAuctionTypeGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLooks = null;
        int androidxDatabindingViewDataBinding_safeUnboxViewModelLooksGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasFilter = null;
        boolean androidxDatabindingViewDataBinding_safeUnboxViewModelHasFilterGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelShipping = null;
        int androidxDatabindingViewDataBinding_safeUnboxViewModelShippingGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelAppraisalType = null;
        int androidxDatabindingViewDataBinding_safeUnboxViewModelAppraisalTypeGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMaxPriceText = null;
        java.lang.String viewModelMaxPriceTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowFilter = null;
        boolean androidxDatabindingViewDataBinding_safeUnboxViewModelShowFilterGet = false;
        android.view.View.OnClickListener viewModelOnResetClick = null;
        android.view.View.OnClickListener viewModelOnChooseClick = null;
        android.view.View.OnClickListener viewModelOnConfirmClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMinPriceText = null;
        java.lang.String viewModelMinPriceTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSellerRank = null;
        int androidxDatabindingViewDataBinding_safeUnboxViewModelSellerRankGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRank = null;
        int androidxDatabindingViewDataBinding_safeUnboxViewModelRankGet = 0;
        // viewModel
        com.chuanglan.shanyan_sdk.AuctionFilterDialog viewModel = mViewModel;

        // 0xfff covers all twelve bits, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.auctionType
                        viewModelAuctionType = viewModel.getAuctionType();
                    }
                    // Registers this binding on the current field object under local id 0,
                    // replacing the listener on any earlier object. A null field just unregisters,
                    // so later changes to an old model's field are no longer seen.
                    updateRegistration(0, viewModelAuctionType);

                    // read viewModel.auctionType.get()
                    androidxDatabindingViewDataBinding_safeUnboxViewModelAuctionTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAuctionType != null ? viewModelAuctionType.get() : null);
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.looks
                        viewModelLooks = viewModel.getLooks();
                    }
                    updateRegistration(1, viewModelLooks);

                    // read viewModel.looks.get()
                    androidxDatabindingViewDataBinding_safeUnboxViewModelLooksGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLooks != null ? viewModelLooks.get() : null);
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasFilter
                        viewModelHasFilter = viewModel.getHasFilter();
                    }
                    updateRegistration(2, viewModelHasFilter);

                    // read viewModel.hasFilter.get()
                    androidxDatabindingViewDataBinding_safeUnboxViewModelHasFilterGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasFilter != null ? viewModelHasFilter.get() : null);
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shipping
                        viewModelShipping = viewModel.getShipping();
                    }
                    updateRegistration(3, viewModelShipping);

                    // read viewModel.shipping.get()
                    androidxDatabindingViewDataBinding_safeUnboxViewModelShippingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShipping != null ? viewModelShipping.get() : null);
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appraisalType
                        viewModelAppraisalType = viewModel.getAppraisalType();
                    }
                    updateRegistration(4, viewModelAppraisalType);

                    // read viewModel.appraisalType.get()
                    androidxDatabindingViewDataBinding_safeUnboxViewModelAppraisalTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAppraisalType != null ? viewModelAppraisalType.get() : null);
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxPriceText
                        viewModelMaxPriceText = viewModel.getMaxPriceText();
                    }
                    updateRegistration(5, viewModelMaxPriceText);

                    // read viewModel.maxPriceText.get()
                    if (viewModelMaxPriceText != null) {
                        // A null field leaves viewModelMaxPriceTextGet null, and that null is what
                        // setText receives.
                        viewModelMaxPriceTextGet = viewModelMaxPriceText.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFilter
                        viewModelShowFilter = viewModel.getShowFilter();
                    }
                    updateRegistration(6, viewModelShowFilter);

                    // read viewModel.showFilter.get()
                    androidxDatabindingViewDataBinding_safeUnboxViewModelShowFilterGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFilter != null ? viewModelShowFilter.get() : null);
            }
            // The click listeners are plain values, not observables, so they are not registered.
            // They refresh only on bit 0x400 or 0x800, and a null model leaves all three null,
            // which clears the views' click listeners.
            if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                    // read viewModel.onResetClick
                    viewModelOnResetClick = viewModel.getOnResetClick();
                    // read viewModel.onChooseClick
                    viewModelOnChooseClick = viewModel.getOnChooseClick();
                    // read viewModel.onConfirmClick
                    viewModelOnConfirmClick = viewModel.getOnConfirmClick();
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minPriceText
                        viewModelMinPriceText = viewModel.getMinPriceText();
                    }
                    updateRegistration(7, viewModelMinPriceText);

                    // read viewModel.minPriceText.get()
                    if (viewModelMinPriceText != null) {
                        viewModelMinPriceTextGet = viewModelMinPriceText.get();
                    }
            }
            // 0xd00 is bit 0x100 for sellerRank plus the model and full-refresh bits.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sellerRank
                        viewModelSellerRank = viewModel.getSellerRank();
                    }
                    updateRegistration(8, viewModelSellerRank);

                    // read viewModel.sellerRank.get()
                    androidxDatabindingViewDataBinding_safeUnboxViewModelSellerRankGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSellerRank != null ? viewModelSellerRank.get() : null);
            }
            // 0xe00 is bit 0x200 for rank plus 0x400 and 0x800.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rank
                        viewModelRank = viewModel.getRank();
                    }
                    updateRegistration(9, viewModelRank);

                    // read viewModel.rank.get()
                    androidxDatabindingViewDataBinding_safeUnboxViewModelRankGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRank != null ? viewModelRank.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc80L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEdit, viewModelMinPriceTextGet);
        }
        // Listener installation is tied to the full-refresh bit alone, so it runs on the first
        // pass and after invalidateAll, not when the model changes. The titleEdit setText block
        // above comes earlier in the pass, so titleEdit's first fill happens before its watcher is
        // attached.
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleEditandroidTextAttrChanged);
            // No plain OnCheckedChangeListener is given, only the inverse listener.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.typeGroup, (android.widget.RadioGroup.OnCheckedChangeListener)null, typeGroupandroidCheckedButtonAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, priceEditandroidTextAttrChanged);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.formatGroup, (android.widget.RadioGroup.OnCheckedChangeListener)null, formatGroupandroidCheckedButtonAttrChanged);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.levelGroup, (android.widget.RadioGroup.OnCheckedChangeListener)null, levelGroupandroidCheckedButtonAttrChanged);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.styleGroup, (android.widget.RadioGroup.OnCheckedChangeListener)null, styleGroupandroidCheckedButtonAttrChanged);
            // The custom radio views use RadioBindingAdapters with the same pattern: a null plain
            // listener and the inverse listener.
            RadioBindingAdapters.setCheckedChangeListeners(this.levelLayout, null, levelLayoutcheckedButtonAttrChanged);
            RadioBindingAdapters.setCheckedPositionListener(this.dynamicRadioGroup, dynamicRadioGroupcheckedPositionAttrChanged);
        }
        // showFilter drives titleLabel and typeGroup together through setVisGone; a null flag is
        // passed as false.
        if ((dirtyFlags & 0xc40L) != 0) {
            // api target 1

            BindingAdapters.setVisGone(this.titleLabel, androidxDatabindingViewDataBinding_safeUnboxViewModelShowFilterGet);
            BindingAdapters.setVisGone(this.typeGroup, androidxDatabindingViewDataBinding_safeUnboxViewModelShowFilterGet);
        }
        // typeGroup's checked id comes from sellerRank; a null field or value passes 0.
        if ((dirtyFlags & 0xd00L) != 0) {
            // api target 1

            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.typeGroup, androidxDatabindingViewDataBinding_safeUnboxViewModelSellerRankGet);
        }
        // The listeners read under 0xc00 in the first phase; each is null when the model is null.
        if ((dirtyFlags & 0xc00L) != 0) {
            // api target 1

            this.confirmButton.setOnClickListener(viewModelOnResetClick);
            this.cancelButton.setOnClickListener(viewModelOnConfirmClick);
            this.helpLabel.setOnClickListener(viewModelOnChooseClick);
        }
        // priceEdit's text comes from maxPriceText.
        if ((dirtyFlags & 0xc20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceEdit, viewModelMaxPriceTextGet);
        }
        // formatGroup's checked id comes from auctionType.
        if ((dirtyFlags & 0xc01L) != 0) {
            // api target 1

            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.formatGroup, androidxDatabindingViewDataBinding_safeUnboxViewModelAuctionTypeGet);
        }
        // levelGroup's checked id comes from appraisalType.
        if ((dirtyFlags & 0xc10L) != 0) {
            // api target 1

            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.levelGroup, androidxDatabindingViewDataBinding_safeUnboxViewModelAppraisalTypeGet);
        }
        // styleGroup's checked id comes from shipping.
        if ((dirtyFlags & 0xc08L) != 0) {
            // api target 1

            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.styleGroup, androidxDatabindingViewDataBinding_safeUnboxViewModelShippingGet);
        }
        // levelLayout's checked button comes from looks.
        if ((dirtyFlags & 0xc02L) != 0) {
            // api target 1

            RadioBindingAdapters.setCheckedButton(this.levelLayout, androidxDatabindingViewDataBinding_safeUnboxViewModelLooksGet);
        }
        // hasFilter drives priceLabel and dynamicRadioGroup together; a null flag is passed as
        // false.
        if ((dirtyFlags & 0xc04L) != 0) {
            // api target 1

            BindingAdapters.setVisGone(this.priceLabel, androidxDatabindingViewDataBinding_safeUnboxViewModelHasFilterGet);
            BindingAdapters.setVisGone(this.dynamicRadioGroup, androidxDatabindingViewDataBinding_safeUnboxViewModelHasFilterGet);
        }
        // rank is applied as a position, the same kind of value
        // dynamicRadioGroupcheckedPositionAttrChanged writes back.
        if ((dirtyFlags & 0xe00L) != 0) {
            // api target 1

            RadioBindingAdapters.setCheckedPosition(this.dynamicRadioGroup, androidxDatabindingViewDataBinding_safeUnboxViewModelRankGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
