package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.R;
import com.zentarex.yj.widget.vipkeyboard.MyKeyboardView;

/**
 * Binding of dialog_bid_wtp, the commissioned-bid sheet, to an AuctionBidViewModel: the lot's
 * title and subtitle, the deposit (ratio or fixed), the commission and currency, the price field
 * (two-way with viewModel.price, reporting edits to textChangedListener) with its step buttons,
 * the submit button (enabled while the price is above the start price), and the help and
 * manage links. The price is typed on kbWTP, the sheet's own keyboard.
 * Local fields: 0 title, 1 subtitle, 2 depositRatioText, 3 fixedDepositText, 4 commissionText,
 * 5 currency, 6 price, 7 priceAboveStart. Dirty bits 0x1..0x80 for them, 0x100 viewModel, 0x200
 * full rebind.
 */
public class DialogBidWtpBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kb_wtp, 13);
    }

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView depositRatioText;
    @NonNull
    public final TextView fixedDepositText;
    @NonNull
    public final TextView commissionText;
    @NonNull
    public final TextView currencyText;
    @NonNull
    public final TextView subtractButton;
    @NonNull
    public final TextView addButton;
    @NonNull
    public final EditText etInputBidWTP;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final TextView helpButton;
    @NonNull
    public final TextView manageButton;
    @NonNull
    public final MyKeyboardView kbWTP;

    @Bindable
    public AuctionBidViewModel mViewModel;

    /** Writes the typed price back into viewModel.price. */
    public final InverseBindingListener etInputBidWTPandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etInputBidWTP);
            AuctionBidViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getPrice() != null) {
                viewModel.getPrice().set(text);
            }
        }
    };

    public DialogBidWtpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public DialogBidWtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.depositRatioText = (TextView) bindings[3];
        this.depositRatioText.setTag(null);
        this.fixedDepositText = (TextView) bindings[4];
        this.fixedDepositText.setTag(null);
        this.commissionText = (TextView) bindings[5];
        this.commissionText.setTag(null);
        this.currencyText = (TextView) bindings[6];
        this.currencyText.setTag(null);
        this.subtractButton = (TextView) bindings[7];
        this.subtractButton.setTag(null);
        this.addButton = (TextView) bindings[8];
        this.addButton.setTag(null);
        this.etInputBidWTP = (EditText) bindings[9];
        this.etInputBidWTP.setTag(null);
        this.submitButton = (TextView) bindings[10];
        this.submitButton.setTag(null);
        this.helpButton = (TextView) bindings[11];
        this.helpButton.setTag(null);
        this.manageButton = (TextView) bindings[12];
        this.manageButton.setTag(null);
        this.kbWTP = (MyKeyboardView) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (28 == variableId) {
            setViewModel((AuctionBidViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable AuctionBidViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 7) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    private <T> T read(int localFieldId, @Nullable ObservableField<T> field) {
        updateRegistration(localFieldId, field);
        return field != null ? field.get() : null;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        AuctionBidViewModel vm = mViewModel;
        boolean all = (dirtyFlags & 0x300L) != 0;
        if (all || (dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(titleText, read(0, vm != null ? vm.getTitle() : null));
        }
        if (all || (dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(subtitleText, read(1, vm != null ? vm.getSubtitle() : null));
        }
        if (all || (dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(depositRatioText, read(2, vm != null ? vm.getDepositRatioText() : null));
        }
        if (all || (dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setText(fixedDepositText, read(3, vm != null ? vm.getFixedDepositText() : null));
        }
        if (all || (dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setText(commissionText, read(4, vm != null ? vm.getCommissionText() : null));
        }
        if (all || (dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setText(currencyText, read(5, vm != null ? vm.getCurrency() : null));
        }
        if (all || (dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setText(etInputBidWTP, read(6, vm != null ? vm.getPrice() : null));
        }
        if (all || (dirtyFlags & 0x80L) != 0) {
            Boolean above = read(7, vm != null ? vm.getPriceAboveStart() : null);
            submitButton.setEnabled(safeUnbox(above));
        }
        if ((dirtyFlags & 0x300L) != 0) {
            subtractButton.setOnClickListener(vm != null ? vm.getSubtractClicker() : null);
            addButton.setOnClickListener(vm != null ? vm.getAddClicker() : null);
            submitButton.setOnClickListener(vm != null ? vm.getSubmitClicker() : null);
            helpButton.setOnClickListener(vm != null ? vm.getHelpClickListener() : null);
            manageButton.setOnClickListener(vm != null ? vm.getManageClickListener() : null);
            TextViewBindingAdapter.setTextWatcher(etInputBidWTP, null,
                    vm != null ? vm.getTextChangedListener() : null, null, etInputBidWTPandroidTextAttrChanged);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
