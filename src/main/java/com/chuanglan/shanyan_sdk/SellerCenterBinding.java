/*
 * Binds a seller dashboard layout to a SellerViewModel: the constructor captures each view from
 * the array built by mapBindings, and executeBindings copies view-model values onto those views.
 * Each source of change owns one bit of mDirtyFlags, as the flag mapping at the end lists:
 * onFieldChange sets bits 0 to 4 for the observed fields and LiveData, setSellerViewModel sets bit
 * 5 and invalidateAll sets bit 6. executeBindings takes and clears those bits under the object
 * lock, recomputes only the values whose masks the bits hit, and re-registers observer slots 0 to
 * 4 against the current observables so later changes come back through onFieldChange.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentarex.yj.R;

public class SellerCenterBinding extends SellerCenterBaseBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null here and hasPendingBindings needs to
     * check only this binding's own flags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag, each mapped to its slot in the
     * 35-entry bindings array; slots 26 to 34 are filled from this table.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 26 to 30 are cast to CommonBadgeView, and slots 31 to 34 to LinearLayout,
        // FrameLayout, FrameLayout and XBanner, in the three-argument constructor, so each id here
        // must name a view of that type or construction throws ClassCastException.
        sViewsWithIds.put(R.id.dot_sdfk, 26);
        sViewsWithIds.put(R.id.dot_sdfh, 27);
        sViewsWithIds.put(R.id.dot_sdsh, 28);
        sViewsWithIds.put(R.id.dot_sjsz, 29);
        sViewsWithIds.put(R.id.dot_sshz, 30);
        sViewsWithIds.put(R.id.bn_live, 31);
        sViewsWithIds.put(R.id.token1, 32);
        sViewsWithIds.put(R.id.token2, 33);
        sViewsWithIds.put(R.id.banner, 34);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * Click target for the view model's OrderTabFourListener; the other numbered LinearLayouts
     * declared below also only ever receive click listeners in executeBindings, never text or
     * visibility.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    @NonNull
    public final android.widget.LinearLayout mboundView10;

    /**
     * Shows the auction count as a decimal string, the same string that memberAuctionCountView
     * receives in the same write block.
     */
    @NonNull
    public final android.widget.TextView auctionCountTitle;

    /**
     * Gets no text from this binding; executeBindings only attaches the view model's
     * FxSquareListener to it.
     */
    @NonNull
    public final android.widget.TextView couponTitle;

    @NonNull
    public final android.widget.LinearLayout mboundView13;

    /**
     * Displays the view model's statTimeText, refreshed whenever flag 0, 5 or 6 is set (mask
     * 0x61).
     */
    @NonNull
    public final android.widget.TextView paidAmountTitle;

    /**
     * Shows SellerReposts.getPaidAmountStr() exactly as returned, with no number-to-string
     * conversion in this class.
     */
    @NonNull
    public final android.widget.TextView paidAmountView;

    /**
     * Shows paidCnt as a decimal string, which is "0" when the model, its field or the reposts
     * object is null.
     */
    @NonNull
    public final android.widget.TextView paidCountView;

    /**
     * Shows paidUserCnt as a decimal string, with the same "0" fallback as paidCountView.
     */
    @NonNull
    public final android.widget.TextView paidUserCountView;

    @NonNull
    public final android.widget.LinearLayout mboundView18;

    @NonNull
    public final android.widget.LinearLayout mboundView19;

    @NonNull
    public final android.widget.LinearLayout mboundView2;

    @NonNull
    public final android.widget.LinearLayout mboundView20;

    @NonNull
    public final android.widget.LinearLayout mboundView3;

    @NonNull
    public final android.widget.LinearLayout mboundView4;

    @NonNull
    public final android.widget.LinearLayout mboundView5;

    @NonNull
    public final android.widget.LinearLayout mboundView6;

    @NonNull
    public final android.widget.LinearLayout mboundView7;

    /**
     * Shows the same auctionCnt string as auctionCountTitle.
     */
    @NonNull
    public final android.widget.TextView memberAuctionCountView;

    /**
     * Receives only the MyAuctionListZeroListener click listener; no text is bound to it here.
     */
    @NonNull
    public final android.widget.TextView memberCouponsCountView;

    /**
     * Builds the 35-slot view array from the root's binding tags and the id table above, then
     * hands it to the array constructor.
     */
    public SellerCenterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 5 as the observer-slot count, matching registration slots 0 to 4 used in
     * executeBindings, and hands slots 21 to 34 to the base class; slots 0 to 20 are stored in
     * this class's fields. Field initializers run after the super call, so mDirtyFlags is all ones
     * until invalidateAll at the end narrows it to 0x40.
     */
    public SellerCenterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.stx.xhb.androidx.XBanner) bindings[34]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (com.zentarex.yj.widget.CommonBadgeView) bindings[27]
            , (com.zentarex.yj.widget.CommonBadgeView) bindings[26]
            , (com.zentarex.yj.widget.CommonBadgeView) bindings[28]
            , (com.zentarex.yj.widget.CommonBadgeView) bindings[29]
            , (com.zentarex.yj.widget.CommonBadgeView) bindings[30]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[33]
            );
        // Each captured view, here and in the base class, has its tag cleared once it is held in a
        // field, so the tags used for lookup do not stay on the views.
        this.dutchAuctionBadge.setTag(null);
        this.commercialAuthBadge.setTag(null);
        this.counterBadge.setTag(null);
        this.mallLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.auctionCountTitle = (android.widget.TextView) bindings[11];
        this.auctionCountTitle.setTag(null);
        this.couponTitle = (android.widget.TextView) bindings[12];
        this.couponTitle.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.paidAmountTitle = (android.widget.TextView) bindings[14];
        this.paidAmountTitle.setTag(null);
        this.paidAmountView = (android.widget.TextView) bindings[15];
        this.paidAmountView.setTag(null);
        this.paidCountView = (android.widget.TextView) bindings[16];
        this.paidCountView.setTag(null);
        this.paidUserCountView = (android.widget.TextView) bindings[17];
        this.paidUserCountView.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.memberAuctionCountView = (android.widget.TextView) bindings[8];
        this.memberAuctionCountView.setTag(null);
        this.memberCouponsCountView = (android.widget.TextView) bindings[9];
        this.memberCouponsCountView.setTag(null);
        this.shareCardView.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Sets only flag 6; because every mask in executeBindings includes 0x40, the first pass
        // refreshes every bound view even if no view model has been set yet.
        invalidateAll();
    }

    /**
     * Marks everything stale and asks for a rebind; the update itself happens later, in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags: bit 6 alone already selects every read and
                // write block, so any pending field bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is set, for example 0x8 after a reposts change that has not yet been
     * bound; false only after executeBindings has zeroed the flags and nothing has reported since.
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
     * Accepts only variable id 28, the seller view model, and returns true for it; any other id
     * returns false and leaves state unchanged. A non-null object of the wrong class makes the
     * cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setSellerViewModel((com.zentarex.yj.usercenter.seller.SellerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Stores the new model and sets bit 5 under the lock, then notifies property 28 and requests a
     * rebind. Bit 5 lies in every mask, so the next pass rereads all observables from the new
     * model and moves slots 0 to 4 onto them. A null model is allowed and leaves null listeners,
     * false visibility flags, null texts and "0" counts.
     */
    public void setSellerViewModel(@Nullable com.zentarex.yj.usercenter.seller.SellerViewModel SellerViewModel) {
        this.mSellerViewModel = SellerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Routes a change from observer slot localFieldId to its handler; these numbers must match the
     * slots given to updateRegistration and updateLiveDataRegistration in executeBindings (0
     * statTimeText, 1 commercialAuthFlag, 2 dutchAuctionEnabled, 3 sellerReposts, 4 counterFlag).
     * An unknown slot sets no bit and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCommercialAuthFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDutchAuctionEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeRepostsField((androidx.databinding.ObservableField<com.zentarex.yj.common.bean.auction.SellerReposts>) object, fieldId);
            case 4 :
                return onChangeCounterFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler sets its own bit only when fieldId is 0 and returns true; any other
     * fieldId is ignored and returns false. For example, a statTimeText change sets 0x1: in the
     * next pass 0x1 & 0x61 is non-zero but 0x1 & 0x60 is zero, so only paidAmountTitle's text is
     * refreshed and no listener is reassigned.
     */
    public final boolean onChangeTitleField(androidx.databinding.ObservableField<java.lang.String> TitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2), which selects the commercialAuthBadge visibility block under mask 0x62.
     */
    public final boolean onChangeCommercialAuthFlag(androidx.lifecycle.LiveData<java.lang.Boolean> commercialAuthFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4), which selects the dutchAuctionBadge visibility block under mask 0x64.
     */
    public final boolean onChangeDutchAuctionEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> dutchAuctionEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8), which selects the five reposts-driven texts under mask 0x68.
     */
    public final boolean onChangeRepostsField(androidx.databinding.ObservableField<com.zentarex.yj.common.bean.auction.SellerReposts> RepostsField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 (0x10), which selects the counterBadge visibility block under mask 0x70.
     */
    public final boolean onChangeCounterFlag(androidx.lifecycle.LiveData<java.lang.Boolean> counterFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: it snapshots and clears mDirtyFlags, reads from the view model only
     * what the set bits call for, then applies those values to the views in a second stage once
     * all reads are done.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change reported while this pass runs sets a
        // fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0, and that is what the views receive when the model or
        // any observable along the chain is null.
        java.lang.String sellerViewModelStatTimeTextGet = null;
        java.lang.String statTimeText = null;
        android.view.View.OnClickListener sellerViewModelMyAuctionListZeroListener = null;
        android.view.View.OnClickListener sellerViewModelCreateCounterListener = null;
        android.view.View.OnClickListener sellerViewModelOrderTabFourListener = null;
        com.zentarex.yj.common.bean.auction.SellerReposts sellerViewModelSellerRepostsGet = null;
        android.view.View.OnClickListener sellerViewModelCoinFidelityListener = null;
        android.view.View.OnClickListener sellerViewModelSearchListener = null;
        int paidCnt = 0;
        android.view.View.OnClickListener sellerViewModelBusinessCollegeListener = null;
        java.lang.Boolean sellerViewModelDutchAuctionEnabledGetValue = null;
        android.view.View.OnClickListener sellerViewModelCheckSellerListener = null;
        android.view.View.OnClickListener sellerViewModelFxSquareListener = null;
        int paidUserCnt = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> sellerViewModelCommercialAuthFlag = null;
        java.lang.Boolean sellerViewModelCommercialAuthFlagGetValue = null;
        boolean sellerViewModelDutchAuctionEnabledGetValue1 = false;
        android.view.View.OnClickListener sellerViewModelMyFxGoodsListener = null;
        android.view.View.OnClickListener sellerViewModelOrderTabTwoListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> sellerViewModelDutchAuctionEnabled = null;
        java.lang.String sellerViewModelSellerRepostsGetAuctionCnt = null;
        android.view.View.OnClickListener sellerViewModelWechatShopListener = null;
        java.lang.String sellerViewModelSellerRepostsGetPaidAmountStr = null;
        boolean sellerViewModelCounterFlagGetValue1 = false;
        // The model field is read once, so the whole pass works against a single model.
        com.zentarex.yj.usercenter.seller.SellerViewModel sellerViewModel = mSellerViewModel;
        java.lang.Boolean sellerViewModelCounterFlagGetValue = null;
        android.view.View.OnClickListener sellerViewModelOrderTabThreeListener = null;
        android.view.View.OnClickListener sellerViewModelOrderTabOneListener = null;
        int auctionCnt = 0;
        java.lang.String sellerViewModelSellerRepostsGetPaidCnt = null;
        android.view.View.OnClickListener sellerViewModelOrderTabZeroListener = null;
        androidx.databinding.ObservableField<java.lang.String> sellerViewModelStatTimeText = null;
        java.lang.String sellerViewModelSellerRepostsGetPaidUserCnt = null;
        android.view.View.OnClickListener sellerViewModelShopReportsListener = null;
        android.view.View.OnClickListener sellerViewModelMyAuctionListTwoListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> sellerViewModelCounterFlag = null;
        android.view.View.OnClickListener sellerViewModelMallListener = null;
        android.view.View.OnClickListener sellerViewModelShareCardListener = null;
        androidx.databinding.ObservableField<com.zentarex.yj.common.bean.auction.SellerReposts> sellerViewModelSellerReposts = null;
        boolean sellerViewModelCommercialAuthFlagGetValue1 = false;

        // 0x7f covers bits 0 to 6; each write mask below is a subset of it, so with no bit set the
        // pass neither reads nor writes anything.
        if ((dirtyFlags & 0x7fL) != 0) {

                // 0x61 is bit 6 | bit 5 | bit 0: rerun on full invalidation, a new model, or a
                // statTimeText change.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (sellerViewModel != null) {
                            // read sellerViewModel.statTimeText
                            sellerViewModelStatTimeText = sellerViewModel.getStatTimeText();
                        }
                        // Registration runs even when the field is null, so slot 0 always follows
                        // the field of the model currently in use.
                        updateRegistration(0, sellerViewModelStatTimeText);


                        if (sellerViewModelStatTimeText != null) {
                            // read sellerViewModel.statTimeText.get()
                            sellerViewModelStatTimeTextGet = sellerViewModelStatTimeText.get();
                        }
                        statTimeText = sellerViewModelStatTimeTextGet;
                }
                // 0x62 is bit 1 plus bits 5 and 6.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (sellerViewModel != null) {
                            // read sellerViewModel.commercialAuthFlag
                            sellerViewModelCommercialAuthFlag = sellerViewModel.getCommercialAuthFlag();
                        }
                        // Slot 1 is registered as LiveData, and onFieldChange casts slot 1 back to
                        // LiveData, so the two must agree.
                        updateLiveDataRegistration(1, sellerViewModelCommercialAuthFlag);


                        if (sellerViewModelCommercialAuthFlag != null) {
                            // read sellerViewModel.commercialAuthFlag.getValue()
                            sellerViewModelCommercialAuthFlagGetValue = sellerViewModelCommercialAuthFlag.getValue();
                        }
                        // safeUnbox turns a null LiveData value into false, so a flag that was
                        // never posted counts as false.
                        sellerViewModelCommercialAuthFlagGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(sellerViewModelCommercialAuthFlagGetValue);
                }
                // 0x60 holds no field bit: the listeners come from plain getters and are reread
                // only for a new model or a full invalidation, so a listener swapped inside the
                // same model is not applied until one of those occurs.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (sellerViewModel != null) {
                            // read sellerViewModel.orderTabFourListener
                            sellerViewModelOrderTabFourListener = sellerViewModel.getOrderTabFourListener();
                            // read sellerViewModel.fxSquareListener
                            sellerViewModelFxSquareListener = sellerViewModel.getFxSquareListener();
                            // read sellerViewModel.orderTabTwoListener
                            sellerViewModelOrderTabTwoListener = sellerViewModel.getOrderTabTwoListener();
                            // read sellerViewModel.wechatShopListener
                            sellerViewModelWechatShopListener = sellerViewModel.getWechatShopListener();
                            // read sellerViewModel.orderTabThreeListener
                            sellerViewModelOrderTabThreeListener = sellerViewModel.getOrderTabThreeListener();
                            // read sellerViewModel.shareCardListener
                            sellerViewModelShareCardListener = sellerViewModel.getShareCardListener();
                            // read sellerViewModel.coinFidelityListener
                            sellerViewModelCoinFidelityListener = sellerViewModel.getCoinFidelityListener();
                            // read sellerViewModel.businessCollegeListener
                            sellerViewModelBusinessCollegeListener = sellerViewModel.getBusinessCollegeListener();
                            // read sellerViewModel.searchListener
                            sellerViewModelSearchListener = sellerViewModel.getSearchListener();
                            // read sellerViewModel.orderTabZeroListener
                            sellerViewModelOrderTabZeroListener = sellerViewModel.getOrderTabZeroListener();
                            // read sellerViewModel.shopReportsListener
                            sellerViewModelShopReportsListener = sellerViewModel.getShopReportsListener();
                            // read sellerViewModel.myFxGoodsListener
                            sellerViewModelMyFxGoodsListener = sellerViewModel.getMyFxGoodsListener();
                            // read sellerViewModel.myAuctionListZeroListener
                            sellerViewModelMyAuctionListZeroListener = sellerViewModel.getMyAuctionListZeroListener();
                            // read sellerViewModel.myAuctionListTwoListener
                            sellerViewModelMyAuctionListTwoListener = sellerViewModel.getMyAuctionListTwoListener();
                            // read sellerViewModel.mallListener
                            sellerViewModelMallListener = sellerViewModel.getMyMallListener();
                            // read sellerViewModel.createCounterListener
                            sellerViewModelCreateCounterListener = sellerViewModel.getCreateCounterListener();
                            // read sellerViewModel.checkSellerListener
                            sellerViewModelCheckSellerListener = sellerViewModel.getCheckSellerListener();
                            // read sellerViewModel.orderTabOneListener
                            sellerViewModelOrderTabOneListener = sellerViewModel.getOrderTabOneListener();
                        }
                }
                // 0x64 is bit 2 plus bits 5 and 6.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (sellerViewModel != null) {
                            // read sellerViewModel.dutchAuctionEnabled
                            sellerViewModelDutchAuctionEnabled = sellerViewModel.getDutchAuctionEnabled();
                        }
                        updateLiveDataRegistration(2, sellerViewModelDutchAuctionEnabled);


                        if (sellerViewModelDutchAuctionEnabled != null) {
                            // read sellerViewModel.dutchAuctionEnabled.getValue()
                            sellerViewModelDutchAuctionEnabledGetValue = sellerViewModelDutchAuctionEnabled.getValue();
                        }
                        sellerViewModelDutchAuctionEnabledGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(sellerViewModelDutchAuctionEnabledGetValue);
                }
                // 0x68 is bit 3 plus bits 5 and 6.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (sellerViewModel != null) {
                            // read sellerViewModel.sellerReposts
                            sellerViewModelSellerReposts = sellerViewModel.getSellerReposts();
                        }
                        // Slot 3 watches the ObservableField itself; no observer is registered on
                        // the SellerReposts object, so changing its counts in place reaches the
                        // views only when some other flag in 0x68 triggers a pass.
                        updateRegistration(3, sellerViewModelSellerReposts);


                        if (sellerViewModelSellerReposts != null) {
                            // read sellerViewModel.sellerReposts.get()
                            sellerViewModelSellerRepostsGet = sellerViewModelSellerReposts.get();
                        }


                        // Without a SellerReposts object the three int counts stay 0 and
                        // paidAmountStr stays null. Below, each count is turned into text by
                        // concatenating with "", so paidCnt 12 becomes "12" and a missing object
                        // gives "0".
                        if (sellerViewModelSellerRepostsGet != null) {
                            // read sellerViewModel.sellerReposts.get().paidCnt
                            paidCnt = sellerViewModelSellerRepostsGet.getPaidCnt();
                            // read sellerViewModel.sellerReposts.get().paidUserCnt
                            paidUserCnt = sellerViewModelSellerRepostsGet.getPaidUserCnt();
                            // read sellerViewModel.sellerReposts.get().paidAmountStr
                            sellerViewModelSellerRepostsGetPaidAmountStr = sellerViewModelSellerRepostsGet.getPaidAmountStr();
                            // read sellerViewModel.sellerReposts.get().auctionCnt
                            auctionCnt = sellerViewModelSellerRepostsGet.getAuctionCnt();
                        }


                        // read (sellerViewModel.sellerReposts.get().paidCnt) + ("")
                        sellerViewModelSellerRepostsGetPaidCnt = (paidCnt) + ("");
                        // read (sellerViewModel.sellerReposts.get().paidUserCnt) + ("")
                        sellerViewModelSellerRepostsGetPaidUserCnt = (paidUserCnt) + ("");
                        // read (sellerViewModel.sellerReposts.get().auctionCnt) + ("")
                        sellerViewModelSellerRepostsGetAuctionCnt = (auctionCnt) + ("");
                }
                // 0x70 is bit 4 plus bits 5 and 6.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (sellerViewModel != null) {
                            // read sellerViewModel.counterFlag
                            sellerViewModelCounterFlag = sellerViewModel.getCounterFlag();
                        }
                        updateLiveDataRegistration(4, sellerViewModelCounterFlag);


                        if (sellerViewModelCounterFlag != null) {
                            // read sellerViewModel.counterFlag.getValue()
                            sellerViewModelCounterFlagGetValue = sellerViewModelCounterFlag.getValue();
                        }
                        sellerViewModelCounterFlagGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(sellerViewModelCounterFlagGetValue);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // Each write block reuses the mask of the read block that produced its value, so a
            // view is updated only when that value was just recomputed; setVisGone here receives
            // the unboxed dutchAuctionEnabled flag.
            BindingAdapters.setVisGone(this.dutchAuctionBadge, sellerViewModelDutchAuctionEnabledGetValue1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Receives the unboxed commercialAuthFlag value from the 0x62 read block.
            BindingAdapters.setVisGone(this.commercialAuthBadge, sellerViewModelCommercialAuthFlagGetValue1);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // All these listeners come from the 0x60 read block; with a null model each view is
            // given null.
            this.commercialAuthBadge.setOnClickListener(sellerViewModelCoinFidelityListener);
            this.counterBadge.setOnClickListener(sellerViewModelCreateCounterListener);
            // mallLayout takes the listener returned by getMyMallListener.
            this.mallLayout.setOnClickListener(sellerViewModelMallListener);
            this.mboundView1.setOnClickListener(sellerViewModelOrderTabFourListener);
            this.mboundView10.setOnClickListener(sellerViewModelMyFxGoodsListener);
            this.couponTitle.setOnClickListener(sellerViewModelFxSquareListener);
            this.mboundView13.setOnClickListener(sellerViewModelShopReportsListener);
            this.mboundView18.setOnClickListener(sellerViewModelCheckSellerListener);
            this.mboundView19.setOnClickListener(sellerViewModelBusinessCollegeListener);
            this.mboundView2.setOnClickListener(sellerViewModelOrderTabZeroListener);
            this.mboundView20.setOnClickListener(sellerViewModelWechatShopListener);
            this.mboundView3.setOnClickListener(sellerViewModelOrderTabOneListener);
            this.mboundView4.setOnClickListener(sellerViewModelOrderTabTwoListener);
            this.mboundView5.setOnClickListener(sellerViewModelSearchListener);
            this.mboundView6.setOnClickListener(sellerViewModelOrderTabThreeListener);
            this.mboundView7.setOnClickListener(sellerViewModelMyAuctionListTwoListener);
            // Which listener goes to which view is set only in these lines, for example
            // MyAuctionListZeroListener on memberCouponsCountView and MyAuctionListTwoListener on
            // mboundView7.
            this.memberCouponsCountView.setOnClickListener(sellerViewModelMyAuctionListZeroListener);
            this.shareCardView.setOnClickListener(sellerViewModelShareCardListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Receives the unboxed counterFlag value from the 0x70 read block.
            BindingAdapters.setVisGone(this.counterBadge, sellerViewModelCounterFlagGetValue1);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The auctionCnt string is written to two views, auctionCountTitle and
            // memberAuctionCountView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auctionCountTitle, sellerViewModelSellerRepostsGetAuctionCnt);
            // paidAmountStr is passed unchanged and is null when no reposts object is present.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paidAmountView, sellerViewModelSellerRepostsGetPaidAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paidCountView, sellerViewModelSellerRepostsGetPaidCnt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paidUserCountView, sellerViewModelSellerRepostsGetPaidUserCnt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberAuctionCountView, sellerViewModelSellerRepostsGetAuctionCnt);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // statTimeText is shown in paidAmountTitle and is null when the model or its field is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paidAmountTitle, statTimeText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sellerViewModel.statTimeText
        flag 1 (0x2L): sellerViewModel.commercialAuthFlag
        flag 2 (0x4L): sellerViewModel.dutchAuctionEnabled
        flag 3 (0x8L): sellerViewModel.sellerReposts
        flag 4 (0x10L): sellerViewModel.counterFlag
        flag 5 (0x20L): sellerViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
