/*
 * Binds an enterprise certification form to an AuctionCompanyAuthViewModel held in auctionHouse.
 * It shows the organization name, three document images with their hints, a title text and a
 * checked radio type, attaches five click listeners, and writes name and radio edits back to the
 * view model. Each change sets a bit in mDirtyFlags and requests a rebind, and executeBindings
 * later takes and clears those bits and refreshes only the views tied to them. Bits 0x1, 0x2 and
 * 0x4 mark changes in the corp type, entity info and license-valid-time LiveData, 0x8 marks a new
 * view model, and 0x10 marks a full invalidation.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zentarex.yj.common.bean.cooperation.BusinessEntityInfo;
import com.zentarex.yj.found.autionhouse.AuctionCompanyAuthViewModel;

/**
 * The superclass constructor receives the three views that carry no binding expressions, and the
 * superclass holds the auctionHouse view model field used throughout.
 */
public class EnterpriseInfoBinding extends AuctionHouseTabsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of views that have no bindings to their slots in the bindings array, so slots
     * 11 to 13 can be handed to the superclass constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.zentarex.yj.R.id.not_legal_person, 11);
        sViewsWithIds.put(com.zentarex.yj.R.id.is_legal_person, 12);
        sViewsWithIds.put(com.zentarex.yj.R.id.frame_btm, 13);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final EditText organizationNameEdit;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView licenseImage;
    @NonNull
    public final TextView licenseHint;
    @NonNull
    public final ImageView approvalImage;
    @NonNull
    public final TextView approvalHint;
    @NonNull
    public final ImageView permitImage;
    @NonNull
    public final TextView permitHint;
    @NonNull
    public final RadioGroup typeRadioGroup;
    // Writes the edited organization name back into the entity info
    public InverseBindingListener organizationNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read when the event fires, and the path to the entity info is
            // null-checked at each step, so an edit made while there is no view model or no entity
            // value is dropped.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(EnterpriseInfoBinding.this.organizationNameEdit);
            AuctionCompanyAuthViewModel viewModelValue = auctionHouse;

            if (viewModelValue != null) {
                LiveData entityInfo = viewModelValue.getEntityInfo();

                if (entityInfo != null) {
                    BusinessEntityInfo info = (BusinessEntityInfo) entityInfo.getValue();
                    if (info != null) {
                        // The object held by the LiveData is changed in place without setValue, so
                        // no change event and no rebind follow the edit.
                        info.setOrganizationName(callbackArg_0);
                    }
                }
            }
        }
    };
    // Writes the checked radio button id back into the view model
    public InverseBindingListener typeCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getCheckedRadioButtonId returns -1 when nothing is checked, and that -1 is stored as
            // is.
            int callbackArg_0 = EnterpriseInfoBinding.this.typeRadioGroup.getCheckedRadioButtonId();
            AuctionCompanyAuthViewModel viewModelValue = auctionHouse;

            if (viewModelValue != null) {
                androidx.lifecycle.MutableLiveData<Integer> checkedType = viewModelValue.getCorpType();

                if (checkedType != null) {
                    // setValue notifies the registered observer, which sets bit 0x1 and schedules
                    // a rebind that pushes the same id back to the group.
                    checkedType.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x10.
     */
    public long mDirtyFlags = -1L;

    public EnterpriseInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array, with slots 11 to 13 coming from the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public EnterpriseInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching registration ids 0, 1 and 2 used
        // in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.RadioButton) bindings[12]
                , (android.widget.RadioButton) bindings[11]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to locate the view.
        this.rootLayout.setTag(null);
        this.organizationNameEdit = (android.widget.EditText) bindings[1];
        this.organizationNameEdit.setTag(null);
        this.submitButton = (android.widget.TextView) bindings[10];
        this.submitButton.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.licenseImage = (android.widget.ImageView) bindings[3];
        this.licenseImage.setTag(null);
        this.licenseHint = (android.widget.TextView) bindings[4];
        this.licenseHint.setTag(null);
        this.approvalImage = (android.widget.ImageView) bindings[5];
        this.approvalImage.setTag(null);
        this.approvalHint = (android.widget.TextView) bindings[6];
        this.approvalHint.setTag(null);
        this.permitImage = (android.widget.ImageView) bindings[7];
        this.permitImage.setTag(null);
        this.permitHint = (android.widget.TextView) bindings[8];
        this.permitHint.setTag(null);
        this.typeRadioGroup = (android.widget.RadioGroup) bindings[9];
        this.typeRadioGroup.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the first executeBindings refreshes every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((com.zentarex.yj.found.autionhouse.AuctionCompanyAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 is in every conditional mask except the bare 0x10 one. A new view model therefore
     * re-reads all three LiveData, moves their observers and swaps the click listeners, while the
     * text and radio listeners stay attached.
     */
    public void setViewModel(@Nullable com.zentarex.yj.found.autionhouse.AuctionCompanyAuthViewModel ViewModel) {
        this.auctionHouse = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCheckedType((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeEntityInfo((androidx.lifecycle.MutableLiveData<BusinessEntityInfo>) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change, sets bit 0x1. Other ids return false, so nothing is
     * scheduled.
     */
    public final boolean onChangeCheckedType(androidx.lifecycle.MutableLiveData<Integer> ViewModelCheckedType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which drives the name, image and hint updates under mask 0x1a.
     */
    public final boolean onChangeEntityInfo(androidx.lifecycle.MutableLiveData<BusinessEntityInfo> ViewModelEntityInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which drives only the title text under mask 0x1c.
     */
    public final boolean onChangeTitle(androidx.lifecycle.MutableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are taken and cleared under the lock, a change arriving during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCheckedTypeInt0 = 0;
        String auctionApprovalCertificate = null;
        boolean auctionApprovalCertificateIsEmpty = false;
        String businessLicense = null;
        boolean businessLicenseIsEmpty = false;
        String heritageAuctionPermit = null;
        boolean heritageAuctionPermitIsEmpty = false;
        String organizationName = null;
        String titleText = null;
        android.view.View.OnClickListener titleClickListener = null;
        android.view.View.OnClickListener permitClickListener = null;
        android.view.View.OnClickListener approvalClickListener = null;
        android.view.View.OnClickListener submitClickListener = null;
        android.view.View.OnClickListener licenseClickListener = null;
        // The view model is read once into a local, so every section of this pass uses the same
        // instance.
        AuctionCompanyAuthViewModel viewModel = auctionHouse;

        // 0x1f covers all five bits. Each inner mask combines 0x10 and 0x8 with the bit of the
        // LiveData that section reads.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                LiveData viewModelCheckedType = null;
                if (viewModel != null) {
                    viewModelCheckedType = viewModel.getCorpType();
                }
                // Moves the observer to the current LiveData. Passing null drops the old
                // registration, so a cleared view model stops feeding updates.
                updateLiveDataRegistration(0, viewModelCheckedType);

                // safeUnbox maps a null value to 0, so an unset corp type passes 0 to
                // setCheckedButton.
                viewModelCheckedTypeInt0 = ViewDataBinding.safeUnbox(viewModelCheckedType != null ? (Integer) viewModelCheckedType.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData viewModelEntityInfo = null;
                if (viewModel != null) {
                    viewModelEntityInfo = viewModel.getEntityInfo();
                }
                updateLiveDataRegistration(1, viewModelEntityInfo);

                BusinessEntityInfo entityInfo = null;
                if (viewModelEntityInfo != null) {
                    entityInfo = (BusinessEntityInfo) viewModelEntityInfo.getValue();
                }

                if (entityInfo != null) {
                    auctionApprovalCertificate = entityInfo.getAuctionApprovalCertificate();
                    businessLicense = entityInfo.getBusinessLicense();
                    organizationName = entityInfo.getOrganizationName();
                    heritageAuctionPermit = entityInfo.getHeritageAuctionPermit();
                }

                // A null URL yields false and an empty string yields true. For example, a license
                // of "" passes true to setVisGone, while a missing entity info passes false for
                // all three hints.
                auctionApprovalCertificateIsEmpty = auctionApprovalCertificate != null ? auctionApprovalCertificate.isEmpty() : false;
                businessLicenseIsEmpty = businessLicense != null ? businessLicense.isEmpty() : false;
                heritageAuctionPermitIsEmpty = heritageAuctionPermit != null ? heritageAuctionPermit.isEmpty() : false;
            }
            // Click listeners depend only on the view model instance, so they are re-read only on
            // a full rebind or when a new view model is set.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    titleClickListener = viewModel.getLicenseDateListener();
                    permitClickListener = viewModel.getHeritagePermitListener();
                    approvalClickListener = viewModel.getAuctionCertListener();
                    submitClickListener = viewModel.getBusinessSubmitListener();
                    licenseClickListener = viewModel.getBusinessLicenseListener();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getLicenseValidTime();
                }
                updateLiveDataRegistration(2, viewModelTitle);

                if (viewModelTitle != null) {
                    titleText = (String) viewModelTitle.getValue();
                }
            }
        }
        // Runs for entity-info changes, new view models and full rebinds. When the entity info is
        // absent, the edit text and all three image URLs receive null.
        if ((dirtyFlags & 0x1aL) != 0) {
            // setText skips the update when the text is unchanged, so a value written back by
            // organizationNameListener does not reset the cursor.
            TextViewBindingAdapter.setText(this.organizationNameEdit, organizationName);
            BindingAdapters.setImageUrl(this.licenseImage, businessLicense, null, null, java.lang.Boolean.FALSE);
            BindingAdapters.setVisGone(this.licenseHint, businessLicenseIsEmpty);
            BindingAdapters.setImageUrl(this.approvalImage, auctionApprovalCertificate, null, null, java.lang.Boolean.FALSE);
            BindingAdapters.setVisGone(this.approvalHint, auctionApprovalCertificateIsEmpty);
            BindingAdapters.setImageUrl(this.permitImage, heritageAuctionPermit, null, null, java.lang.Boolean.FALSE);
            BindingAdapters.setVisGone(this.permitHint, heritageAuctionPermitIsEmpty);
        }
        // The listeners are attached only on a full rebind. They read auctionHouse when an event
        // fires, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.organizationNameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, organizationNameListener);
            RadioGroupBindingAdapter.setListeners(this.typeRadioGroup, null, typeCheckedListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.submitButton.setOnClickListener(submitClickListener);
            this.titleView.setOnClickListener(titleClickListener);
            this.licenseImage.setOnClickListener(licenseClickListener);
            this.approvalImage.setOnClickListener(approvalClickListener);
            this.permitImage.setOnClickListener(permitClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        // setCheckedButton leaves the group alone when the id is already checked, which keeps
        // typeCheckedListener from echoing the same value back.
        if ((dirtyFlags & 0x19L) != 0) {
            RadioGroupBindingAdapter.setCheckedButton(this.typeRadioGroup, viewModelCheckedTypeInt0);
        }
    }

}
