/*
 * Binds an authorization-detail screen of 22 views to an AhAuthDetailViewModel. Text views and
 * images are filled from the AhAuthDetail held in the view model's LiveData, two views are shown
 * or hidden by its legal-person flag, and remarkText shows the view model's legal-person
 * ObservableField. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose masks they
 * hit. The constructor looks up and untags every view before its final invalidateAll schedules the
 * first full bind.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.cooperation.AhAuthDetail;

public class AhAuthDetailBinding extends AhAuthDetailBaseBinding {
	/**
	 * Both are null, so mapBindings resolves all 22 views from their binding tags, with no
	 * included layouts or id-only views to handle.
	 */
	@Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
	@Nullable
	public static final SparseIntArray VIEWS_WITH_IDS = null;
	// views
	@NonNull
	public final LinearLayout rootLayout;
	@NonNull
	public final TextView organizationNameText;
	@NonNull
	public final ImageView corpIdCardCopyImage;
	@NonNull
	public final TextView operatorIdCardText;
	@NonNull
	public final TextView legalPersonYesView;
	@NonNull
	public final LinearLayout legalPersonSection;
	@NonNull
	public final ImageView authorizationLetterImage;
	@NonNull
	public final TextView accountNameText;
	@NonNull
	public final ImageView corpIdCardHandyImage;
	@NonNull
	public final TextView operatorNameText;
	@NonNull
	public final TextView accountNumberText;
	@NonNull
	public final ImageView businessLicenseImage;
	@NonNull
	public final TextView businessLicenseValidTimeText;
	@NonNull
	public final TextView corpNameText;
	@NonNull
	public final TextView accountBankText;
	@NonNull
	public final TextView operatorPhoneText;
	@NonNull
	public final ImageView heritageAuctionPermitImage;
	@NonNull
	public final TextView corpIdCardValidTimeText;
	@NonNull
	public final TextView corpIdCardText;
	@NonNull
	public final ImageView corpIdCardNationalImage;
	@NonNull
	public final ImageView auctionApprovalCertificateImage;
	@NonNull
	public final TextView remarkText;
	/**
	 * These are the pending-change bits: 1 for the detail LiveData, 2 for the legal-person
	 * ObservableField, 4 for the view model and 8 for a full invalidation. The start value -1 has
	 * every bit set until the constructor's invalidateAll narrows it to 8.
	 */
	public long mDirtyFlags = -1L;

	public AhAuthDetailBinding(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// 22 is the size of the bindings array, and the other constructor reads each index from 0
		// to 21 once.
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 22,
						INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
	}

	public AhAuthDetailBinding(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// 2 is the count of observed local fields. Id 0 is the detail LiveData and id 1 is the
		// ObservableField, matching onFieldChange and the registrations in executeBindings.
		super(bindingComponent, root, 2);
		this.rootLayout = (LinearLayout) bindings[0];
		// Each view's tag is cleared once the view has been taken from the bindings array, so the
		// tags used for the lookup are not left on the views.
		rootLayout.setTag(null);
		organizationNameText = (TextView) bindings[1];
		organizationNameText.setTag(null);
		corpIdCardCopyImage = (ImageView) bindings[10];
		corpIdCardCopyImage.setTag(null);
		corpIdCardNationalImage = (ImageView) bindings[11];
		corpIdCardNationalImage.setTag(null);
		corpIdCardHandyImage = (ImageView) bindings[12];
		corpIdCardHandyImage.setTag(null);
		operatorNameText = (TextView) bindings[13];
		operatorNameText.setTag(null);
		operatorIdCardText = (TextView) bindings[14];
		operatorIdCardText.setTag(null);
		operatorPhoneText = (TextView) bindings[15];
		operatorPhoneText.setTag(null);
		legalPersonYesView = (TextView) bindings[16];
		legalPersonYesView.setTag(null);
		legalPersonSection = (LinearLayout) bindings[17];
		legalPersonSection.setTag(null);
		authorizationLetterImage = (ImageView) bindings[18];
		authorizationLetterImage.setTag(null);
		accountNameText = (TextView) bindings[19];
		accountNameText.setTag(null);
		businessLicenseValidTimeText = (TextView) bindings[2];
		businessLicenseValidTimeText.setTag(null);
		accountNumberText = (TextView) bindings[20];
		accountNumberText.setTag(null);
		accountBankText = (TextView) bindings[21];
		accountBankText.setTag(null);
		businessLicenseImage = (ImageView) bindings[3];
		businessLicenseImage.setTag(null);
		auctionApprovalCertificateImage = (ImageView) bindings[4];
		auctionApprovalCertificateImage.setTag(null);
		heritageAuctionPermitImage = (ImageView) bindings[5];
		heritageAuctionPermitImage.setTag(null);
		remarkText = (TextView) bindings[6];
		remarkText.setTag(null);
		corpNameText = (TextView) bindings[7];
		corpNameText.setTag(null);
		corpIdCardText = (TextView) bindings[8];
		corpIdCardText.setTag(null);
		corpIdCardValidTimeText = (TextView) bindings[9];
		corpIdCardValidTimeText.setTag(null);
		setRootTag(root);
		// This runs after every view field is assigned, so the first scheduled bind can fill all
		// of them.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 8 falls inside both masks used in executeBindings (0xd and 0xe), so one call
			// rebinds every view. The bits are replaced rather than ORed because this value
			// already covers all the work.
			mDirtyFlags = 8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any set bit, including the 8 left by invalidateAll, means executeBindings still has
			// work to do.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only id 28 is handled, and it is routed to setViewModel. Any other id returns false and
		// changes nothing.
		if (28 == variableId) {
			setViewModel((AhAuthDetailViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable AhAuthDetailViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized(this) {
			// Bit 4 is in both masks, so a new view model refreshes the detail views and
			// remarkText. Observation moves to the new model's LiveData and field during that bind
			// pass, not in this method.
			mDirtyFlags |= 4L;
		}
		notifyPropertyChanged(28);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId matches the ids given to updateLiveDataRegistration(0, ...) and
		// updateRegistration(1, ...) in executeBindings. The return value tells the caller whether
		// a rebind is needed.
		switch (localFieldId) {
			case 0 :
				return onDetailChange((androidx.lifecycle.LiveData<AhAuthDetail>) object, fieldId);
			case 1 :
				return onFieldValueChange((ObservableField<String>) object, fieldId);
		}
		return false;
	}
	public final boolean onDetailChange(androidx.lifecycle.LiveData<AhAuthDetail> Detail, int fieldId) {
		// Only fieldId 0 marks bit 1. Any other id returns false and leaves the flags as they are,
		// so no rebind follows.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}
	public final boolean onFieldValueChange(ObservableField<String> FieldValue, int fieldId) {
		// This follows the same rule as onDetailChange but marks bit 2. Only the 0xe mask reads
		// that bit, so this change refreshes remarkText alone.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// The flags are copied and cleared under the same lock the setters use. A change that
		// arrives while views are being updated therefore sets fresh bits for the next pass
		// instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String viewModelFieldValueFieldValueGet = null;
		com.zentarex.yj.common.bean.cooperation.AhAuthDetail viewModelDetailValue = null;
		java.lang.String viewModelDetailValueOperatorPhone = null;
		java.lang.String viewModelDetailValueOperatorName = null;
		boolean viewModelDetailValueLegalPerson = false;
		boolean viewModelDetailValueLegalPersonNot = false;
		java.lang.String viewModelDetailValueAuthorizationLetter = null;
		java.lang.String viewModelDetailValueBusinessLicenseValidTime = null;
		java.lang.String viewModelDetailValueAuctionApprovalCertificate = null;
		java.lang.String viewModelDetailValueOrganizationName = null;
		java.lang.String viewModelDetailValueCorpIdCard = null;
		AhAuthDetailViewModel viewModel = mViewModel;
		java.lang.String viewModelDetailValueCorpName = null;
		java.lang.String viewModelDetailValueCorpIdCardCopy = null;
		java.lang.String viewModelDetailValueBusinessLicense = null;
		java.lang.String viewModelDetailValueAccountNumber = null;
		java.lang.String viewModelDetailValueHeritageAuctionPermit = null;
		androidx.lifecycle.LiveData<com.zentarex.yj.common.bean.cooperation.AhAuthDetail> viewModelDetail1 = null;
		java.lang.String viewModelDetailValueAccountBank = null;
		java.lang.String viewModelDetailValueCorpIdCardHandy = null;
		androidx.databinding.ObservableField<java.lang.String> viewModelFieldValue = null;
		java.lang.String viewModelDetailValueAccountName = null;
		java.lang.String viewModelDetailValueCorpIdCardValidTime = null;
		java.lang.String viewModelDetailValueOperatorIdCard = null;
		java.lang.String viewModelDetailValueCorpIdCardNational = null;

		// 0xd is bits 1, 4 and 8: a change to the detail LiveData, a new view model, or a full
		// invalidation.
		if ((dirtyFlags & 0xdL) != 0) {



				// With no view model, every value below keeps its default of null or false.
				if (viewModel != null) {
					// read viewModel.getDetail()
					viewModelDetail1 = viewModel.getAuthDetail();
				}
				// Local field 0 is re-registered on whatever LiveData is current, so replacing the
				// view model moves the observer to the new LiveData.
				updateLiveDataRegistration(0, viewModelDetail1);


				if (viewModelDetail1 != null) {
					// read viewModel.getDetail().getValue()
					viewModelDetailValue = viewModelDetail1.getValue();
				}


				// A null detail value leaves all strings null and isLegalPerson false. The negated
				// flag computed after this block is then true, for example before the LiveData
				// holds its first value.
				if (viewModelDetailValue != null) {
					// read viewModel.getDetail().getValue().getOperatorPhone()
					viewModelDetailValueOperatorPhone = viewModelDetailValue.getOperatorPhone();
					// read viewModel.getDetail().getValue().getOperatorName()
					viewModelDetailValueOperatorName = viewModelDetailValue.getOperatorName();
					// read viewModel.getDetail().getValue().isLegalPerson()
					viewModelDetailValueLegalPerson = viewModelDetailValue.isLegalPerson();
					// read viewModel.getDetail().getValue().getAuthorizationLetter()
					viewModelDetailValueAuthorizationLetter = viewModelDetailValue.getAuthorizationLetter();
					// read viewModel.getDetail().getValue().getBusinessLicenseValidTime()
					viewModelDetailValueBusinessLicenseValidTime = viewModelDetailValue.getBusinessLicenseValidTime();
					// read viewModel.getDetail().getValue().getAuctionApprovalCertificate()
					viewModelDetailValueAuctionApprovalCertificate = viewModelDetailValue.getAuctionApprovalCertificate();
					// read viewModel.getDetail().getValue().getOrganizationName()
					viewModelDetailValueOrganizationName = viewModelDetailValue.getOrganizationName();
					// read viewModel.getDetail().getValue().getCorpIdCard()
					viewModelDetailValueCorpIdCard = viewModelDetailValue.getCorpIdCard();
					// read viewModel.getDetail().getValue().getCorpName()
					viewModelDetailValueCorpName = viewModelDetailValue.getCorpName();
					// read viewModel.getDetail().getValue().getCorpIdCardCopy()
					viewModelDetailValueCorpIdCardCopy = viewModelDetailValue.getCorpIdCardCopy();
					// read viewModel.getDetail().getValue().getBusinessLicense()
					viewModelDetailValueBusinessLicense = viewModelDetailValue.getBusinessLicense();
					// read viewModel.getDetail().getValue().getAccountNumber()
					viewModelDetailValueAccountNumber = viewModelDetailValue.getAccountNumber();
					// read viewModel.getDetail().getValue().getHeritageAuctionPermit()
					viewModelDetailValueHeritageAuctionPermit = viewModelDetailValue.getHeritageAuctionPermit();
					// read viewModel.getDetail().getValue().getAccountBank()
					viewModelDetailValueAccountBank = viewModelDetailValue.getAccountBank();
					// read viewModel.getDetail().getValue().getCorpIdCardHandy()
					viewModelDetailValueCorpIdCardHandy = viewModelDetailValue.getCorpIdCardHandy();
					// read viewModel.getDetail().getValue().getAccountName()
					viewModelDetailValueAccountName = viewModelDetailValue.getAccountName();
					// read viewModel.getDetail().getValue().getCorpIdCardValidTime()
					viewModelDetailValueCorpIdCardValidTime = viewModelDetailValue.getCorpIdCardValidTime();
					// read viewModel.getDetail().getValue().getOperatorIdCard()
					viewModelDetailValueOperatorIdCard = viewModelDetailValue.getOperatorIdCard();
					// read viewModel.getDetail().getValue().getCorpIdCardNational()
					viewModelDetailValueCorpIdCardNational = viewModelDetailValue.getCorpIdCardNational();
				}


				// read !viewModel.getDetail().getValue().isLegalPerson()
				viewModelDetailValueLegalPersonNot = !viewModelDetailValueLegalPerson;
		}
		// 0xe is bits 2, 4 and 8. For example, dirtyFlags 2 gives 2 & 0xd = 0 and 2 & 0xe = 2, so
		// only the ObservableField is re-read and only remarkText is set. dirtyFlags 1 does the
		// reverse.
		if ((dirtyFlags & 0xeL) != 0) {



				if (viewModel != null) {
					// read viewModel.getLegalPersonText()
					viewModelFieldValue = viewModel.getLegalPersonText();
				}
				// Local field 1 is registered on the current ObservableField so that its later
				// changes reach onFieldValueChange.
				updateRegistration(1, viewModelFieldValue);


				if (viewModelFieldValue != null) {
					// read viewModel.getLegalPersonText().get()
					viewModelFieldValueFieldValueGet = viewModelFieldValue.get();
				}
		}
		// This uses the same mask as the read block, so the nulls left when that block is skipped
		// never overwrite the views.
		if ((dirtyFlags & 0xdL) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.organizationNameText, viewModelDetailValueOrganizationName);
			BindingAdapters.setImageUrl(this.corpIdCardCopyImage, viewModelDetailValueCorpIdCardCopy, null, null, java.lang.Boolean.FALSE);
			BindingAdapters.setImageUrl(this.corpIdCardNationalImage, viewModelDetailValueCorpIdCardNational, null, null, java.lang.Boolean.FALSE);
			BindingAdapters.setImageUrl(this.corpIdCardHandyImage, viewModelDetailValueCorpIdCardHandy, null, null, java.lang.Boolean.FALSE);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.operatorNameText, viewModelDetailValueOperatorName);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.operatorIdCardText, viewModelDetailValueOperatorIdCard);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.operatorPhoneText, viewModelDetailValueOperatorPhone);
			// Both views get the negated legal-person flag, so they receive true when the detail
			// is null or is not a legal person.
			BindingAdapters.setVisGone(this.legalPersonYesView, viewModelDetailValueLegalPersonNot);
			BindingAdapters.setVisGone(this.legalPersonSection, viewModelDetailValueLegalPersonNot);
			BindingAdapters.setImageUrl(this.authorizationLetterImage, viewModelDetailValueAuthorizationLetter, null, null, java.lang.Boolean.FALSE);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNameText, viewModelDetailValueAccountName);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessLicenseValidTimeText, viewModelDetailValueBusinessLicenseValidTime);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNumberText, viewModelDetailValueAccountNumber);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountBankText, viewModelDetailValueAccountBank);
			BindingAdapters.setImageUrl(this.businessLicenseImage, viewModelDetailValueBusinessLicense, null, null, java.lang.Boolean.FALSE);
			BindingAdapters.setImageUrl(this.auctionApprovalCertificateImage, viewModelDetailValueAuctionApprovalCertificate, null, null, java.lang.Boolean.FALSE);
			BindingAdapters.setImageUrl(this.heritageAuctionPermitImage, viewModelDetailValueHeritageAuctionPermit, null, null, java.lang.Boolean.FALSE);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.corpNameText, viewModelDetailValueCorpName);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.corpIdCardText, viewModelDetailValueCorpIdCard);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.corpIdCardValidTimeText, viewModelDetailValueCorpIdCardValidTime);
		}
		if ((dirtyFlags & 0xeL) != 0) {

			// remarkText is filled from the view model's getLegalPersonText field, not from the
			// detail object.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, viewModelFieldValueFieldValueGet);
		}
	}
	/* flag mapping
        flag 0 (0x1L): viewModel.getDetail()
        flag 1 (0x2L): viewModel.getLegalPersonText()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
