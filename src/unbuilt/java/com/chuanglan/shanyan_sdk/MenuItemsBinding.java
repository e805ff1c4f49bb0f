/*
 * Binds a menu layout of rows and counters to a MenuItemsViewModel. The constructor maps 25 views,
 * hands seven id-tagged ones to the parent and keeps eighteen as fields. Nine observables in the
 * view model are watched under local field ids 0 to 8. Each change handler, setViewModel and
 * invalidateAll set bits in mDirtyFlags. executeBindings then takes those bits and re-reads and
 * re-registers only the observables whose bit, or the view-model or invalidate bit, is set.
 * Finally it pushes those values and the click listeners to their views.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

public class MenuItemsBinding extends MenuItemsLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is mapped to its slot in the bindings array. Slots 18 to 24 are filled from
        // these ids and passed to the parent in the order its constructor expects, not in slot
        // order: 18, 22, 19, 20, 24, 21, 23.
        sViewsWithIds.put(com.zentarex.yj.R.id.r1, 18);
        sViewsWithIds.put(com.zentarex.yj.R.id.r3, 19);
        sViewsWithIds.put(com.zentarex.yj.R.id.r5, 20);
        sViewsWithIds.put(com.zentarex.yj.R.id.rd5, 21);
        sViewsWithIds.put(com.zentarex.yj.R.id.r2, 22);
        sViewsWithIds.put(com.zentarex.yj.R.id.to_catalog, 23);
        sViewsWithIds.put(com.zentarex.yj.R.id.r6, 24);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final android.widget.RelativeLayout titleRow;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.RelativeLayout subtitleRow;
    @NonNull
    public final android.widget.TextView detailText;
    @NonNull
    public final android.widget.RelativeLayout detailRow;
    @NonNull
    public final android.widget.RelativeLayout firstRow;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.RelativeLayout secondRow;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.LinearLayout thirdRow;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView thirdText;
    @NonNull
    public final android.widget.RelativeLayout fourthRow;
    @NonNull
    public final android.widget.TextView fourthText;
    @NonNull
    public final android.widget.RelativeLayout fifthRow;

    public MenuItemsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the total slot count: 18 bound views at slots 0 to 17 plus the seven id-tagged
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public MenuItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable fields. It matches ids 0 to 8, which onFieldChange
        // handles and executeBindings registers.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[23]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.valueText = (android.widget.TextView) bindings[10];
        this.valueText.setTag(null);
        this.titleRow = (android.widget.RelativeLayout) bindings[11];
        this.titleRow.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[12];
        this.subtitleText.setTag(null);
        this.subtitleRow = (android.widget.RelativeLayout) bindings[13];
        this.subtitleRow.setTag(null);
        this.detailText = (android.widget.TextView) bindings[14];
        this.detailText.setTag(null);
        this.detailRow = (android.widget.RelativeLayout) bindings[15];
        this.detailRow.setTag(null);
        this.firstRow = (android.widget.RelativeLayout) bindings[16];
        this.firstRow.setTag(null);
        this.firstText = (android.widget.TextView) bindings[17];
        this.firstText.setTag(null);
        this.secondRow = (android.widget.RelativeLayout) bindings[2];
        this.secondRow.setTag(null);
        this.secondText = (android.widget.TextView) bindings[3];
        this.secondText.setTag(null);
        this.thirdRow = (android.widget.LinearLayout) bindings[4];
        this.thirdRow.setTag(null);
        this.divider = (android.view.View) bindings[5];
        this.divider.setTag(null);
        this.thirdText = (android.widget.TextView) bindings[6];
        this.thirdText.setTag(null);
        this.fourthRow = (android.widget.RelativeLayout) bindings[7];
        this.fourthRow.setTag(null);
        this.fourthText = (android.widget.TextView) bindings[8];
        this.fourthText.setTag(null);
        this.fifthRow = (android.widget.RelativeLayout) bindings[9];
        this.fifthRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x400 lies in every mask used in executeBindings,
                // each of which is 0x600 plus one bit or 0x7ff. So this single bit refreshes every
                // view and re-registers all nine observables.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted; any other id returns false so the caller knows this
        // binding lacks it.
        if (28 == variableId) {
            setViewModel((MenuItemsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MenuItemsViewModel ViewModel) {

        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every block's mask, so a new view model re-reads all observables
            // and listeners. Because each registration slot is updated, listeners also move off
            // the old model's observables.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration.
        // Slots 0, 6 and 8 hold ObservableFields and the rest hold LiveData values, and each slot
        // owns dirty bit 1 << id.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailRowVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSecondText((BindableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDetailText((BindableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFourthText((BindableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeThirdText((BindableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeValueText((BindableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeFirstText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeSubtitleText((BindableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDividerVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots return false, so no rebind is requested for them.
        return false;
    }
    /**
     * Local field 0 is viewModel.normalSellerVisible; its bit 0x1 re-runs the detailRow visibility
     * block.
     */
    public final boolean onChangeDetailRowVisible(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        // Only a change reported with field id 0 marks the bit. Any other id returns false and
        // leaves the views alone; the eight handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 is viewModel.collectCount; bit 0x2 refreshes secondText.
     */
    public final boolean onChangeSecondText(BindableLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 is viewModel.detail; bit 0x4 refreshes detailText.
     */
    public final boolean onChangeDetailText(BindableLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 is viewModel.YouPinSaleCount; bit 0x8 refreshes fourthText.
     */
    public final boolean onChangeFourthText(BindableLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4 is viewModel.UnsoldCount; bit 0x10 refreshes thirdText.
     */
    public final boolean onChangeThirdText(BindableLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5 is viewModel.C2CSaleCount; bit 0x20 refreshes valueText.
     */
    public final boolean onChangeValueText(BindableLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6 is viewModel.sellTitle; bit 0x40 refreshes firstText.
     */
    public final boolean onChangeFirstText(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7 is viewModel.GoodsRecycleCount; bit 0x80 refreshes subtitleText.
     */
    public final boolean onChangeSubtitleText(BindableLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8 is viewModel.hasNewUnsold; bit 0x100 refreshes the divider's visibility.
     */
    public final boolean onChangeDividerVisible(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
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
        // Bits are taken and cleared together under the lock. A change that arrives during this
        // pass sets new bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel may be null. Every read below checks for it, so a null model leaves the texts
        // null, passes false to setVisible and sets null click listeners.
        MenuItemsViewModel viewModel = mViewModel;
        // The locals start as null or false, so a block whose bits are clear, or a null model,
        // leaves these defaults in place.
        ObservableField<Boolean> viewModelNormalSellerVisible = null;
        boolean normalSellerVisibleGet = false;
        LiveData<String> viewModelCollectCount = null;
        String viewModelCollectCountGetValue = null;
        View.OnClickListener viewModelSellClickListener = null;
        View.OnClickListener viewModelRealizeClickListener = null;
        View.OnClickListener viewModelLevelRulesClickListener = null;
        View.OnClickListener viewModelDutchClickListener = null;
        View.OnClickListener viewModelAppraisalClickListener = null;
        View.OnClickListener viewModelCollectionClickListener = null;
        View.OnClickListener viewModelYoupinClickListener = null;
        View.OnClickListener viewModelAuctionClickListener = null;
        View.OnClickListener viewModelApplyRecordClickListener = null;
        LiveData<String> viewModelDetail = null;
        String viewModelDetailGetValue = null;
        LiveData<String> viewModelYouPinSaleCount = null;
        String viewModelYouPinSaleCountGetValue = null;
        LiveData<String> viewModelUnsoldCount = null;
        String viewModelUnsoldCountGetValue = null;
        LiveData<String> viewModelC2CSaleCount = null;
        String viewModelC2CSaleCountGetValue = null;
        ObservableField<String> viewModelSellTitle = null;
        String viewModelSellTitleGetValue = null;
        LiveData<String> viewModelGoodsRecycleCount = null;
        String viewModelGoodsRecycleCountGetValue = null;
        ObservableField<Boolean> viewModelHasNewUnsold = null;
        boolean viewModelHasNewUnsoldGet = false;

        // 0x7ff covers all eleven bits. When none is set, no observable is read and no
        // registration changes.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    // read viewModel.normalSellerVisible
                    if (viewModel != null) {
                        viewModelNormalSellerVisible = viewModel.normalSellerVisible;
                    }
                    // Registering slot 0 even with a null field still updates the slot, which
                    // drops any listener left on a previous model's field.
                    updateRegistration(0, viewModelNormalSellerVisible);


                    // safeUnbox turns a null Boolean into false, so both a missing field and an
                    // unset value give false.
                    normalSellerVisibleGet = ViewDataBinding.safeUnbox(viewModelNormalSellerVisible != null ? viewModelNormalSellerVisible.get() : null);
            }
            // Example: collectCount gets a new value, so onChangeSecondText sets 0x2. Then 0x2 &
            // 0x602 is nonzero and this block re-reads the value, while blocks such as 0x604 are
            // skipped and their views are left untouched.
            if ((dirtyFlags & 0x602L) != 0) {

                    // read viewModel.collectCount
                    if (viewModel != null) {
                        viewModelCollectCount = viewModel.collectCount;
                    }
                    // LiveData slots are observed through a lifecycle, so their updates reach this
                    // binding only after a LifecycleOwner has been set on it.
                    updateLiveDataRegistration(1, viewModelCollectCount);


                    if (viewModelCollectCount != null) {
                        // read viewModel.collectCount.getValue()
                        viewModelCollectCountGetValue = viewModelCollectCount.getValue();
                    }
            }
            // The listeners are plain fields and are not observed. They are read only when the
            // view model is replaced or everything is invalidated, so changing one inside the same
            // model takes effect only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        viewModelSellClickListener = viewModel.sellClickListener;
                        viewModelRealizeClickListener = viewModel.realizeClickListener;
                        viewModelLevelRulesClickListener = viewModel.levelRulesClickListener;
                        viewModelDutchClickListener = viewModel.dutchClickListener;
                        viewModelAppraisalClickListener = viewModel.appraisalClickListener;
                        viewModelCollectionClickListener = viewModel.collectionClickListener;
                        viewModelYoupinClickListener = viewModel.youpinClickListener;
                        viewModelAuctionClickListener = viewModel.auctionClickListener;
                        viewModelApplyRecordClickListener = viewModel.applyRecordClickListener;
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    // read viewModel.detail
                    if (viewModel != null) {
                        viewModelDetail = viewModel.detail;
                    }
                    // Slot 2 is re-registered before its value is read, so observation follows
                    // whichever LiveData the current model holds.
                    updateLiveDataRegistration(2, viewModelDetail);


                    if (viewModelDetail != null) {
                        // read viewModel.detail.getValue()
                        viewModelDetailGetValue = viewModelDetail.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    // read viewModel.YouPinSaleCount
                    if (viewModel != null) {
                        viewModelYouPinSaleCount = viewModel.YouPinSaleCount;
                    }
                    updateLiveDataRegistration(3, viewModelYouPinSaleCount);


                    if (viewModelYouPinSaleCount != null) {
                        // read viewModel.YouPinSaleCount.getValue()
                        viewModelYouPinSaleCountGetValue = viewModelYouPinSaleCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    // read viewModel.UnsoldCount
                    if (viewModel != null) {
                        viewModelUnsoldCount = viewModel.UnsoldCount;
                    }
                    updateLiveDataRegistration(4, viewModelUnsoldCount);


                    if (viewModelUnsoldCount != null) {
                        // read viewModel.UnsoldCount.getValue()
                        viewModelUnsoldCountGetValue = viewModelUnsoldCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    // read viewModel.C2CSaleCount
                    if (viewModel != null) {
                        viewModelC2CSaleCount = viewModel.C2CSaleCount;
                    }
                    updateLiveDataRegistration(5, viewModelC2CSaleCount);


                    if (viewModelC2CSaleCount != null) {
                        // read viewModel.C2CSaleCount.getValue()
                        viewModelC2CSaleCountGetValue = viewModelC2CSaleCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    // read viewModel.sellTitle
                    if (viewModel != null) {
                        viewModelSellTitle = viewModel.sellTitle;
                    }
                    // sellTitle is an ObservableField, so it goes through updateRegistration and
                    // get() instead of the LiveData path.
                    updateRegistration(6, viewModelSellTitle);


                    if (viewModelSellTitle != null) {
                        // read viewModel.sellTitle.get()
                        viewModelSellTitleGetValue = viewModelSellTitle.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    // read viewModel.GoodsRecycleCount
                    if (viewModel != null) {
                        viewModelGoodsRecycleCount = viewModel.GoodsRecycleCount;
                    }
                    updateLiveDataRegistration(7, viewModelGoodsRecycleCount);


                    if (viewModelGoodsRecycleCount != null) {
                        // read viewModel.GoodsRecycleCount.getValue()
                        viewModelGoodsRecycleCountGetValue = viewModelGoodsRecycleCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    // read viewModel.hasNewUnsold
                    if (viewModel != null) {
                        viewModelHasNewUnsold = viewModel.hasNewUnsold;
                    }
                    updateRegistration(8, viewModelHasNewUnsold);


                    // hasNewUnsold is unboxed the same way as normalSellerVisible: null becomes
                    // false.
                    viewModelHasNewUnsoldGet = ViewDataBinding.safeUnbox(viewModelHasNewUnsold != null ? viewModelHasNewUnsold.get() : null);
            }
        }
        // The setter blocks reuse the masks of the read blocks, so a view is written only when its
        // source was re-read in this same pass.
        if ((dirtyFlags & 0x600L) != 0) {

            // The pairs below are the only link between each view model listener and its view.
            // titleText takes the realize listener, and each row takes one of the others.
            this.titleText.setOnClickListener(viewModelRealizeClickListener);
            this.titleRow.setOnClickListener(viewModelDutchClickListener);
            this.subtitleRow.setOnClickListener(viewModelApplyRecordClickListener);
            this.detailRow.setOnClickListener(viewModelYoupinClickListener);
            this.firstRow.setOnClickListener(viewModelAppraisalClickListener);
            this.secondRow.setOnClickListener(viewModelLevelRulesClickListener);
            this.thirdRow.setOnClickListener(viewModelAuctionClickListener);
            this.fourthRow.setOnClickListener(viewModelSellClickListener);
            this.fifthRow.setOnClickListener(viewModelCollectionClickListener);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // valueText shows C2CSaleCount, which is driven by local field 5 and bit 0x20.
            TextViewBindingAdapter.setText(this.valueText, viewModelC2CSaleCountGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelGoodsRecycleCountGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindingAdapter.setText(this.detailText, viewModelDetailGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // normalSellerVisible sets detailRow's visibility, separately from the youpin listener
            // set on detailRow above.
            ViewBindingAdapters.setVisible(this.detailRow, normalSellerVisibleGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.firstText, viewModelSellTitleGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.secondText, viewModelCollectCountGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The divider's visibility follows hasNewUnsold, through bit 0x100 or the view-model
            // and invalidate bits.
            ViewBindingAdapters.setVisible(this.divider, viewModelHasNewUnsoldGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.thirdText, viewModelUnsoldCountGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // fourthText shows YouPinSaleCount. This is the last block and, like the others, runs
            // only when bit 0x8, 0x200 or 0x400 was set.
            TextViewBindingAdapter.setText(this.fourthText, viewModelYouPinSaleCountGetValue);
        }
    }
    // dirty flag: bits 0x1-0x100 follow the registered observables (ids 0-8),
    // 0x200 = view model changed, 0x400 = all bindings invalidated
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
