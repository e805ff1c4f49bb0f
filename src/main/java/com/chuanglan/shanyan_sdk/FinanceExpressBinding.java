/*
 * Keeps a FinancialMortgageViewModel in step with a form of text views, an editable field and
 * clickable layouts, through data binding. Setting the view model, or a change reported by one of
 * the five observable fields it exposes, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock, reads only the values behind
 * the set bits, re-registers the observed fields, and writes text, visibility and click listeners
 * into the views. The express-number field is two-way: editTextListener writes what the user types
 * back into getExpressNo(). The constructor ends with invalidateAll, so the first pass binds
 * everything.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.common.bean.ExpressBean;
import com.zentarex.yj.common.bean.ShippingAddressBean;
import com.zentarex.yj.common.bean.financial.MortgageInfo;
import com.zentarex.yj.common.listener.SyncClicker;
import com.zentarex.yj.finance.FinancialMortgageViewModel;

/**
 * Binds a FinancialMortgageViewModel to the express and address form. Dirty bits: 0x1 ExpressInfo,
 * 0x2 ShippingAddress, 0x4 MortgageInfo, 0x8 the field from isPending (the goods are to be sent),
 * 0x10 the field from getExpressNo, 0x20 the view model itself, 0x40 a full rebind. Each view is
 * updated when its own bit is set, or when 0x20 or 0x40 is set.
 */
public class FinanceExpressBinding extends FinanceExpressBindingBase {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the 19-slot
     * bindings array. These ids fill slots 11 to 18, while slots 0 to 10 are the bound views whose
     * tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.id_address_layout, 11);
        sViewsWithIds.put(com.zentarex.yj.R.id.dizhi_icon, 12);
        sViewsWithIds.put(com.zentarex.yj.R.id.courier_number_layout, 13);
        sViewsWithIds.put(com.zentarex.yj.R.id.id_1, 14);
        sViewsWithIds.put(com.zentarex.yj.R.id.id_2, 15);
        sViewsWithIds.put(com.zentarex.yj.R.id.image, 16);
        sViewsWithIds.put(com.zentarex.yj.R.id.id_adderss_2, 17);
        sViewsWithIds.put(com.zentarex.yj.R.id.ima, 18);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView fullAddressText;
    @NonNull
    public final android.widget.TextView addressPickText;
    @NonNull
    public final android.widget.TextView platformAddressText;
    /**
     * Holds the text of getExpressNo(): executeBindings writes the field into this view, and
     * editTextListener copies user edits back.
     */
    @NonNull
    public final android.widget.EditText nameEditText;
    @NonNull
    public final android.widget.RelativeLayout expressLayout;
    /**
     * Shows the express name from getSelectedExpress(); when that field or its value is null, the
     * text is set to null.
     */
    @NonNull
    public final android.widget.TextView expressNameText;
    /**
     * Its click listener comes from getOnAddressClick(), while addressPickText gets
     * getOnSelectAddressClick().
     */
    @NonNull
    public final android.widget.RelativeLayout addressLayout;
    /**
     * Inverse side of the two-way binding, attached to nameEditText as a text watcher on a full
     * rebind. Each edit sets getExpressNo() to the current text. That change reports back through
     * onChangeNameText and schedules a pass that writes the same text into the view.
     * TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, which keeps
     * this from looping.
     */
    public InverseBindingListener editTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getExpressNo().get()
            //         is viewModel.getExpressNo().set(callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEditText);
            // viewModel
            FinancialMortgageViewModel viewModel = mViewModel;
            // The listener reads mViewModel at call time, so after setViewModel it writes to the
            // new view model. With no view model, or a null field, the edit is dropped.
            if (viewModel != null) {
                // viewModel.getExpressNo()
                ObservableField<String> viewModelNameText = viewModel.getExpressNo();
                if (viewModelNameText != null) {
                    // viewModel.getExpressNo().set(callbackArg_0)
                    viewModelNameText.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Collects the layout's 19 views from root into an array, then hands that array to the
     * constructor below.
     */
    public FinanceExpressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FinanceExpressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed fields, matching localFieldIds 0 to 4; the listed slots
        // fill the views held by FinanceExpressBindingBase.
        super(bindingComponent, root, 5
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[6]
                );
        // Each bound view's tag is cleared once the view has been found.
        this.platformNameText.setTag(null);
        this.platformPhoneText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fullAddressText = (android.widget.TextView) bindings[10];
        this.fullAddressText.setTag(null);
        this.addressPickText = (android.widget.TextView) bindings[3];
        this.addressPickText.setTag(null);
        this.platformAddressText = (android.widget.TextView) bindings[4];
        this.platformAddressText.setTag(null);
        this.nameEditText = (android.widget.EditText) bindings[5];
        this.nameEditText.setTag(null);
        this.expressLayout = (android.widget.RelativeLayout) bindings[7];
        this.expressLayout.setTag(null);
        this.expressNameText = (android.widget.TextView) bindings[8];
        this.expressNameText.setTag(null);
        this.addressLayout = (android.widget.RelativeLayout) bindings[9];
        this.addressLayout.setTag(null);
        this.iconImage.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets only bit 0x40, so the first executeBindings reads every value and also installs the
        // text watcher.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags: 0x40 alone is enough, since every check in
     * executeBindings includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit waits for executeBindings; this layout has no nested bindings to ask.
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
     * Only id 28, the id setViewModel also notifies, is accepted; any other id returns false, so
     * the caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((FinancialMortgageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is stored before the bit is set, so the pass this schedules reads the new view
     * model. Bit 0x20 makes every read in executeBindings run, which also moves all five field
     * registrations from the old view model's fields to the new one's.
     */
    @Override
    public void setViewModel(@Nullable FinancialMortgageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id passed to updateRegistration: 0 ExpressInfo, 1
        // ShippingAddress, 2 MortgageInfo, 3 isPending, 4 getExpressNo.
        switch (localFieldId) {
            case 0 :
                return onChangeExpress((androidx.databinding.ObservableField<com.zentarex.yj.common.bean.ExpressBean>) object, fieldId);
            case 1 :
                return onChangeShippingAddress((androidx.databinding.ObservableField<com.zentarex.yj.common.bean.ShippingAddressBean>) object, fieldId);
            case 2 :
                return onChangeMortgageInfo((androidx.databinding.ObservableField<com.zentarex.yj.common.bean.financial.MortgageInfo>) object, fieldId);
            case 3 :
                return onChangeFollowFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports property id 0, so only that id sets a bit and returns true; any
     * other id is ignored and causes no rebind. The other four handlers follow the same rule for
     * their own bits.
     */
    public final boolean onChangeExpress(androidx.databinding.ObservableField<com.zentarex.yj.common.bean.ExpressBean> ExpressInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShippingAddress(androidx.databinding.ObservableField<com.zentarex.yj.common.bean.ShippingAddressBean> ShippingAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMortgageInfo(androidx.databinding.ObservableField<com.zentarex.yj.common.bean.financial.MortgageInfo> MortgageInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds only the rootLayout visibility update.
     */
    public final boolean onChangeFollowFlag(androidx.databinding.ObservableField<java.lang.Boolean> FollowFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds only the nameEditText text update, and it is also set after each edit that
     * editTextListener copies back.
     */
    public final boolean onChangeNameText(androidx.databinding.ObservableField<java.lang.String> NameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the work scheduled by requestRebind: copy the bits, read the needed values, then write
     * each view whose bits are set. All reads finish before any view is written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared together under the lock, so a change that arrives during
        // the pass sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mortgageInfoPlatformName = null;
        java.lang.String mortgageInfoPlatformAddress = null;
        java.lang.String mortgageInfoPlatformPhone = null;
        SyncClicker viewModelExpressClicker = null;
        android.view.View.OnClickListener viewModelAddressPickListener = null;
        android.view.View.OnClickListener viewModelAddressLayoutListener = null;
        android.view.View.OnClickListener viewModelIconClickListener = null;
        boolean followFlagGet = false;
        java.lang.String nameTextGet = null;
        java.lang.String viewModelShippingAddressGetFullAddress = null;
        java.lang.String viewModelExpressInfoGetExpressName = null;
        FinancialMortgageViewModel viewModel = mViewModel;

        // 0x7f covers all seven bits; when none is set, no value is read.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Listeners are read only when the view model itself changed or on a full rebind. With
            // no view model they stay null, and the writes below then clear the old listeners.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read the click listeners of viewModel
                viewModelExpressClicker = viewModel.getSubmitClicker();
                viewModelAddressPickListener = viewModel.getOnSelectAddressClick();
                viewModelAddressLayoutListener = viewModel.getOnAddressClick();
                viewModelIconClickListener = viewModel.getOnRenewClick();
            }
            // 0x61 is bit 0x1 plus the view-model and full-rebind bits, the same mask used later
            // to write expressNameText.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<ExpressBean> viewModelExpressInfo = null;
                if (viewModel != null) {
                    // read viewModel.ExpressInfo
                    viewModelExpressInfo = viewModel.getSelectedExpress();
                }
                // Registering as local field 0 routes this field's changes to onChangeExpress, and
                // passing null when there is no view model drops the earlier registration.
                // Re-registering on each pass keeps the listener on the current view model's
                // field.
                updateRegistration(0, viewModelExpressInfo);

                ExpressBean viewModelExpressInfoGet = null;
                if (viewModelExpressInfo != null) {
                    // read viewModel.ExpressInfo.get()
                    viewModelExpressInfoGet = viewModelExpressInfo.get();
                }
                // A null field or value leaves the name null, and the text view is then set to
                // null.
                if (viewModelExpressInfoGet != null) {
                    // read viewModel.ExpressInfo.get().getExpress_name()
                    viewModelExpressInfoGetExpressName = viewModelExpressInfoGet.getExpress_name();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<ShippingAddressBean> viewModelShippingAddress = null;
                if (viewModel != null) {
                    // read viewModel.ShippingAddress
                    viewModelShippingAddress = viewModel.getConsigneeAddress();
                }
                updateRegistration(1, viewModelShippingAddress);

                ShippingAddressBean viewModelShippingAddressGet = null;
                if (viewModelShippingAddress != null) {
                    // read viewModel.ShippingAddress.get()
                    viewModelShippingAddressGet = viewModelShippingAddress.get();
                }
                if (viewModelShippingAddressGet != null) {
                    // read viewModel.ShippingAddress.get().getFullAddress()
                    viewModelShippingAddressGetFullAddress = viewModelShippingAddressGet.getFullAddress();
                }
            }
            // All three platform texts come from one MortgageInfo value, so a single bit covers
            // them together.
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<MortgageInfo> viewModelMortgageInfo = null;
                if (viewModel != null) {
                    // read com.zentarex.yj.common.bean.financial.MortgageInfo
                    viewModelMortgageInfo = viewModel.getMortgageInfo();
                }
                updateRegistration(2, viewModelMortgageInfo);

                MortgageInfo viewModelMortgageInfoGet = null;
                if (viewModelMortgageInfo != null) {
                    // read com.zentarex.yj.common.bean.financial.MortgageInfo.get()
                    viewModelMortgageInfoGet = viewModelMortgageInfo.get();
                }
                if (viewModelMortgageInfoGet != null) {
                    // read com.zentarex.yj.common.bean.financial.MortgageInfo.get().getPlatformName()
                    mortgageInfoPlatformName = viewModelMortgageInfoGet.getPlatformName();
                    // read com.zentarex.yj.common.bean.financial.MortgageInfo.get().getPlatformAddress()
                    mortgageInfoPlatformAddress = viewModelMortgageInfoGet.getPlatformAddress();
                    // read com.zentarex.yj.common.bean.financial.MortgageInfo.get().getPlatformPhone()
                    mortgageInfoPlatformPhone = viewModelMortgageInfoGet.getPlatformPhone();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<Boolean> followFlag = null;
                if (viewModel != null) {
                    // read viewModel.FollowFlag
                    followFlag = viewModel.isPending();
                }
                // Registered as local field 3; safeUnbox turns a null field or a null Boolean into
                // false.
                updateRegistration(3, followFlag);

                // read viewModel.FollowFlag.get()
                followFlagGet = ViewDataBinding.safeUnbox(followFlag != null ? followFlag.get() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> viewModelNameText = null;
                if (viewModel != null) {
                    // read viewModel.NameText
                    viewModelNameText = viewModel.getExpressNo();
                }
                // Registered as local field 4, the same field that editTextListener writes into.
                updateRegistration(4, viewModelNameText);

                if (viewModelNameText != null) {
                    // read viewModel.NameText.get()
                    nameTextGet = viewModelNameText.get();
                }
            }
        }
        // Example: with dirtyFlags 0x4 only, from a MortgageInfo change, this block matches and
        // every other write below is skipped, since 0x4 shares no bit with 0x68, 0x62, 0x60, 0x70,
        // 0x40 or 0x61.
        if ((0x64L & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.platformNameText, mortgageInfoPlatformName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.platformPhoneText, mortgageInfoPlatformPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.platformAddressText, mortgageInfoPlatformAddress);
        }
        if ((0x68L & dirtyFlags) != 0) {
            // rootLayout visibility follows isPending() through BindingAdapters.setVisGone, with a
            // missing value treated as false.
            BindingAdapters.setVisGone(this.rootLayout, followFlagGet);
        }
        if ((0x62L & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullAddressText, viewModelShippingAddressGetFullAddress);
        }
        // Listeners are set even when they are null, so a null view model leaves these views with
        // no click listener.
        if ((0x60L & dirtyFlags) != 0) {
            this.addressPickText.setOnClickListener(viewModelAddressPickListener);
            this.expressLayout.setOnClickListener(viewModelExpressClicker);
            this.addressLayout.setOnClickListener(viewModelAddressLayoutListener);
            this.iconImage.setOnClickListener(viewModelIconClickListener);
        }
        // This also runs on bit 0x10, so a value set from code reaches the view as well.
        if ((0x70L & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, nameTextGet);
        }
        // The watcher is installed only on a full rebind, not on setViewModel. Because
        // editTextListener reads mViewModel when it is called, one install serves any later view
        // model.
        if ((0x40L & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextListener);
        }
        // 0x61 matches the mask used to read the express name above.
        if ((0x61L & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expressNameText, viewModelExpressInfoGetExpressName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ExpressInfo
        flag 1 (0x2L): viewModel.ShippingAddress
        flag 2 (0x4L): com.zentarex.yj.common.bean.financial.MortgageInfo
        flag 3 (0x8L): viewModel.FollowFlag
        flag 4 (0x10L): viewModel.NameText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
