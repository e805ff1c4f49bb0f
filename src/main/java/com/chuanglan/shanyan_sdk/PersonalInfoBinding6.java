/*
 * Binds a personal-center layout to two inputs, a PersonalCenterVM and a PersonalInfo. Six
 * observable fields of the view model use registration slots 0 to 5 and dirty bits 0x1 to 0x20.
 * Setting the view model marks 0x40, setting the info marks 0x80, and invalidateAll sets 0x100.
 * executeBindings takes a snapshot of these bits and recomputes only values whose mask overlaps
 * them. Each field's mask is its own bit plus 0x140, and the info-derived texts use 0x180. Texts
 * go to TextViewBindingAdapter.setText, flags go to BindingAdapters.setVisGone, and listeners are
 * set directly on the views.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.listener.AuthClickListener;
import com.zentarex.yj.usercenter.PersonalCenterVM;

public class PersonalInfoBinding6 extends PersonalBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No lookups by id are added. The constructor takes all 18 views by index from the
        // bindings array.
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView sellerRankText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final FrameLayout sellerContactLayout;
    @NonNull
    public final TextView sellerPhoneText;
    @NonNull
    public final TextView buyerPhoneText;
    @NonNull
    public final FrameLayout idCardLayout;
    @NonNull
    public final TextView idCardText;
    @NonNull
    public final FrameLayout bankCardLayout;
    @NonNull
    public final TextView bankCardText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView sellerOrderCountText;
    @NonNull
    public final TextView sellerBreakRateText;
    @NonNull
    public final TextView buyerRankText;
    @NonNull
    public final TextView buyerOrderCountText;
    @NonNull
    public final TextView buyerBreakRateText;
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout cardFrame;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with
     * 0x100.
     */
    public long dirtyFlags = -1L;
    public PersonalInfoBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public PersonalInfoBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six registration slots, one for each observed view-model field, numbered 0 to 5.
        super(bindingComponent, root, 6);
        // Array indices do not follow field order: index 10 is nameText and index 2 is
        // avatarImage. Keep each index paired with its field when editing.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sellerRankText = (TextView) bindings[1];
        this.sellerRankText.setTag(null);
        this.nameText = (TextView) bindings[10];
        this.nameText.setTag(null);
        this.sellerContactLayout = (FrameLayout) bindings[11];
        this.sellerContactLayout.setTag(null);
        this.sellerPhoneText = (TextView) bindings[12];
        this.sellerPhoneText.setTag(null);
        this.buyerPhoneText = (TextView) bindings[13];
        this.buyerPhoneText.setTag(null);
        this.idCardLayout = (FrameLayout) bindings[14];
        this.idCardLayout.setTag(null);
        this.idCardText = (TextView) bindings[15];
        this.idCardText.setTag(null);
        this.bankCardLayout = (FrameLayout) bindings[16];
        this.bankCardLayout.setTag(null);
        this.bankCardText = (TextView) bindings[17];
        this.bankCardText.setTag(null);
        this.avatarImage = (ImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.sellerOrderCountText = (TextView) bindings[3];
        this.sellerOrderCountText.setTag(null);
        this.sellerBreakRateText = (TextView) bindings[4];
        this.sellerBreakRateText.setTag(null);
        this.buyerRankText = (TextView) bindings[5];
        this.buyerRankText.setTag(null);
        this.buyerOrderCountText = (TextView) bindings[6];
        this.buyerOrderCountText.setTag(null);
        this.buyerBreakRateText = (TextView) bindings[7];
        this.buyerBreakRateText.setTag(null);
        this.divider = (View) bindings[8];
        this.divider.setTag(null);
        this.cardFrame = (FrameLayout) bindings[9];
        this.cardFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 lies in both outer masks, 0x17f and 0x180, and in every inner mask, so
                // a full invalidation recomputes and applies every value.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one set by a field change, means a rebind is still
            // pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 28 selects the view model and id 27 the personal info. Any other id returns false and
        // changes nothing.
        if (28 == variableId) {
            setViewModel((PersonalCenterVM) variable);
        }
        else if (27 == variableId) {
            setPersonalInfo((PersonalInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PersonalCenterVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every view-model mask (0x140 and 0x141 to 0x160) but not in 0x180. A new
            // view model therefore leaves the info texts untouched.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setPersonalInfo(@Nullable PersonalInfo PersonalInfo) {

        this.personalInfo = PersonalInfo;
        synchronized(this) {
            // 0x80 meets only the 0x180 mask. A new PersonalInfo refreshes just the rank,
            // order-count and break-rate texts.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. Each handler sets
        // the bit 1 << slot; for example, slot 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeNameField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeContactField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeSellerPhoneField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeIdCardField((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeDividerField((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeBankCardField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNameField(ObservableField<String> NameField, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change to the whole field, sets a bit. Other ids return false.
            // The same holds in the five handlers below.
            case 0: {
                synchronized(this) {
                        // 0x1 matches the 0x141 block, so this change redoes only the nameText and
                        // cardFrame updates.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeContactField(ObservableField<String> ContactField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2 triggers the 0x142 block: the sellerContactLayout flag and
                        // buyerPhoneText.
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeSellerPhoneField(ObservableField<String> SellerPhoneField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x4 triggers only the 0x144 block, which sets sellerPhoneText.
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeIdCardField(ObservableField<String> IdCardField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x8 triggers the 0x148 block: the idCardLayout flag and idCardText.
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeDividerField(ObservableField<Boolean> DividerField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x10 triggers only the 0x150 block, which sets the divider flag.
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeBankCardField(ObservableField<String> BankCardField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x20 triggers the 0x160 block: the bankCardLayout flag and bankCardText.
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a field set during this pass marks new
            // bits and schedules another pass, so the change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PersonalCenterVM viewModel = this.viewModel;
        PersonalInfo personalInfo = this.personalInfo;
        String secureDepositTextGet = null;
        boolean secureDepositTextNotEmpty = false;
        String sellerCertTextGet = null;
        boolean sellerCertTextNotEmpty = false;
        String sellerTypeTextGet = null;
        String topLiveTextGet = null;
        boolean topLiveTextNotEmpty = false;
        boolean hasInfoGet = false;
        String ahUserTextGet = null;
        boolean ahUserTextNotEmpty = false;
        View.OnClickListener viewModelLevelRulesClick = null;
        AuthClickListener viewModelAuctionLicenseClick = null;
        AuthClickListener viewModelBusinessLicenseClick = null;
        String sellerRankStr = null;
        String sellerOrderCountStr = null;
        String personalInfoGetSellerBreakRateStr = null;
        String buyerRankStr = null;
        String buyerOrderCountStr = null;
        String personalInfoGetBuyerBreakRateStr = null;

        // All view-model work is skipped when only 0x80 is set, as after a call to setPersonalInfo
        // alone.
        if ((dirtyFlags & 0x17fL) != 0) {


            if ((dirtyFlags & 0x141L) != 0) {
                    ObservableField<String> secureDepositTextRef = null;
                    if (viewModel != null) {
                        // read viewModel.secureDepositText
                        secureDepositTextRef = viewModel.getSecureDepositText();
                    }
                    // This call runs whenever the block runs, even with a null reference. A
                    // replaced or removed view model therefore stops notifying through its old
                    // field.
                    updateRegistration(0, secureDepositTextRef);


                    if (secureDepositTextRef != null) {
                        secureDepositTextGet = secureDepositTextRef.get();
                    }
                    // a null text counts as not empty
                    secureDepositTextNotEmpty = !(secureDepositTextGet != null ? secureDepositTextGet.isEmpty() : false);
            }
            // The listeners depend only on the view model and on no observed field, so they are
            // re-read only when 0x40 or 0x100 is set.
            if ((dirtyFlags & 0x140L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.levelRulesClick
                        viewModelLevelRulesClick = viewModel.getLevelRulesClick();
                        // read viewModel.auctionLicenseClick
                        viewModelAuctionLicenseClick = viewModel.getAuctionLicenseClick();
                        // read viewModel.businessLicenseClick
                        viewModelBusinessLicenseClick = viewModel.getBusinessLicenseClick();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    ObservableField<String> sellerCertTextRef = null;
                    if (viewModel != null) {
                        // read viewModel.sellerCertText
                        sellerCertTextRef = viewModel.getSellerCertText();
                    }
                    updateRegistration(1, sellerCertTextRef);


                    if (sellerCertTextRef != null) {
                        sellerCertTextGet = sellerCertTextRef.get();
                    }
                    // As with the deposit text, "" gives false, while null and any non-empty text
                    // give true.
                    sellerCertTextNotEmpty = !(sellerCertTextGet != null ? sellerCertTextGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    ObservableField<String> sellerTypeTextRef = null;
                    if (viewModel != null) {
                        // read viewModel.sellerTypeText
                        sellerTypeTextRef = viewModel.getSellerTypeText();
                    }
                    updateRegistration(2, sellerTypeTextRef);


                    // This value has no emptiness flag and only feeds sellerPhoneText.
                    if (sellerTypeTextRef != null) {
                        sellerTypeTextGet = sellerTypeTextRef.get();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    ObservableField<String> topLiveTextRef = null;
                    if (viewModel != null) {
                        // read viewModel.topLiveText
                        topLiveTextRef = viewModel.getTopLiveText();
                    }
                    updateRegistration(3, topLiveTextRef);


                    if (topLiveTextRef != null) {
                        topLiveTextGet = topLiveTextRef.get();
                    }
                    topLiveTextNotEmpty = !(topLiveTextGet != null ? topLiveTextGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    ObservableField<Boolean> hasInfoRef = null;
                    if (viewModel != null) {
                        // read viewModel.hasInfo
                        hasInfoRef = viewModel.getHasInfo();
                    }
                    updateRegistration(4, hasInfoRef);


                    // safeUnbox turns a missing field or a null value into false.
                    hasInfoGet = ViewDataBinding.safeUnbox(hasInfoRef != null ? hasInfoRef.get() : null);
            }
            if ((dirtyFlags & 0x160L) != 0) {

                    ObservableField<String> ahUserTextRef = null;
                    if (viewModel != null) {
                        // read viewModel.ahUserText
                        ahUserTextRef = viewModel.getAhUserText();
                    }
                    updateRegistration(5, ahUserTextRef);


                    if (ahUserTextRef != null) {
                        ahUserTextGet = ahUserTextRef.get();
                    }
                    ahUserTextNotEmpty = !(ahUserTextGet != null ? ahUserTextGet.isEmpty() : false);
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

                // When personalInfo is null, counts and ranks default to 0, so the views show "0"
                // and "V0" and the break rates stay null.
                int sellerSucOrderCnt = 0;
                int sellerRank = 0;
                int buyerSucOrderCnt = 0;
                int buyerRank = 0;
                if (personalInfo != null) {
                    personalInfoGetSellerBreakRateStr = personalInfo.getSellerBreakRateStr();
                    personalInfoGetBuyerBreakRateStr = personalInfo.getBuyerBreakRateStr();
                    sellerSucOrderCnt = personalInfo.getSellerSucOrderCnt();
                    sellerRank = personalInfo.getSellerRank();
                    // buyerSucOrderCnt is read as a field, while the other values come through
                    // getters.
                    buyerSucOrderCnt = personalInfo.buyerSucOrderCnt;
                    buyerRank = personalInfo.getBuyerRank();
                }
                // Concatenation turns a count into text; for example, 12 becomes "12".
                sellerOrderCountStr = "" + sellerSucOrderCnt;
                // Ranks get a V prefix, so a seller rank of 3 shows as "V3".
                sellerRankStr = "V" + sellerRank;
                buyerOrderCountStr = "" + buyerSucOrderCnt;
                buyerRankStr = "V" + buyerRank;
        }
        // This uses the same mask as the block above, so the info texts are written only after
        // they are computed in this pass.
        if ((dirtyFlags & 0x180L) != 0) {

            TextViewBindingAdapter.setText(this.sellerRankText, sellerRankStr);
            TextViewBindingAdapter.setText(this.sellerOrderCountText, sellerOrderCountStr);
            TextViewBindingAdapter.setText(this.sellerBreakRateText, personalInfoGetSellerBreakRateStr);
            TextViewBindingAdapter.setText(this.buyerRankText, buyerRankStr);
            TextViewBindingAdapter.setText(this.buyerOrderCountText, buyerOrderCountStr);
            TextViewBindingAdapter.setText(this.buyerBreakRateText, personalInfoGetBuyerBreakRateStr);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // secureDepositText drives both the nameText text and the cardFrame flag.
            TextViewBindingAdapter.setText(this.nameText, secureDepositTextGet);
            BindingAdapters.setVisGone(this.cardFrame, secureDepositTextNotEmpty);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Listeners are set even when null, which removes any earlier listener once the view
            // model is gone.
            this.sellerContactLayout.setOnClickListener(viewModelBusinessLicenseClick);
            this.bankCardLayout.setOnClickListener(viewModelAuctionLicenseClick);
            this.avatarImage.setOnClickListener(viewModelLevelRulesClick);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            BindingAdapters.setVisGone(this.sellerContactLayout, sellerCertTextNotEmpty);
            TextViewBindingAdapter.setText(this.buyerPhoneText, sellerCertTextGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            TextViewBindingAdapter.setText(this.sellerPhoneText, sellerTypeTextGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            BindingAdapters.setVisGone(this.idCardLayout, topLiveTextNotEmpty);
            TextViewBindingAdapter.setText(this.idCardText, topLiveTextGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            BindingAdapters.setVisGone(this.bankCardLayout, ahUserTextNotEmpty);
            TextViewBindingAdapter.setText(this.bankCardText, ahUserTextGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // A hasInfo value of false, or a missing one, is passed to setVisGone as false.
            BindingAdapters.setVisGone(this.divider, hasInfoGet);
        }
    }
}
