/*
 * Keeps the company authorization form in sync with an AuctionCompanyAuthViewModel in both
 * directions. Seven observed values are registered under local ids 0 to 6: three image-empty
 * flags, the legal-person flag, the ID-card date, the operator-info LiveData and the nickname
 * ObservableField. When one changes, onFieldChange sets that value's dirty bit and a rebind
 * follows. executeBindings takes and clears the dirty mask under the lock, rereads only the groups
 * whose bits are set, and then writes them into the views. In the other direction, four text
 * watchers installed on the first bind copy edited text back into the view model.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zentarex.yj.common.bean.cooperation.BusinessOperatorInfo;
import com.zentarex.yj.found.autionhouse.AuctionCompanyAuthViewModel;

/**
 * The viewModel field that the listeners and executeBindings read is inherited, not declared here.
 */
public class AuctionCompanyAuthBinding extends BusinessOperatorBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final EditText corpNameEdit;
    @NonNull
    public final LinearLayout toggleLayoutOne;
    @NonNull
    public final TextView letterView;
    @NonNull
    public final LinearLayout toggleLayoutTwo;
    @NonNull
    public final ImageView authLetterImage;
    @NonNull
    public final TextView emptyHint;
    @NonNull
    public final LinearLayout personalInfoLayout;
    @NonNull
    public final TextView nicknameView;
    @NonNull
    public final TextView operatorSubmitView;
    @NonNull
    public final EditText corpIdCardEdit;
    @NonNull
    public final TextView idCardDateView;
    @NonNull
    public final ImageView idCardCopyImage;
    @NonNull
    public final ImageView idCardNationalImage;
    @NonNull
    public final ImageView idCardHandyImage;
    @NonNull
    public final TextView operatorNameView;
    @NonNull
    public final TextView operatorIdCardView;
    @NonNull
    public final TextView operatorPhoneView;
    /**
     * Runs after corpNameEdit's text changes and copies that text into corpName of the
     * BusinessOperatorInfo the operator-info LiveData currently holds. If the view model, the
     * LiveData or its value is null, the edit is dropped. The write goes into the existing object
     * and calls no setValue here.
     */
    public InverseBindingListener corpNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String corpName = TextViewBindingAdapter.getTextString(corpNameEdit);
            AuctionCompanyAuthViewModel viewModel = AuctionCompanyAuthBinding.this.viewModel;
            if (viewModel != null) {
                LiveData<BusinessOperatorInfo> operatorInfo = viewModel.getOperatorInfo();
                if (operatorInfo != null) {
                    BusinessOperatorInfo businessOperatorInfo = operatorInfo.getValue();
                    if (businessOperatorInfo != null) {
                        businessOperatorInfo.setCorpName(corpName);
                    }
                }
            }
        }
    };
    /**
     * Unlike the three operator-info watchers, this one calls set on the ObservableField. That
     * reports back through onNicknameChanged (bit 0x4) and rebinds nicknameView. The adapter's
     * setText leaves identical text alone, so the round trip settles.
     */
    public InverseBindingListener nicknameAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString((TextView) nicknameView);
            AuctionCompanyAuthViewModel viewModel = AuctionCompanyAuthBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> nickname = viewModel.getNickname();
                if (nickname != null) {
                    nickname.set(text);
                }
            }
        }
    };
    /**
     * Same path as the corp-name watcher, but writes corpIdCard. With a null view model, LiveData
     * or value, the edit is dropped.
     */
    public InverseBindingListener corpIdCardandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String corpIdCard = TextViewBindingAdapter.getTextString(corpIdCardEdit);
            AuctionCompanyAuthViewModel viewModel = AuctionCompanyAuthBinding.this.viewModel;
            if (viewModel != null) {
                LiveData<BusinessOperatorInfo> operatorInfo = viewModel.getOperatorInfo();
                if (operatorInfo != null) {
                    BusinessOperatorInfo businessOperatorInfo = operatorInfo.getValue();
                    if (businessOperatorInfo != null) {
                        businessOperatorInfo.setCorpIdCard(corpIdCard);
                    }
                }
            }
        }
    };
    /**
     * Copies the operator phone text into the current BusinessOperatorInfo. The view in the other
     * direction is filled from the same object's getOperatorPhone during the 0x20 group.
     */
    public InverseBindingListener operatorPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String operatorPhone = TextViewBindingAdapter.getTextString(operatorPhoneView);
            AuctionCompanyAuthViewModel viewModel = AuctionCompanyAuthBinding.this.viewModel;
            if (viewModel != null) {
                LiveData<BusinessOperatorInfo> operatorInfo = viewModel.getOperatorInfo();
                if (operatorInfo != null) {
                    BusinessOperatorInfo businessOperatorInfo = operatorInfo.getValue();
                    if (businessOperatorInfo != null) {
                        businessOperatorInfo.setOperatorPhone(operatorPhone);
                    }
                }
            }
        }
    };
    // one bit per observed field (0x1-0x40), 0x80 for the view model, 0x100 for the initial bind
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.zentarex.yj.R.id.frame_btm, 18);
    }

    public AuctionCompanyAuthBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 19 slots: indexes 0 to 17 for the layout's bound views and 18 for frame_btm.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public AuctionCompanyAuthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 as the local field count, matching ids 0 to 6 in onFieldChange, and hands slot
        // 18 to the base class as a FrameLayout.
        super(bindingComponent, root, 7, (FrameLayout) bindings[18]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.corpNameEdit = (EditText) bindings[1];
        this.corpNameEdit.setTag(null);
        this.toggleLayoutOne = (LinearLayout) bindings[10];
        this.toggleLayoutOne.setTag(null);
        this.letterView = (TextView) bindings[11];
        this.letterView.setTag(null);
        this.toggleLayoutTwo = (LinearLayout) bindings[12];
        this.toggleLayoutTwo.setTag(null);
        this.authLetterImage = (ImageView) bindings[13];
        this.authLetterImage.setTag(null);
        this.emptyHint = (TextView) bindings[14];
        this.emptyHint.setTag(null);
        this.personalInfoLayout = (LinearLayout) bindings[15];
        this.personalInfoLayout.setTag(null);
        this.nicknameView = (TextView) bindings[16];
        this.nicknameView.setTag(null);
        this.operatorSubmitView = (TextView) bindings[17];
        this.operatorSubmitView.setTag(null);
        this.corpIdCardEdit = (EditText) bindings[2];
        this.corpIdCardEdit.setTag(null);
        this.idCardDateView = (TextView) bindings[3];
        this.idCardDateView.setTag(null);
        this.idCardCopyImage = (ImageView) bindings[4];
        this.idCardCopyImage.setTag(null);
        this.idCardNationalImage = (ImageView) bindings[5];
        this.idCardNationalImage.setTag(null);
        this.idCardHandyImage = (ImageView) bindings[6];
        this.idCardHandyImage.setTag(null);
        this.operatorNameView = (TextView) bindings[7];
        this.operatorNameView.setTag(null);
        this.operatorIdCardView = (TextView) bindings[8];
        this.operatorIdCardView.setTag(null);
        this.operatorPhoneView = (TextView) bindings[9];
        this.operatorPhoneView.setTag(null);
        // The last call, invalidateAll, replaces the initial -1 mask with the initial-bind bit, so
        // the first executeBindings fills every view and installs the watchers.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 256 (0x100) alone is enough, because every group mask in
            // executeBindings contains 0x100, so every group reruns.
            this.mDirtyFlags = 256L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is still waiting for executeBindings to clear it.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 28 is accepted, and it is cast to AuctionCompanyAuthViewModel, so a
        // value of another type throws ClassCastException. Any other id returns false to show it
        // was not handled.
        if (28 == variableId) {
            this.setViewModel((AuctionCompanyAuthViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Sets bit 0x80, which every group mask contains except the watcher-only group. So a new
     * model, or null, makes every value and click listener be reread from it before property 28 is
     * announced and a rebind is requested.
     */
    public void setViewModel(@Nullable AuctionCompanyAuthViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration or
        // updateRegistration. Slot n sets dirty bit 1 << n, for example slot 5 (operator info)
        // sets 0x20. Unknown slots return false and request no rebind.
        switch (localFieldId) {
            case 0:
                return this.onCopyEmptyChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return this.onNationalEmptyChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return this.onNicknameChanged((ObservableField<String>) object, fieldId);
            case 3:
                return this.onLegalPersonFlagChanged((LiveData<Boolean>) object, fieldId);
            case 4:
                return this.onIdCardValidTimeChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 5:
                return this.onOperatorInfoChanged((androidx.lifecycle.MutableLiveData<BusinessOperatorInfo>) object, fieldId);
            case 6:
                return this.onHandyEmptyChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onCopyEmptyChanged(androidx.lifecycle.MutableLiveData<Boolean> mCopyEmpty, int fieldId) {
        // fieldId 0 means the whole observed object changed, which is how LiveData changes arrive.
        // Any other id returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    public final boolean onNationalEmptyChanged(androidx.lifecycle.MutableLiveData<Boolean> mNationalEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }

        return false;
    }

    /**
     * ObservableField.set reports field id 0, so nickname edits end here and set bit 0x4.
     */
    public final boolean onNicknameChanged(ObservableField<String> mNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }

        return false;
    }

    public final boolean onLegalPersonFlagChanged(LiveData<Boolean> mLegalPersonFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }

        return false;
    }

    public final boolean onIdCardValidTimeChanged(androidx.lifecycle.MutableLiveData<String> mIdCardValidTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }

        return false;
    }

    public final boolean onOperatorInfoChanged(androidx.lifecycle.MutableLiveData<BusinessOperatorInfo> mOperatorInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }

        return false;
    }

    public final boolean onHandyEmptyChanged(androidx.lifecycle.MutableLiveData<Boolean> mHandyEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing the mask in one locked step means a change that arrives during this
        // pass sets fresh bits and causes another pass, instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once, so every group in this pass uses the same model even if setViewModel runs
        // meanwhile.
        AuctionCompanyAuthViewModel viewModel = this.viewModel;
        // These defaults are what the views receive when the model or a value is null: Strings
        // stay null and flags stay false.
        String viewModelOperatorInfoCorpName = null;
        String viewModelOperatorInfoCorpIdCard = null;
        boolean viewModelCopyEmpty = false;
        View.OnClickListener viewModelAuthLetterListener = null;
        View.OnClickListener viewModelIdCardCopyListener = null;
        View.OnClickListener viewModelIdCardDateListener = null;
        boolean viewModelNationalEmpty = false;
        View.OnClickListener viewModelLetterListener = null;
        View.OnClickListener viewModelOperatorSubmitListener = null;
        View.OnClickListener viewModelIdCardHandyListener = null;
        View.OnClickListener viewModelPersonalInfoListener = null;
        View.OnClickListener viewModelIdCardNationalListener = null;
        String viewModelNicknameGet = null;
        boolean viewModelLegalPersonFlag = false;
        String viewModelIdCardValidTimeGet = null;
        String viewModelOperatorInfoOperatorPhone = null;
        String viewModelOperatorInfoCorpIdCardNational = null;
        String viewModelOperatorInfoCorpIdCardCopy = null;
        String viewModelOperatorInfoAuthorizationLetter = null;
        boolean viewModelHandyEmpty = false;
        boolean viewModelOperatorInfoAuthorizationLetterIsEmpty = false;
        String viewModelOperatorInfoCorpIdCardHandy = null;
        String viewModelOperatorInfoOperatorIdCard = null;
        String viewModelOperatorInfoOperatorName = null;
        LiveData<Boolean> viewModelCopyEmptyLiveData = null;
        LiveData<Boolean> viewModelNationalEmptyLiveData = null;
        LiveData<Boolean> viewModelLegalPersonFlagLiveData = null;
        ObservableField<String> viewModelNickname = null;
        LiveData<String> viewModelIdCardValidTime = null;
        LiveData<BusinessOperatorInfo> viewModelOperatorInfo = null;
        LiveData<Boolean> viewModelHandyEmptyLiveData = null;
        BusinessOperatorInfo viewModelOperatorInfoGet = null;

        // 511 (0x1FF) covers all nine bits, so the read phase is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 511L) != 0) {

            // 385 = 0x100 | 0x80 | 0x1, so the copy-empty flag is reread on the initial bind, on a
            // new view model or on its own change. Registering slot 0 again moves the observer to
            // the current LiveData, or drops it when the model is null.
            if ((dirtyFlags & 385L) != 0) {
                if (viewModel != null) {
                    viewModelCopyEmptyLiveData = viewModel.getCopyEmpty();
                }
                this.updateLiveDataRegistration(0, viewModelCopyEmptyLiveData);

                // safeUnbox turns a missing LiveData or a null value into false.
                viewModelCopyEmpty = ViewDataBinding.safeUnbox(viewModelCopyEmptyLiveData != null ? viewModelCopyEmptyLiveData.getValue() : null);
            }
            // 384 = 0x100 | 0x80. The click listeners change only with the view model, so no
            // single field bit makes this group rerun.
            if ((dirtyFlags & 384L) != 0) {

                if (viewModel != null) {
                    viewModelAuthLetterListener = viewModel.getAuthLetterListener();
                    viewModelIdCardCopyListener = viewModel.getIdCardCopyListener();
                    viewModelIdCardDateListener = viewModel.getIdCardDateListener();
                    viewModelIdCardHandyListener = viewModel.getIdCardHandyListener();
                    viewModelPersonalInfoListener = viewModel.getPersonalInfoListener();
                    viewModelOperatorSubmitListener = viewModel.getOperatorSubmitListener();
                    viewModelLetterListener = viewModel.getLetterListener();
                    viewModelIdCardNationalListener = viewModel.getIdCardNationalListener();
                }
            }
            if ((dirtyFlags & 386L) != 0) {

                if (viewModel != null) {
                    viewModelNationalEmptyLiveData = viewModel.getNationalEmpty();
                }
                this.updateLiveDataRegistration(1, viewModelNationalEmptyLiveData);

                viewModelNationalEmpty = ViewDataBinding.safeUnbox(viewModelNationalEmptyLiveData != null ? viewModelNationalEmptyLiveData.getValue() : null);
            }
            if ((dirtyFlags & 388L) != 0) {

                if (viewModel != null) {
                    viewModelNickname = viewModel.getNickname();
                }
                this.updateRegistration(2, viewModelNickname);

                if (viewModelNickname != null) {
                    viewModelNicknameGet = viewModelNickname.get();
                }
            }
            if ((dirtyFlags & 392L) != 0) {

                if (viewModel != null) {
                    viewModelLegalPersonFlagLiveData = viewModel.getLegalPersonFlag();
                }
                this.updateLiveDataRegistration(3, viewModelLegalPersonFlagLiveData);

                viewModelLegalPersonFlag = ViewDataBinding.safeUnbox(viewModelLegalPersonFlagLiveData != null ? viewModelLegalPersonFlagLiveData.getValue() : null);
            }
            if ((dirtyFlags & 400L) != 0) {

                if (viewModel != null) {
                    viewModelIdCardValidTime = viewModel.getIdCardValidTime();
                }
                this.updateLiveDataRegistration(4, viewModelIdCardValidTime);

                if (viewModelIdCardValidTime != null) {
                    viewModelIdCardValidTimeGet = viewModelIdCardValidTime.getValue();
                }
            }
            // 416 = 0x100 | 0x80 | 0x20. All nine strings come from one BusinessOperatorInfo
            // snapshot, and if that value is null they all stay null.
            if ((dirtyFlags & 416L) != 0) {

                if (viewModel != null) {
                    viewModelOperatorInfo = viewModel.getOperatorInfo();
                }
                this.updateLiveDataRegistration(5, viewModelOperatorInfo);

                if (viewModelOperatorInfo != null) {
                    viewModelOperatorInfoGet = viewModelOperatorInfo.getValue();
                }

                if (viewModelOperatorInfoGet != null) {
                    viewModelOperatorInfoCorpIdCardNational = viewModelOperatorInfoGet.getCorpIdCardNational();
                    viewModelOperatorInfoCorpName = viewModelOperatorInfoGet.getCorpName();
                    viewModelOperatorInfoCorpIdCard = viewModelOperatorInfoGet.getCorpIdCard();
                    viewModelOperatorInfoCorpIdCardCopy = viewModelOperatorInfoGet.getCorpIdCardCopy();
                    viewModelOperatorInfoCorpIdCardHandy = viewModelOperatorInfoGet.getCorpIdCardHandy();
                    viewModelOperatorInfoOperatorIdCard = viewModelOperatorInfoGet.getOperatorIdCard();
                    viewModelOperatorInfoOperatorName = viewModelOperatorInfoGet.getOperatorName();
                    viewModelOperatorInfoAuthorizationLetter = viewModelOperatorInfoGet.getAuthorizationLetter();
                    viewModelOperatorInfoOperatorPhone = viewModelOperatorInfoGet.getOperatorPhone();
                }
                // A null letter leaves the flag false, the same as a non-empty letter. Only an
                // empty string "" makes it true.
                if (viewModelOperatorInfoAuthorizationLetter != null) {
                    viewModelOperatorInfoAuthorizationLetterIsEmpty = viewModelOperatorInfoAuthorizationLetter.isEmpty();
                }
            }
            if ((dirtyFlags & 448L) != 0) {

                if (viewModel != null) {
                    viewModelHandyEmptyLiveData = viewModel.getHandyEmpty();
                }
                this.updateLiveDataRegistration(6, viewModelHandyEmptyLiveData);

                viewModelHandyEmpty = ViewDataBinding.safeUnbox(viewModelHandyEmptyLiveData != null ? viewModelHandyEmptyLiveData.getValue() : null);
            }
        }
        // From here the values read above are applied. Each block uses the same mask as the read
        // group that filled its values, so a view is written only when its source was reread. For
        // example, a copy-empty change gives mask 0x1: 0x1 & 392 is 0, so this block is skipped,
        // while 0x1 & 385 is nonzero, so only idCardCopyImage.setEnabled runs.
        if ((dirtyFlags & 392L) != 0) {

            // The legal-person flag controls both the editability of the two company fields and
            // the two toggle layouts.
            this.corpNameEdit.setEnabled(viewModelLegalPersonFlag);
            BindingAdapters.setVisGone(this.toggleLayoutOne, viewModelLegalPersonFlag);
            BindingAdapters.setVisGone(this.toggleLayoutTwo, viewModelLegalPersonFlag);
            this.corpIdCardEdit.setEnabled(viewModelLegalPersonFlag);
        }
        if ((dirtyFlags & 416L) != 0) {

            // Writing these texts back into the edit fields sets off their watchers. Those
            // watchers only store the same strings into the same object, so nothing loops.
            TextViewBindingAdapter.setText(this.corpNameEdit, viewModelOperatorInfoCorpName);
            BindingAdapters.setImageUrl(this.authLetterImage, viewModelOperatorInfoAuthorizationLetter, null, null, (Boolean) false);
            BindingAdapters.setVisGone(this.emptyHint, viewModelOperatorInfoAuthorizationLetterIsEmpty);
            TextViewBindingAdapter.setText(this.corpIdCardEdit, viewModelOperatorInfoCorpIdCard);
            BindingAdapters.setImageUrl(this.idCardCopyImage, viewModelOperatorInfoCorpIdCardCopy, null, null, (Boolean) false);
            BindingAdapters.setImageUrl(this.idCardNationalImage, viewModelOperatorInfoCorpIdCardNational, null, null, (Boolean) false);
            BindingAdapters.setImageUrl(this.idCardHandyImage, viewModelOperatorInfoCorpIdCardHandy, null, null, (Boolean) false);
            TextViewBindingAdapter.setText(this.operatorNameView, viewModelOperatorInfoOperatorName);
            TextViewBindingAdapter.setText(this.operatorIdCardView, viewModelOperatorInfoOperatorIdCard);
            TextViewBindingAdapter.setText(this.operatorPhoneView, viewModelOperatorInfoOperatorPhone);
        }
        // The 0x100-only mask installs the watchers on the initial bind or after invalidateAll,
        // not on every change. They look up the view model when an edit happens, so a new model
        // needs no new watchers.
        if ((dirtyFlags & 256L) != 0) {

            TextViewBindingAdapter.setTextWatcher((TextView) this.corpNameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)this.corpNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher((TextView) this.nicknameView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)this.nicknameAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher((TextView) this.corpIdCardEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)this.corpIdCardandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher((TextView) this.operatorPhoneView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)this.operatorPhoneandroidTextAttrChanged);
        }
        // Reassigned whenever the view model is set. With a null model, all eight click listeners
        // become null.
        if ((dirtyFlags & 384L) != 0) {

            this.letterView.setOnClickListener(viewModelLetterListener);
            this.authLetterImage.setOnClickListener(viewModelAuthLetterListener);
            this.personalInfoLayout.setOnClickListener(viewModelPersonalInfoListener);
            this.operatorSubmitView.setOnClickListener(viewModelOperatorSubmitListener);
            this.idCardDateView.setOnClickListener(viewModelIdCardDateListener);
            this.idCardCopyImage.setOnClickListener(viewModelIdCardCopyListener);
            this.idCardNationalImage.setOnClickListener(viewModelIdCardNationalListener);
            this.idCardHandyImage.setOnClickListener(viewModelIdCardHandyListener);
        }
        if ((dirtyFlags & 388L) != 0) {

            TextViewBindingAdapter.setText(this.nicknameView, viewModelNicknameGet);
        }
        if ((dirtyFlags & 400L) != 0) {

            TextViewBindingAdapter.setText(this.idCardDateView, viewModelIdCardValidTimeGet);
        }
        // The three image views are enabled straight from their own empty flags, each gated by its
        // own bit (0x1, 0x2, 0x40) plus 0x180.
        if ((dirtyFlags & 385L) != 0) {

            this.idCardCopyImage.setEnabled(viewModelCopyEmpty);
        }
        if ((dirtyFlags & 386L) != 0) {

            this.idCardNationalImage.setEnabled(viewModelNationalEmpty);
        }
        if ((dirtyFlags & 448L) != 0) {

            this.idCardHandyImage.setEnabled(viewModelHandyEmpty);
        }
    }

    /**
     * Static accessors return the view behind each of the four text watchers.
     */
    public static EditText getCorpNameView(AuctionCompanyAuthBinding binding) {
        return binding.corpNameEdit;
    }

    public static TextView getNicknameView(AuctionCompanyAuthBinding binding) {
        return binding.nicknameView;
    }

    public static EditText getCorpIdCardView(AuctionCompanyAuthBinding binding) {
        return binding.corpIdCardEdit;
    }

    public static TextView getOperatorPhoneView(AuctionCompanyAuthBinding binding) {
        return binding.operatorPhoneView;
    }
}
