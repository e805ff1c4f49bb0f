/*
 * Binds a personal-profile layout of 23 views to a PersonalInfoViewModel using Android data
 * binding. The constructor takes the views from a mapped array, then invalidateAll marks a full
 * rebind. Observers registered during executeBindings call onFieldChange, which sets one bit per
 * changed source in mDirtyFlags; setViewModel sets the view-model bit. executeBindings snapshots
 * and clears those bits, re-reads only the sources whose bits are set, formats them into strings,
 * and writes them into the matching views. Each access to mDirtyFlags shown here happens while
 * holding the binding's own lock.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.PersonalInfo;

public class PersonalInfoBinding4 extends ProgressViewBinding  {

    /**
     * Both tables are null, so mapBindings receives no included-layout table and no id-only view
     * table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final LinearLayout buyerCardLayout;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final LinearLayout buyerRankLayout;
    @NonNull
    public final TextView buyerRankText;
    @NonNull
    public final LinearLayout buyerBreakLayout;
    @NonNull
    public final TextView buyerExpText;
    @NonNull
    public final LinearLayout sellerLayoutA;
    @NonNull
    public final TextView buyerBreakRateText;
    @NonNull
    public final TextView sellerRankText;
    @NonNull
    public final LinearLayout sellerLevelLayout;
    @NonNull
    public final TextView sellerExpText;
    @NonNull
    public final CusImageView avatarImage;
    @NonNull
    public final LinearLayout buyerHeaderLayout;
    @NonNull
    public final TextView sellerBreakRateText;
    @NonNull
    public final LinearLayout sellerHeaderLayout;
    @NonNull
    public final LinearLayout sellerBreakLayout;
    @NonNull
    public final TextView bindStatusText;
    @NonNull
    public final LinearLayout sellerCardLayout;
    @NonNull
    public final TextView bindPhoneText;
    @NonNull
    public final LinearLayout bindWxLayout;
    @NonNull
    public final TextView bindWxText;
    @NonNull
    public final LinearLayout sellerExpLayout;

    public PersonalInfoBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's views into an array of 23 slots, and the next
        // constructor reads every index from 0 to 22 out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includes, viewsWithIds));
    }
    public PersonalInfoBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 5 matches the local field ids 0 to 4 that onFieldChange dispatches on and
        // that executeBindings registers.
        super(bindingComponent, root, 5
        );
        this.containerLayout = (LinearLayout) bindings[0];
        // Each view's tag is reset to null once the view has been taken from the array, removing
        // the layout tag that the mapping step used to find it.
        this.containerLayout.setTag(null);
        this.buyerCardLayout = (LinearLayout) bindings[1];
        this.buyerCardLayout.setTag(null);
        this.nicknameText = (TextView) bindings[10];
        this.nicknameText.setTag(null);
        this.buyerRankLayout = (LinearLayout) bindings[11];
        this.buyerRankLayout.setTag(null);
        this.buyerRankText = (TextView) bindings[12];
        this.buyerRankText.setTag(null);
        this.buyerBreakLayout = (LinearLayout) bindings[13];
        this.buyerBreakLayout.setTag(null);
        this.buyerExpText = (TextView) bindings[14];
        this.buyerExpText.setTag(null);
        this.sellerLayoutA = (LinearLayout) bindings[15];
        this.sellerLayoutA.setTag(null);
        this.buyerBreakRateText = (TextView) bindings[16];
        this.buyerBreakRateText.setTag(null);
        this.sellerRankText = (TextView) bindings[17];
        this.sellerRankText.setTag(null);
        this.sellerLevelLayout = (LinearLayout) bindings[18];
        this.sellerLevelLayout.setTag(null);
        this.sellerExpText = (TextView) bindings[19];
        this.sellerExpText.setTag(null);
        this.avatarImage = (CusImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.buyerHeaderLayout = (LinearLayout) bindings[20];
        this.buyerHeaderLayout.setTag(null);
        this.sellerBreakRateText = (TextView) bindings[21];
        this.sellerBreakRateText.setTag(null);
        this.sellerHeaderLayout = (LinearLayout) bindings[22];
        this.sellerHeaderLayout.setTag(null);
        this.sellerBreakLayout = (LinearLayout) bindings[3];
        this.sellerBreakLayout.setTag(null);
        this.bindStatusText = (TextView) bindings[4];
        this.bindStatusText.setTag(null);
        this.sellerCardLayout = (LinearLayout) bindings[5];
        this.sellerCardLayout.setTag(null);
        this.bindPhoneText = (TextView) bindings[6];
        this.bindPhoneText.setTag(null);
        this.bindWxLayout = (LinearLayout) bindings[7];
        this.bindWxLayout.setTag(null);
        this.bindWxText = (TextView) bindings[8];
        this.bindWxText.setTag(null);
        this.sellerExpLayout = (LinearLayout) bindings[9];
        this.sellerExpLayout.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then sets flag 0x40 and
        // requests the first pass, so every view is filled once even before any source has
        // changed.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
        // executeBindings: 0 for the LiveData and 1 to 4 for the ObservableFields. Each cast
        // relies on that pairing. Unknown ids return false, so they cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePersonalInfo((AppLiveData<PersonalInfo>) object, fieldId);
            case 1 :
                return onChangeBindPhone((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeNickname((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeBindStatus((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeAvatarUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which reports that a rebind is needed; any
     * other fieldId is ignored. The parameter itself is not read.
     */
    public final boolean onChangePersonalInfo(AppLiveData<PersonalInfo> PersonalInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This follows the same pattern as onChangePersonalInfo, for bit 0x2, the slot whose text goes
     * to bindPhoneText.
     */
    public final boolean onChangeBindPhone(ObservableField<String> BindPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * This follows the same pattern, for bit 0x4, the slot whose text goes to nicknameText.
     */
    public final boolean onChangeNickname(ObservableField<String> Nickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * This follows the same pattern, for bit 0x8, the slot whose text goes to bindStatusText.
     */
    public final boolean onChangeBindStatus(ObservableField<String> BindStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * This follows the same pattern, for bit 0x10, the slot whose URL goes to avatarImage.
     */
    public final boolean onChangeAvatarUrl(ObservableField<String> AvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being written therefore sets a fresh bit for the next pass instead of being wiped by
        // this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at null, 0 or false. Each write block below uses the same mask as the
        // read block that fills its values, so a default is written only when its source was
        // actually re-read.
        java.lang.String personalInfoBuyerExpJavaLangString = null;
        java.lang.String nicknameJavaLangStringNull = null;
        java.lang.String personalInfoBuyerRankJavaLangStringLVPersonalInfoBuyerRank = null;
        com.zentarex.yj.common.bean.PersonalInfo personalInfo = null;
        android.view.View.OnClickListener viewModelOnShopBreakClick = null;
        int personalInfoBuyerExp = 0;
        android.view.View.OnClickListener viewModelOnBuyerExpClick = null;
        PersonalInfoViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField nicknameJavaLangObjectNull = null;
        android.view.View.OnClickListener viewModelOnBuyerBreakClick = null;
        int personalInfoSellerRank = 0;
        java.lang.String personalInfoBuyerBreakRateStr = null;
        java.lang.String personalInfoSellerExpJavaLangString = null;
        java.lang.String personalInfoSellerBreakRateStr = null;
        android.view.View.OnClickListener viewModelOnCardClick = null;
        android.view.View.OnClickListener viewModelOnInterestClick = null;
        android.view.View.OnClickListener viewModelOnAnnouncementClick = null;
        java.lang.String avatarUrl = null;
        java.lang.String personalInfoSellerRankJavaLangStringLVPersonalInfoSellerRank = null;
        int personalInfoSellerExp = 0;
        java.lang.String personalInfoBindWxName = null;
        LiveData personalInfoInfo = null;
        androidx.databinding.ObservableField bindStatusJavaLangObjectNull = null;
        androidx.databinding.ObservableField bindPhoneJavaLangObjectNull = null;
        androidx.databinding.ObservableField avatarUrlJavaLangObjectNull = null;
        int personalInfoBuyerRank = 0;
        boolean personalInfoBindWxNameIsEmpty = false;
        android.view.View.OnClickListener viewModelOnInfoClick = null;
        java.lang.String bindPhoneJavaLangStringNull = null;
        java.lang.String bindStatusJavaLangStringNull = null;
        android.view.View.OnClickListener viewModelOnIntroClick = null;
        android.view.View.OnClickListener viewModelOnAvatarClick = null;
        android.view.View.OnClickListener viewModelOnExpClick = null;

        // The mask 0x7f covers bits 0 to 6, so nothing is read when no bit is set. Each inner mask
        // combines a source's own bit with 0x60 (view model 0x20 plus full refresh 0x40), so a new
        // view model or invalidateAll re-reads every source. Example: after invalidateAll,
        // dirtyFlags is 0x40 and every block runs; if only the nickname field fired, dirtyFlags is
        // 0x4 and only the 0x64 blocks run.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                    // With a null view model, all ten listeners stay null and are then set as null
                    // click listeners below.
                    if (viewModel != null) {
                        // read viewModel::onShopBreakClick
                        viewModelOnShopBreakClick = viewModel.getOnShopBreakClick();
                        // read viewModel::onBuyerExpClick
                        viewModelOnBuyerExpClick = viewModel.getOnBuyerExpClick();
                        // read viewModel::onBuyerBreakClick
                        viewModelOnBuyerBreakClick = viewModel.getOnBuyerBreakClick();
                        // read viewModel::onCardClick
                        viewModelOnCardClick = viewModel.getOnCardClick();
                        // read viewModel::onInterestClick
                        viewModelOnInterestClick = viewModel.getOnInterestClick();
                        // read viewModel::onAnnouncementClick
                        viewModelOnAnnouncementClick = viewModel.getOnAnnouncementClick();
                        // read viewModel::onInfoClick
                        viewModelOnInfoClick = viewModel.getOnInfoClick();
                        // read viewModel::onIntroClick
                        viewModelOnIntroClick = viewModel.getOnIntroClick();
                        // read viewModel::onAvatarClick
                        viewModelOnAvatarClick = viewModel.getOnAvatarClick();
                        // read viewModel::onExpClick
                        viewModelOnExpClick = viewModel.getOnExpClick();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPersonalInfo()
                        personalInfoInfo = viewModel.getPersonalInfo();
                    }
                    // Registration happens even when personalInfoInfo is null. This points slot 0
                    // at the current LiveData, so its later value changes come back through
                    // onChangePersonalInfo.
                    updateLiveDataRegistration(0, personalInfoInfo);


                    if (personalInfoInfo != null) {
                        // read viewModel.getPersonalInfo().getValue()
                        personalInfo = (com.zentarex.yj.common.bean.PersonalInfo) personalInfoInfo.getValue();
                    }


                    // When the LiveData or its value is null, the ints stay 0 and the strings stay
                    // null. The rank texts then become "LV0", the exp texts "0", and the rate
                    // texts and the wx text receive null.
                    if (personalInfo != null) {
                        // read viewModel.getPersonalInfo().getValue().getBuyerExp()
                        personalInfoBuyerExp = personalInfo.getBuyerExp();
                        // read viewModel.getPersonalInfo().getValue().getBuyerBreakRateStr()
                        personalInfoBuyerBreakRateStr = personalInfo.getBuyerBreakRateStr();
                        // read viewModel.getPersonalInfo().getValue().getBindWxName()
                        personalInfoBindWxName = personalInfo.getBindWxName();
                        // read viewModel.getPersonalInfo().getValue().getBuyerRank()
                        personalInfoBuyerRank = personalInfo.getBuyerRank();
                        // read viewModel.getPersonalInfo().getValue().getSellerRank()
                        personalInfoSellerRank = personalInfo.getSellerRank();
                        // read viewModel.getPersonalInfo().getValue().getSellerExp()
                        personalInfoSellerExp = personalInfo.getSellerExp();
                        // read viewModel.getPersonalInfo().getValue().getSellerBreakRateStr()
                        personalInfoSellerBreakRateStr = personalInfo.getSellerBreakRateStr();
                    }


                    // read (viewModel.getPersonalInfo().getValue().getBuyerExp()) + ("")
                    personalInfoBuyerExpJavaLangString = (personalInfoBuyerExp) + ("");


                    // read "LV" + (viewModel.getPersonalInfo().getValue().getBuyerRank())
                    personalInfoBuyerRankJavaLangStringLVPersonalInfoBuyerRank = "LV" + (personalInfoBuyerRank);
                    // read "LV" + (viewModel.getPersonalInfo().getValue().getSellerRank())
                    personalInfoSellerRankJavaLangStringLVPersonalInfoSellerRank = "LV" + (personalInfoSellerRank);
                    // read (viewModel.getPersonalInfo().getValue().getSellerExp()) + ("")
                    personalInfoSellerExpJavaLangString = (personalInfoSellerExp) + ("");


                    // read !(viewModel.getPersonalInfo().getValue().getBindWxName().isEmpty())
                    personalInfoBindWxNameIsEmpty = !(personalInfoBindWxName != null ? personalInfoBindWxName.isEmpty() : false);
            }
            // The bindPhone slot is filled from getShortDesc2(). Registering slot 1 routes later
            // changes to that field into onChangeBindPhone.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShortDesc2()
                        bindPhoneJavaLangObjectNull = viewModel.getShortDesc2();
                    }
                    updateRegistration(1, bindPhoneJavaLangObjectNull);


                    if (bindPhoneJavaLangObjectNull != null) {
                        // read viewModel.getShortDesc2().get()
                        bindPhoneJavaLangStringNull = (java.lang.String) bindPhoneJavaLangObjectNull.get();
                    }
            }
            // The nickname slot is filled from getNickname2(), and slot 2 is registered so its
            // changes reach onChangeNickname.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNickname2()
                        nicknameJavaLangObjectNull = viewModel.getNickname2();
                    }
                    updateRegistration(2, nicknameJavaLangObjectNull);


                    if (nicknameJavaLangObjectNull != null) {
                        // read viewModel.getNickname2().get()
                        nicknameJavaLangStringNull = (java.lang.String) nicknameJavaLangObjectNull.get();
                    }
            }
            // The bindStatus slot is filled from getLikeCategories(), and slot 3 is registered so
            // its changes reach onChangeBindStatus.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLikeCategories()
                        bindStatusJavaLangObjectNull = viewModel.getLikeCategories();
                    }
                    updateRegistration(3, bindStatusJavaLangObjectNull);


                    if (bindStatusJavaLangObjectNull != null) {
                        // read viewModel.getLikeCategories().get()
                        bindStatusJavaLangStringNull = (java.lang.String) bindStatusJavaLangObjectNull.get();
                    }
            }
            // The avatarUrl slot is filled from getAvatar2(), and slot 4 is registered so its
            // changes reach onChangeAvatarUrl.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAvatar2()
                        avatarUrlJavaLangObjectNull = viewModel.getAvatar2();
                    }
                    updateRegistration(4, avatarUrlJavaLangObjectNull);


                    if (avatarUrlJavaLangObjectNull != null) {
                        // read viewModel.getAvatar2().get()
                        avatarUrl = (java.lang.String) avatarUrlJavaLangObjectNull.get();
                    }
            }
        }
        // Listeners are re-attached only when the view model changed or a full refresh ran. Each
        // layout receives the listener read for it above; for example, buyerCardLayout gets
        // onAvatarClick and sellerExpLayout gets onInterestClick.
        if ((dirtyFlags & 0x60L) != 0) {

            this.buyerCardLayout.setOnClickListener(viewModelOnAvatarClick);
            this.buyerRankLayout.setOnClickListener(viewModelOnCardClick);
            this.buyerBreakLayout.setOnClickListener(viewModelOnBuyerExpClick);
            this.sellerLayoutA.setOnClickListener(viewModelOnBuyerBreakClick);
            this.sellerLevelLayout.setOnClickListener(viewModelOnExpClick);
            this.buyerHeaderLayout.setOnClickListener(viewModelOnShopBreakClick);
            this.sellerHeaderLayout.setOnClickListener(viewModelOnAnnouncementClick);
            this.sellerBreakLayout.setOnClickListener(viewModelOnInfoClick);
            this.sellerCardLayout.setOnClickListener(viewModelOnIntroClick);
            this.sellerExpLayout.setOnClickListener(viewModelOnInterestClick);
        }
        // The nickname text is written only when bit 0x4, 0x20 or 0x40 was set, matching the block
        // that read it.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, nicknameJavaLangStringNull);
        }
        // These texts come from the formatting done in the 0x61 read block. For example, a
        // buyerRank of 3 shows "LV3" and a sellerExp of 250 shows "250".
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyerRankText, personalInfoBuyerRankJavaLangStringLVPersonalInfoBuyerRank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyerExpText, personalInfoBuyerExpJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyerBreakRateText, personalInfoBuyerBreakRateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerRankText, personalInfoSellerRankJavaLangStringLVPersonalInfoSellerRank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerExpText, personalInfoSellerExpJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerBreakRateText, personalInfoSellerBreakRateStr);
            // The flag passed here is false only when the wx name is an empty string; a null name
            // or a non-empty name such as "abc" gives true.
            BindingAdapters.setVisGone(this.bindWxLayout, personalInfoBindWxNameIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bindWxText, personalInfoBindWxName);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The avatar URL is passed with three null arguments to BindingAdapters.setImageUrl.
            BindingAdapters.setImageUrl(this.avatarImage, avatarUrl, null, null, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bindStatusText, bindStatusJavaLangStringNull);
        }
        // The phone text is written only under the same 0x62 mask that re-read it from
        // getShortDesc2().
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bindPhoneText, bindPhoneJavaLangStringNull);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced with 0x40 alone rather than OR-ed. That bit lies inside
                // every read and write mask, so the next executeBindings still refreshes all
                // views.
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings to consume the flag just set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the flags left by the constructor before
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted here. Any other id returns false, so the caller learns
        // this binding has no such variable.
        if (28 == variableId) {
            setViewModel((PersonalInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PersonalInfoViewModel ViewModel) {
        // A null view model is allowed. executeBindings then registers no sources, clears every
        // listener, and writes "LV0", "0" or null into the texts.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every read mask, so a new view model makes the next pass re-read
            // all sources and listeners.
            mDirtyFlags |= 0x20L;
        }
        // The change to property 28 is announced before the rebind is requested.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personalInfo
        flag 1 (0x2L): bindPhone
        flag 2 (0x4L): nickname
        flag 3 (0x8L): bindStatus
        flag 4 (0x10L): avatarUrl
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
