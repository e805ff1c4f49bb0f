/*
 * Binds a view model's corporate account info, bank account and bank name to a layout with two
 * editable inputs, labels and buttons, and writes user edits back. Changes are tracked as bits in
 * mDirtyFlags: 0x1 account info LiveData, 0x2 bank account field, 0x4 bank name LiveData, 0x8 view
 * model, 0x10 full invalidation. Observer callbacks and setViewModel only set bits.
 * executeBindings later takes and clears the bits, re-reads and re-registers just the sources
 * whose mask matches, and pushes the values into the views. The two inverse listeners carry edits
 * the other way, from the inputs into the held CorporateAccountInfo.
 */
package com.chuanglan.shanyan_sdk;
import androidx.lifecycle.MutableLiveData;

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

import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.cooperation.CorporateAccountInfo;
import com.zentarex.yj.common.bean.cooperation.YJBankAccount;
import com.zentarex.yj.found.autionhouse.AuctionCompanyAuthViewModel;

public class BankAccountBinding extends AuctionHouseFragmentBinding {

    /**
     * There are no included layouts, and R.id.frame_btm is the one view located by id rather than
     * by binding tag, at slot 10 of the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_btm, 10);
    }

    @NonNull
    public final EditText accountNameInput;
    @NonNull
    public final EditText accountNumberInput;
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Runs on each text change in accountNameInput and stores the text through setAccountName on
     * the object held by the model's account info LiveData. A null model, LiveData or value at any
     * step drops the edit. The object is changed in place rather than posted as a new LiveData
     * value.
     */
    public InverseBindingListener accountNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(accountNameInput);
            AuctionCompanyAuthViewModel auctionCompanyAuthViewModel = viewModel;
            if (auctionCompanyAuthViewModel != null) {
                LiveData accountInfo = auctionCompanyAuthViewModel.getAccountInfo();
                if (accountInfo != null) {
                    CorporateAccountInfo corporateaccountinfo = (CorporateAccountInfo) accountInfo.getValue();
                    if (corporateaccountinfo != null) {
                        corporateaccountinfo.setAccountName(textString);
                    }
                }
            }
        }
    };
    /**
     * Follows the same path as the name listener, but writes the number input's text through
     * setAccountNumber.
     */
    public InverseBindingListener accountNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(accountNumberInput);
            AuctionCompanyAuthViewModel auctionCompanyAuthViewModel = viewModel;
            if (auctionCompanyAuthViewModel != null) {
                LiveData accountInfo = auctionCompanyAuthViewModel.getAccountInfo();
                if (accountInfo != null) {
                    CorporateAccountInfo corporateaccountinfo = (CorporateAccountInfo) accountInfo.getValue();
                    if (corporateaccountinfo != null) {
                        corporateaccountinfo.setAccountNumber(s);
                    }
                }
            }
        }
    };
    @NonNull
    public final TextView bankLabel;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final TextView copyButton;
    @NonNull
    public final TextView editButton;
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final TextView numberLabel;
    @NonNull
    public final TextView titleText;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces this with 0x10.
     */
    public long mDirtyFlags = -1L;

    public BankAccountBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings collects 11 views. Slots 0 to 9 come from tagged views in the layout, and
        // slot 10 comes from sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    public BankAccountBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Three local fields matches the three observable slots (0 to 2) registered in
        // executeBindings. The frame_btm view from slot 10 goes to the parent.
        super(dataBindingComponent, view, 3, (FrameLayout) bindings[10]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        accountNameInput = (EditText) bindings[1];
        accountNameInput.setTag(null);
        accountNumberInput = (EditText) bindings[2];
        accountNumberInput.setTag(null);
        titleText = (TextView) bindings[3];
        titleText.setTag(null);
        nameLabel = (TextView) bindings[4];
        nameLabel.setTag(null);
        numberLabel = (TextView) bindings[5];
        numberLabel.setTag(null);
        bankLabel = (TextView) bindings[6];
        bankLabel.setTag(null);
        clearButton = (ImageView) bindings[7];
        clearButton.setTag(null);
        copyButton = (TextView) bindings[8];
        copyButton.setTag(null);
        editButton = (TextView) bindings[9];
        editButton.setTag(null);
        setRootTag(view);
        // Sets bit 0x10 and requests the first rebind, which is also the pass that attaches the
        // text watchers.
        invalidateAll();
    }

    /**
     * Handles local field 1. Only field id 0 counts as a change and sets bit 0x2; any other id
     * returns false and leaves the flags alone.
     */
    public final boolean onAccountChanged(ObservableField<YJBankAccount> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles local field 0 and marks it with bit 0x1. onTextChanged does the same for field 2
     * with bit 0x4.
     */
    public final boolean onCorporateInfoChanged(MutableLiveData<CorporateAccountInfo> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onTextChanged(LiveData<String> livedata, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets its bit for the next pass instead of being wiped.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AuctionCompanyAuthViewModel model = viewModel;
        // Stays false when cir is null, and is true only for a non-null empty string.
        boolean cirEmpty = false;
        String infoAccountNumber;
        String cir;
        String bankAccountBank;
        String bankAccountName;
        String bankName;
        String infoAccountName;
        View.OnClickListener cirListener;
        View.OnClickListener submitListener;
        View.OnClickListener bankListListener;
        String bankAccountNumber;
        // 0x1f covers every bit, so with no bit set nothing is read, every local stays null, and
        // each later mask skips its views too.
        if ((mDirtyFlags & 0x1fL) != 0L) {
            // 0x19 matches account info, model or full invalidation. For example, setViewModel
            // alone gives 0x8, which passes this test and every later mask except the 0x10 watcher
            // check.
            if ((mDirtyFlags & 0x19L) != 0L) {
                LiveData accountInfo = model != null ? model.getAccountInfo() : null;
                // Re-registering slot 0 points the observer at whatever LiveData the current model
                // returns, so its later changes reach onCorporateInfoChanged.
                updateLiveDataRegistration(0, accountInfo);
                CorporateAccountInfo corporateAccountInfo = accountInfo != null ? (CorporateAccountInfo) accountInfo.getValue() : null;
                if (corporateAccountInfo != null) {
                    infoAccountNumber = corporateAccountInfo.getAccountNumber();
                    infoAccountName = corporateAccountInfo.getAccountName();
                    cir = corporateAccountInfo.getCir();
                } else {
                    cir = null;
                    infoAccountNumber = null;
                    infoAccountName = null;
                }
                if (cir != null) {
                    cirEmpty = cir.isEmpty();
                }
            } else {
                cir = null;
                infoAccountNumber = null;
                infoAccountName = null;
            }
            // The listeners depend only on the model. A change to 0x1, 0x2 or 0x4 alone leaves
            // them null here, and the 0x18 block below then leaves the views' existing listeners
            // untouched.
            if ((mDirtyFlags & 0x18L) != 0L && model != null) {
                cirListener = model.getCirListener();
                submitListener = model.getCompanySubmitListener();
                bankListListener = model.getBankListListener();
            } else {
                cirListener = null;
                submitListener = null;
                bankListListener = null;
            }
            if ((mDirtyFlags & 0x1aL) != 0L) {
                ObservableField<YJBankAccount> field = model != null ? model.getBankAccount() : null;
                // Slot 1 observes the ObservableField itself, so setting a new YJBankAccount into
                // it triggers onAccountChanged.
                updateRegistration(1, field);
                YJBankAccount yJBankAccount = field != null ? field.get() : null;
                if (yJBankAccount != null) {
                    bankAccountBank = yJBankAccount.getAccountBank();
                    bankAccountNumber = yJBankAccount.getAccountNumber();
                    bankAccountName = yJBankAccount.getAccountName();
                } else {
                    bankAccountName = null;
                    bankAccountBank = null;
                    bankAccountNumber = null;
                }
            } else {
                bankAccountName = null;
                bankAccountBank = null;
                bankAccountNumber = null;
            }
            if ((mDirtyFlags & 0x1cL) != 0L) {
                LiveData<String> liveData2 = model != null ? model.getBankName() : null;
                updateLiveDataRegistration(2, liveData2);
                bankName = liveData2 != null ? liveData2.getValue() : null;
            } else {
                bankName = null;
            }
        } else {
            bankName = null;
            cir = null;
            infoAccountNumber = null;
            bankAccountName = null;
            bankAccountBank = null;
            infoAccountName = null;
            cirListener = null;
            submitListener = null;
            bankListListener = null;
            bankAccountNumber = null;
        }
        if ((mDirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.accountNameInput, infoAccountName);
            TextViewBindingAdapter.setText(this.accountNumberInput, infoAccountNumber);
            BindingAdapters.setImageUrl(this.clearButton, cir, null, null, Boolean.FALSE);
            BindingAdapters.setVisGone(this.copyButton, cirEmpty);
        }
        // The text watchers are attached only on a full invalidation, once after construction or
        // after a later invalidateAll, not on each model change.
        if ((mDirtyFlags & 0x10L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.accountNameInput, null, null, null, this.accountNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.accountNumberInput, null, null, null, this.accountNumberandroidTextAttrChanged);
        }
        // titleText gets getBankListListener, clearButton gets getCirListener and editButton gets
        // getCompanySubmitListener, all read from the current model.
        if ((mDirtyFlags & 0x18L) != 0L) {
            this.titleText.setOnClickListener(bankListListener);
            this.clearButton.setOnClickListener(cirListener);
            this.editButton.setOnClickListener(submitListener);
        }
        if ((mDirtyFlags & 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, bankName);
        }
        if ((mDirtyFlags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.nameLabel, bankAccountName);
            TextViewBindingAdapter.setText(this.numberLabel, bankAccountNumber);
            TextViewBindingAdapter.setText(this.bankLabel, bankAccountBank);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops the other pending bits, but 0x10 lies inside
            // every mask, so the next pass redoes everything anyway.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Dispatches by the slot used in executeBindings: 0 is account info, 1 is bank account and
        // 2 is bank name. Other slots return false.
        switch (i) {
            case 0:
                return onCorporateInfoChanged((MutableLiveData<CorporateAccountInfo>) obj, i2);
            case 1:
                return onAccountChanged((ObservableField<YJBankAccount>) obj, i2);
            case 2:
                return onTextChanged((LiveData<String>) obj, i2);
        }
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        boolean z = true;
        // Only variable id 28 is accepted. Any other id returns false and changes nothing.
        if (28 == i) {
            setViewModel((AuctionCompanyAuthViewModel) obj);
            return z;
        }
        z = false;
        return z;
    }

    /**
     * Bit 0x8 is in the masks for all three sources and the listeners, so the next executeBindings
     * re-reads everything from the new model. The views change only in that pass.
     */
    public void setViewModel(@Nullable AuctionCompanyAuthViewModel auctionCompanyAuthViewModel) {
        viewModel = auctionCompanyAuthViewModel;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 8;
        }
        this.notifyPropertyChanged(28);
        super.requestRebind();
    }
}
