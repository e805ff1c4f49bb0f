/*
 * Binds a ShopInfoViewModel and the PersonalInfo held in its LiveData onto a profile header,
 * mostly by showing or hiding views based on flag values. setViewModel sets bit 0x2 and requests a
 * rebind. During executeBindings the info LiveData is registered in observer slot 0, so a later
 * change to its value arrives through onFieldChange and onInfoChanged as bit 0x1. Bit 0x4 is the
 * full refresh set by invalidateAll. Bits 0x8 and 0x10 exist only in the local copy of the flags
 * and record whether the seller type is 0. Views that read the view model rebind on bit 0x2 or
 * 0x4, while views that read the info rebind on any bit.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.PersonalInfo;

public class PersonalInfoBinding extends PersonalInfoBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here have ids but no bindings; each R.id maps to its slot, 11 through 19, in
     * the array that mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.avatar, 11);
        sViewsWithIds.put(R.id.tv_fans_concerns_flag, 12);
        sViewsWithIds.put(R.id.rc_info, 13);
        sViewsWithIds.put(R.id.img1, 14);
        sViewsWithIds.put(R.id.name1, 15);
        sViewsWithIds.put(R.id.secure_str, 16);
        sViewsWithIds.put(R.id.img2, 17);
        sViewsWithIds.put(com.zentarex.yj.R.id.img3, 18);
        sViewsWithIds.put(com.zentarex.yj.R.id.name3, 19);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout ownerLayout;
    @NonNull
    public final TextView realNameText;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView liveTagText;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final RelativeLayout topLiveLayout;
    @NonNull
    public final RelativeLayout sellerLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    public PersonalInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has twenty slots: 0 to 10 hold the bound views, and 11 to 19 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public PersonalInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observable slot for the info LiveData. The views go to the base
        // class, which exposes the fields notSelfLayout, nameText and sellerTypeText used below.
        super(bindingComponent, root, 1
            , (com.zentarex.yj.widget.view.CircleImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            );
        this.notSelfLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ownerLayout = (RelativeLayout) bindings[10];
        this.ownerLayout.setTag(null);
        this.realNameText = (TextView) bindings[2];
        this.realNameText.setTag(null);
        this.nicknameText = (TextView) bindings[3];
        this.nicknameText.setTag(null);
        this.liveTagText = (TextView) bindings[4];
        this.liveTagText.setTag(null);
        this.loginText = (TextView) bindings[5];
        this.loginText.setTag(null);
        this.topLiveLayout = (RelativeLayout) bindings[7];
        this.topLiveLayout.setTag(null);
        this.sellerLayout = (RelativeLayout) bindings[8];
        this.sellerLayout.setTag(null);
        this.nameText.setTag(null);
        this.sellerTypeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4;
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
        if (28 == variableId) {
            setViewModel((ShopInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ShopInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 rereads the view model's own values and also re-registers the info LiveData,
            // since a new view model may hold a different one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public final boolean onInfoChanged(StateLiveData<PersonalInfo> Info, int fieldId) {
        // Only field id 0 sets bit 0x1, and returning true lets the library schedule a rebind. Any
        // other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, and it holds the info LiveData.
        switch (localFieldId) {
            case 0 :
                return onInfoChanged((StateLiveData<PersonalInfo>) object, fieldId);
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;
        }
        ShopInfoViewModel viewModel = this.viewModel;
        boolean viewModelIsNotSelf = false;
        java.lang.String viewModelSellerTypeText = null;
        LiveData viewModelInfo = null;
        PersonalInfo infoValue = null;
        int infoIsTopLive = 0;
        int infoIsMeetingAuth = 0;
        int infoIsRealname = 0;
        int infoSellerType = 0;
        int infoIsSecureDeposit = 0;
        java.lang.String infoNickname = null;
        boolean infoIsTopLiveEqual1 = false;
        boolean infoIsMeetingAuthEqual1 = false;
        boolean infoIsRealnameEqual1 = false;
        boolean infoSellerTypeEqual0 = false;
        boolean infoIsSecureDepositEqual1 = false;
        boolean infoSellerTypeEqual1 = false;
        boolean sellerVisible = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isNotSelf
                    viewModelIsNotSelf = viewModel.isNotSelf();
                    // read viewModel.sellerTypeText
                    viewModelSellerTypeText = viewModel.getSellerTypeText();
                }
            }
            // The LiveData is read whenever any bit is set, because a change in its value (bit
            // 0x1) needs it just as a new view model does.
            if (viewModel != null) {
                // read viewModel.info
                viewModelInfo = viewModel.personalInfo;
            }
            // Registering on every pass moves the observer to the current LiveData, and a null one
            // clears slot 0. A LiveData from a replaced view model then no longer triggers
            // rebinds.
            updateLiveDataRegistration(0, viewModelInfo);

            if (viewModelInfo != null) {
                // read viewModel.info.getValue()
                infoValue = (PersonalInfo) viewModelInfo.getValue();
            }
            // With no view model, no LiveData or no value yet, every number stays 0 and the
            // nickname stays null, so the seller type counts as 0.
            if (infoValue != null) {
                infoIsTopLive = infoValue.getIsTopLive();
                infoIsMeetingAuth = infoValue.isMeetingAuth;
                infoIsRealname = infoValue.getIsRealname();
                infoSellerType = infoValue.getSellerType();
                infoIsSecureDeposit = infoValue.getIsSecureDeposit();
                infoNickname = infoValue.getNickname();
            }
            infoIsTopLiveEqual1 = (infoIsTopLive) == (1);
            infoIsMeetingAuthEqual1 = (infoIsMeetingAuth) == (1);
            infoIsRealnameEqual1 = (infoIsRealname) == (1);
            infoSellerTypeEqual0 = (infoSellerType) == (0);
            infoIsSecureDepositEqual1 = (infoIsSecureDeposit) == (1);
            // For seller type 0, bit 0x10 is set and sellerVisible is true. For type 1, bit 0x8 is
            // set and the later test makes it true. For type 2, bit 0x8 is set and the test makes
            // it false.
            if (infoSellerTypeEqual0) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // seller type 1 only matters when the seller type is not 0
        if ((dirtyFlags & 0x8L) != 0) {
            infoSellerTypeEqual1 = (infoSellerType) == (1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            sellerVisible = infoSellerTypeEqual0 ? true : infoSellerTypeEqual1;
        }
        // isNotSelf and the seller type text come only from the view model, so a change in the
        // info LiveData does not refresh them. The nickname view here receives the seller type
        // text, not the nickname.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setVisGone(this.notSelfLayout, viewModelIsNotSelf);
            TextViewBindingAdapter.setText(this.nicknameText, viewModelSellerTypeText);
            TextViewBindingAdapter.setText(this.sellerTypeText, viewModelSellerTypeText);
        }
        // Each flag passed to setVisGone is an info field compared with 1, except for the two
        // seller views, which use sellerVisible. The info nickname goes to nameText.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setVisGone(this.ownerLayout, infoIsTopLiveEqual1);
            BindingAdapters.setVisGone(this.realNameText, infoIsRealnameEqual1);
            BindingAdapters.setVisGone(this.nicknameText, sellerVisible);
            BindingAdapters.setVisGone(this.liveTagText, infoIsTopLiveEqual1);
            BindingAdapters.setVisGone(this.loginText, infoIsMeetingAuthEqual1);
            BindingAdapters.setVisGone(this.topLiveLayout, infoIsSecureDepositEqual1);
            BindingAdapters.setVisGone(this.sellerLayout, sellerVisible);
            TextViewBindingAdapter.setText(this.nameText, infoNickname);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.info
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): info.getSellerType() == 0 is false
        flag 4 (0x10L): info.getSellerType() == 0 is true
    flag mapping end*/
}
