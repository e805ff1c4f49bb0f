/*
 * Binds a filter form to an AuctionFilterViewModel held in mFilter, in both directions.
 * executeBindings pushes the view model's two price texts, four selection ids and three click
 * listeners into the views. It also registers on each ObservableField, so a later set() reaches
 * onFieldChange, marks one dirty bit and schedules another pass. The six InverseBindingListener
 * fields go the other way: when the user types or checks a button, they copy the view's current
 * value back into the matching field. Both paths share the dirty bits under a lock on this, and
 * the constructor's invalidateAll makes the first pass install the watchers and push every value.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.R;

/**
 * Radio buttons and the bottom layout pass through the superclass constructor. This class keeps
 * the root plus the nine views that carry bindings.
 */
public class PublishFormBindingImpl extends FilterRadioBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 10 to 22 in the bindings
        // array. Slot 0 is the root, and slots 1 to 9 are the bound views the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fixed_price, 10);
        sViewsWithIds.put(R.id.bargain, 11);
        sViewsWithIds.put(R.id.bid, 12);
        sViewsWithIds.put(R.id.article_appr, 13);
        sViewsWithIds.put(R.id.entity_appr, 14);
        sViewsWithIds.put(R.id.video_appr, 15);
        sViewsWithIds.put(R.id.free_post, 16);
        sViewsWithIds.put(R.id.appear_1, 17);
        sViewsWithIds.put(R.id.appear_2, 18);
        sViewsWithIds.put(R.id.appear_3, 19);
        sViewsWithIds.put(R.id.appear_4, 20);
        sViewsWithIds.put(R.id.appear_5, 21);
        sViewsWithIds.put(R.id.bottom, 22);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.EditText firstEditText;
    @NonNull
    public final android.widget.EditText secondEditText;
    @NonNull
    public final android.widget.TextView firstActionText;
    @NonNull
    public final android.widget.TextView secondActionText;
    @NonNull
    public final android.widget.TextView thirdActionText;
    @NonNull
    public final android.widget.RadioGroup firstRadioGroup;
    @NonNull
    public final android.widget.RadioGroup secondRadioGroup;
    @NonNull
    public final android.widget.RadioGroup thirdRadioGroup;
    @NonNull
    public final com.norvonor.widget.RadioGridLayout gridLayout;
    // listeners
    public InverseBindingListener firstTextListener = new InverseBindingListener() {
        // Runs on each text change in firstEditText once executeBindings has installed it. It
        // reads mFilter at call time and does nothing when the view model or its minPriceText
        // field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.minPriceText.get()
            //         is viewModel.minPriceText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstEditText);
            // localize variables for thread safety
            // viewModel.minPriceText != null
            boolean viewModelMinPriceTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.minPriceText
            androidx.databinding.ObservableField<java.lang.String> viewModelMinPriceText = null;
            // viewModel
            AuctionFilterViewModel viewModel = mFilter;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMinPriceText = viewModel.getMinPriceText();

                viewModelMinPriceTextJavaLangObjectNull = (viewModelMinPriceText) != (null);
                if (viewModelMinPriceTextJavaLangObjectNull) {




                    // This set() notifies the callback registered under local id 3, which marks
                    // 0x8 and queues a pass that writes the same text back into the view.
                    viewModelMinPriceText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same steps as firstTextListener, but for secondEditText and maxPriceText. Its
     * set() leads back through onSecondTextChanged and the blocks tested with 0xe0.
     */
    public InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.maxPriceText.get()
            //         is viewModel.maxPriceText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(secondEditText);
            // localize variables for thread safety
            // viewModel.maxPriceText != null
            boolean viewModelMaxPriceTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.maxPriceText
            androidx.databinding.ObservableField<java.lang.String> viewModelMaxPriceText = null;
            // viewModel
            AuctionFilterViewModel viewModel = mFilter;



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
     * Copies firstRadioGroup's checked button id into auctionTypeSelected. RadioGroup reports -1
     * when no button is checked, and that value is stored as is.
     */
    public InverseBindingListener firstRadioListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.auctionTypeSelected.get()
            //         is viewModel.auctionTypeSelected.set((java.lang.Integer) callbackArg_0)
            int callbackArg_0 = firstRadioGroup.getCheckedRadioButtonId();
            // localize variables for thread safety
            // viewModel.auctionTypeSelected != null
            boolean viewModelAuctionTypeSelectedJavaLangObjectNull = false;
            // viewModel.auctionTypeSelected
            androidx.databinding.ObservableField<java.lang.Integer> viewModelAuctionTypeSelected = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AuctionFilterViewModel viewModel = mFilter;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAuctionTypeSelected = viewModel.getAuctionTypeSelected();

                viewModelAuctionTypeSelectedJavaLangObjectNull = (viewModelAuctionTypeSelected) != (null);
                if (viewModelAuctionTypeSelectedJavaLangObjectNull) {




                    // The int is boxed to Integer for the field. On the next pass safeUnbox turns
                    // it back into the same id, so setCheckedButton finds it already checked.
                    viewModelAuctionTypeSelected.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors firstRadioListener for secondRadioGroup, storing into appraisalTypeSelected, which
     * executeBindings watches under bit 0x10.
     */
    public InverseBindingListener secondRadioListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.appraisalTypeSelected.get()
            //         is viewModel.appraisalTypeSelected.set((java.lang.Integer) callbackArg_0)
            int callbackArg_0 = secondRadioGroup.getCheckedRadioButtonId();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AuctionFilterViewModel viewModel = mFilter;
            // viewModel.appraisalTypeSelected
            androidx.databinding.ObservableField<java.lang.Integer> viewModelAppraisalTypeSelected = null;
            // viewModel.appraisalTypeSelected != null
            boolean viewModelAppraisalTypeSelectedJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAppraisalTypeSelected = viewModel.getAppraisalTypeSelected();

                viewModelAppraisalTypeSelectedJavaLangObjectNull = (viewModelAppraisalTypeSelected) != (null);
                if (viewModelAppraisalTypeSelectedJavaLangObjectNull) {




                    viewModelAppraisalTypeSelected.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores thirdRadioGroup's checked id into postageSelected, which executeBindings watches
     * under bit 0x4.
     */
    public InverseBindingListener thirdRadioListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.postageSelected.get()
            //         is viewModel.postageSelected.set((java.lang.Integer) callbackArg_0)
            int callbackArg_0 = thirdRadioGroup.getCheckedRadioButtonId();
            // localize variables for thread safety
            // viewModel.postageSelected != null
            boolean viewModelPostageSelectedJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AuctionFilterViewModel viewModel = mFilter;
            // viewModel.postageSelected
            androidx.databinding.ObservableField<java.lang.Integer> viewModelPostageSelected = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPostageSelected = viewModel.getPostageSelected();

                viewModelPostageSelectedJavaLangObjectNull = (viewModelPostageSelected) != (null);
                if (viewModelPostageSelectedJavaLangObjectNull) {




                    viewModelPostageSelected.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads the checked id from the grid layout rather than from a RadioGroup and stores it in
     * looksSelected, watched under bit 0x2.
     */
    public InverseBindingListener gridListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.looksSelected.get()
            //         is viewModel.looksSelected.set((java.lang.Integer) callbackArg_0)
            int callbackArg_0 = gridLayout.getCheckedRadioButtonId();
            // localize variables for thread safety
            // viewModel.looksSelected != null
            boolean viewModelLooksSelectedJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.looksSelected
            androidx.databinding.ObservableField<java.lang.Integer> viewModelLooksSelected = null;
            // viewModel
            AuctionFilterViewModel viewModel = mFilter;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelLooksSelected = viewModel.getLooksSelected();

                viewModelLooksSelectedJavaLangObjectNull = (viewModelLooksSelected) != (null);
                if (viewModelLooksSelectedJavaLangObjectNull) {




                    viewModelLooksSelected.set(((int) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Holds one bit per input: 0x1 auctionTypeSelected, 0x2 looksSelected, 0x4 postageSelected,
     * 0x8 minPriceText, 0x10 appraisalTypeSelected, 0x20 maxPriceText, 0x40 the view model itself
     * and 0x80 everything. It starts with all bits set until the constructor's invalidateAll sets
     * it to 0x80.
     */
    public long mDirtyFlags = -1L;

    public PublishFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 slots cover the root at 0, the nine bound views at 1 to 9 and the id-only views
        // at 10 to 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public PublishFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding tracks, local ids 0 to 5. It
        // matches the cases in onFieldChange and the ids given to updateRegistration.
        super(bindingComponent, root, 6
            , (com.norvonor.widget.FreeRadioButton) bindings[17]
            , (com.norvonor.widget.FreeRadioButton) bindings[18]
            , (com.norvonor.widget.FreeRadioButton) bindings[19]
            , (com.norvonor.widget.FreeRadioButton) bindings[20]
            , (com.norvonor.widget.FreeRadioButton) bindings[21]
            , (com.norvonor.widget.FreeRadioButton) bindings[13]
            , (com.norvonor.widget.FreeRadioButton) bindings[11]
            , (com.norvonor.widget.FreeRadioButton) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (com.norvonor.widget.FreeRadioButton) bindings[14]
            , (com.norvonor.widget.FreeRadioButton) bindings[10]
            , (com.norvonor.widget.FreeRadioButton) bindings[16]
            , (com.norvonor.widget.FreeRadioButton) bindings[15]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view has its binding tag cleared once mapBindings has located it.
        this.rootLayout.setTag(null);
        this.firstEditText = (android.widget.EditText) bindings[1];
        this.firstEditText.setTag(null);
        this.secondEditText = (android.widget.EditText) bindings[2];
        this.secondEditText.setTag(null);
        this.firstActionText = (android.widget.TextView) bindings[6];
        this.firstActionText.setTag(null);
        this.secondActionText = (android.widget.TextView) bindings[8];
        this.secondActionText.setTag(null);
        this.thirdActionText = (android.widget.TextView) bindings[9];
        this.thirdActionText.setTag(null);
        this.firstRadioGroup = (android.widget.RadioGroup) bindings[3];
        this.firstRadioGroup.setTag(null);
        this.secondRadioGroup = (android.widget.RadioGroup) bindings[4];
        this.secondRadioGroup.setTag(null);
        this.thirdRadioGroup = (android.widget.RadioGroup) bindings[5];
        this.thirdRadioGroup.setTag(null);
        this.gridLayout = (com.norvonor.widget.RadioGridLayout) bindings[7];
        this.gridLayout.setTag(null);
        setRootTag(root);
        // This must run after every view field is assigned, because the rebind it requests touches
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x80 alone passes every mask tested in
                // executeBindings, because each of those masks includes that bit.
                mDirtyFlags = 0x80L;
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
        // Only variable id 28 is handled; any other id returns false and leaves mFilter unchanged.
        if (28 == variableId) {
            setViewModel((AuctionFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model and sets 0x40. Every block in executeBindings tests a mask that contains
     * 0x40, so a new model re-reads all fields, moves each callback onto the new model's fields
     * and resets the click listeners.
     */
    public void setViewModel(@Nullable AuctionFilterViewModel ViewModel) {
        this.mFilter = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. For example, a set() on
        // postageSelected, registered as id 2, lands in onThirdRadioChanged. Unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onFirstRadioChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onGridChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onThirdRadioChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onFirstTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onSecondRadioChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onSecondTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set notifies with field id 0, and that is the only id acted on. Returning
     * true makes the framework request a rebind.
     */
    public final boolean onFirstRadioChanged(androidx.databinding.ObservableField<java.lang.Integer> viewModelAuctionTypeSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the looksSelected read and the grid's checked button.
     */
    public final boolean onGridChanged(androidx.databinding.ObservableField<java.lang.Integer> viewModelLooksSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the postageSelected read and thirdRadioGroup.
     */
    public final boolean onThirdRadioChanged(androidx.databinding.ObservableField<java.lang.Integer> viewModelPostageSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the minPriceText read and firstEditText.
     */
    public final boolean onFirstTextChanged(androidx.databinding.ObservableField<java.lang.String> viewModelMinPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the appraisalTypeSelected read and secondRadioGroup.
     */
    public final boolean onSecondRadioChanged(androidx.databinding.ObservableField<java.lang.Integer> viewModelAppraisalTypeSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the maxPriceText read and secondEditText.
     */
    public final boolean onSecondTextChanged(androidx.databinding.ObservableField<java.lang.String> viewModelMaxPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives while this pass runs
        // then sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelAuctionTypeSelectedInt0 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelAuctionTypeSelected = null;
        java.lang.String viewModelMinPriceTextGet = null;
        java.lang.Integer viewModelAuctionTypeSelectedGet = null;
        int viewModelLooksSelectedInt0 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLooksSelected = null;
        android.view.View.OnClickListener viewModelConfirmClickListener = null;
        int viewModelPostageSelectedInt0 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMinPriceText = null;
        java.lang.Integer viewModelLooksSelectedGet = null;
        AuctionFilterViewModel viewModel = mFilter;
        android.view.View.OnClickListener viewModelResetClickListener = null;
        java.lang.Integer viewModelPostageSelectedGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPostageSelected = null;
        int viewModelAppraisalTypeSelectedInt0 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelAppraisalTypeSelected = null;
        java.lang.String viewModelMaxPriceTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMaxPriceText = null;
        java.lang.Integer viewModelAppraisalTypeSelectedGet = null;
        android.view.View.OnClickListener viewModelCategoryClickListener = null;

        // 0xff covers every bit, so this is true whenever any input changed. The blocks inside
        // each test their own bit together with 0x40 and 0x80.
        if ((dirtyFlags & 0xffL) != 0) {


            // Here 0xc1 is 0x80 | 0x40 | 0x1, so this block runs on a full rebind, on a new view
            // model or on a change to auctionTypeSelected only.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.auctionTypeSelected
                    viewModelAuctionTypeSelected = (viewModel != null) ? viewModel.getAuctionTypeSelected() : null;
                    // Registering under id 0 makes a later set() on this field call onFieldChange
                    // with id 0. Passing null when the model or field is missing drops any earlier
                    // registration for that id.
                    updateRegistration(0, viewModelAuctionTypeSelected);


                    if (viewModelAuctionTypeSelected != null) {
                        // read viewModel.auctionTypeSelected.get()
                        viewModelAuctionTypeSelectedGet = viewModelAuctionTypeSelected.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.auctionTypeSelected.get())
                    viewModelAuctionTypeSelectedInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAuctionTypeSelectedGet);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.looksSelected
                    viewModelLooksSelected = (viewModel != null) ? viewModel.getLooksSelected() : null;
                    updateRegistration(1, viewModelLooksSelected);


                    if (viewModelLooksSelected != null) {
                        // read viewModel.looksSelected.get()
                        viewModelLooksSelectedGet = viewModelLooksSelected.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.looksSelected.get())
                    viewModelLooksSelectedInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLooksSelectedGet);
            }
                // The click listeners come from plain getters with no field to observe, so only
                // the 0x40 and 0x80 bits refresh them.
                if ((dirtyFlags & 0xc0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.confirmClickListener
                            viewModelConfirmClickListener = viewModel.getConfirmClickListener();
                            // read viewModel.resetClickListener
                            viewModelResetClickListener = viewModel.getResetClickListener();
                            // read viewModel.categoryClickListener
                            viewModelCategoryClickListener = viewModel.getCategoryClickListener();
                        }
                }
            // Runs the same read, register and unbox steps for postageSelected under local id 2.
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.postageSelected
                    viewModelPostageSelected = (viewModel != null) ? viewModel.getPostageSelected() : null;
                    updateRegistration(2, viewModelPostageSelected);


                    if (viewModelPostageSelected != null) {
                        // read viewModel.postageSelected.get()
                        viewModelPostageSelectedGet = viewModelPostageSelected.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.postageSelected.get())
                    viewModelPostageSelectedInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPostageSelectedGet);
            }
            // Text values are not unboxed, so a null model or field leaves the String null.
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.minPriceText
                    viewModelMinPriceText = (viewModel != null) ? viewModel.getMinPriceText() : null;
                    updateRegistration(3, viewModelMinPriceText);


                    if (viewModelMinPriceText != null) {
                        // read viewModel.minPriceText.get()
                        viewModelMinPriceTextGet = viewModelMinPriceText.get();
                    }
            }
            // Here 0xd0 is 0x80 | 0x40 | 0x10.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.appraisalTypeSelected
                    viewModelAppraisalTypeSelected = (viewModel != null) ? viewModel.getAppraisalTypeSelected() : null;
                    updateRegistration(4, viewModelAppraisalTypeSelected);


                    if (viewModelAppraisalTypeSelected != null) {
                        // read viewModel.appraisalTypeSelected.get()
                        viewModelAppraisalTypeSelectedGet = viewModelAppraisalTypeSelected.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.appraisalTypeSelected.get())
                    viewModelAppraisalTypeSelectedInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAppraisalTypeSelectedGet);
            }
            // Here 0xe0 is 0x80 | 0x40 | 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel.maxPriceText
                    viewModelMaxPriceText = (viewModel != null) ? viewModel.getMaxPriceText() : null;
                    updateRegistration(5, viewModelMaxPriceText);


                    if (viewModelMaxPriceText != null) {
                        // read viewModel.maxPriceText.get()
                        viewModelMaxPriceTextGet = viewModelMaxPriceText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc8L) != 0) {

            // setText compares against the current text first. A value that just came from the
            // watcher therefore leaves the EditText and its cursor untouched.
            TextViewBindingAdapter.setText(this.firstEditText, viewModelMinPriceTextGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Watchers and radio listeners are installed only on a full rebind (0x80). They read
            // mFilter when an event fires, so setViewModel needs no reinstall.
            TextViewBindingAdapter.setTextWatcher(this.firstEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener) firstTextListener);
            TextViewBindingAdapter.setTextWatcher(this.secondEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener) secondTextListener);
            RadioGroupBindingAdapter.setListeners(this.firstRadioGroup, (RadioGroup.OnCheckedChangeListener) null, (InverseBindingListener) firstRadioListener);
            RadioGroupBindingAdapter.setListeners(this.secondRadioGroup, (RadioGroup.OnCheckedChangeListener) null, (InverseBindingListener) secondRadioListener);
            RadioGroupBindingAdapter.setListeners(this.thirdRadioGroup, (RadioGroup.OnCheckedChangeListener) null, (InverseBindingListener) thirdRadioListener);
            // For the grid only the inverse listener is given; the plain change listener is null.
            RadioBindingAdapters.setCheckedChangeListeners(this.gridLayout, null, (InverseBindingListener) gridListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Uses the same 0xe0 mask as the block that read maxPriceText, so the value is never
            // stale when this runs.
            TextViewBindingAdapter.setText(this.secondEditText, viewModelMaxPriceTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Receives 0 when the field is null. setCheckedButton compares with the current
            // checked id and calls check only when they differ.
            RadioGroupBindingAdapter.setCheckedButton(this.firstRadioGroup, viewModelAuctionTypeSelectedInt0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            RadioGroupBindingAdapter.setCheckedButton(this.secondRadioGroup, viewModelAppraisalTypeSelectedInt0);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            RadioGroupBindingAdapter.setCheckedButton(this.thirdRadioGroup, viewModelPostageSelectedInt0);
        }
        // With a null model all three listeners stay null, which clears any listener set by an
        // earlier model.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.firstActionText.setOnClickListener(viewModelCategoryClickListener);
            this.secondActionText.setOnClickListener(viewModelResetClickListener);
            this.thirdActionText.setOnClickListener(viewModelConfirmClickListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The grid's checked state goes through RadioBindingAdapters and receives 0 when
            // looksSelected is null.
            RadioBindingAdapters.setCheckedButton(this.gridLayout, viewModelLooksSelectedInt0);
        }
    }

}
