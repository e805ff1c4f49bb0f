/*
 * Keeps the income split screen in step with IncomeSettingViewModel. Each of the ten LiveData it
 * observes owns one dirty bit, and executeBindings redraws only the views whose bit, or the
 * view-model or full-rebind bit, is set. Row visibility follows the three enabled flags, the ratio
 * texts come from the three profit beans, and the share boxes and the label show their LiveData
 * strings. Edits flow back the other way: each share box's text watcher writes its text into the
 * matching MutableLiveData. Dirty flags are read and cleared under the object's lock, so a change
 * that lands during a rebind stays set for the next one.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentarex.yj.common.bean.fenxiao.IncomeSettingBean;

/**
 * Binding of income_alloc_setting_act: for the partner, the shop manager and the distributor, a
 * row shown when the server gave that profit info, with its commission ratio and an edit box
 * two-way bound to the share; under the shop manager row, the split label.
 * Local fields 0-9 are the view model's LiveData (see register()); bit 0x400 is the view model,
 * 0x800 a full rebind.
 */
public class IncomeAllocSettingBinding extends ViewModelBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout partnerFrame;
    @NonNull
    public final TextView partnerRatioText;
    @NonNull
    public final EditText partnerShareEdit;
    @NonNull
    public final LinearLayout shopManagerFrame;
    @NonNull
    public final TextView shopManagerRatioText;
    @NonNull
    public final EditText shopShareEdit;
    @NonNull
    public final TextView shopShareLabelText;
    @NonNull
    public final LinearLayout distributorFrame;
    @NonNull
    public final TextView distributorRatioText;
    @NonNull
    public final EditText distributorShareEdit;

    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x800 before the first
     * rebind.
     */
    public long mDirtyFlags = -1L;

    /**
     * Inverse listeners run when a share box's text changes; with no view model they do nothing.
     */
    private final InverseBindingListener partnerShareChanged = () ->
            writeBack(IncomeAllocSettingBinding.this.partnerShareEdit, mViewModel == null ? null : mViewModel.getPartnerShare());
    private final InverseBindingListener shopShareChanged = () ->
            writeBack(IncomeAllocSettingBinding.this.shopShareEdit, mViewModel == null ? null : mViewModel.getShopShare());
    private final InverseBindingListener distributorShareChanged = () ->
            writeBack(IncomeAllocSettingBinding.this.distributorShareEdit, mViewModel == null ? null : mViewModel.getDistributorShare());

    public IncomeAllocSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tagged views into the array that the other constructor reads by
        // index, 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public IncomeAllocSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 local fields, matching the ten LiveData slots 0-9 registered in executeBindings.
        super(bindingComponent, root, 10);
        // Each view's binding tag is cleared once it is mapped.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.partnerFrame = (LinearLayout) bindings[1];
        this.partnerFrame.setTag(null);
        this.partnerRatioText = (TextView) bindings[2];
        this.partnerRatioText.setTag(null);
        this.partnerShareEdit = (EditText) bindings[3];
        this.partnerShareEdit.setTag(null);
        this.shopManagerFrame = (LinearLayout) bindings[4];
        this.shopManagerFrame.setTag(null);
        this.shopManagerRatioText = (TextView) bindings[5];
        this.shopManagerRatioText.setTag(null);
        this.shopShareEdit = (EditText) bindings[6];
        this.shopShareEdit.setTag(null);
        this.shopShareLabelText = (TextView) bindings[7];
        this.shopShareLabelText.setTag(null);
        this.distributorFrame = (LinearLayout) bindings[8];
        this.distributorFrame.setTag(null);
        this.distributorRatioText = (TextView) bindings[9];
        this.distributorRatioText.setTag(null);
        this.distributorShareEdit = (EditText) bindings[10];
        this.distributorShareEdit.setTag(null);
        setRootTag(root);
        // Sets 0x800 so the first executeBindings registers observers, fills every view and
        // attaches the text watchers.
        invalidateAll();
    }

    /**
     * Writing the value fires the LiveData observer, which rebinds the same text into the box.
     * TextViewBindingAdapter.setText leaves a box alone when its text already matches, so typing
     * isn't disrupted.
     */
    private static void writeBack(EditText edit, @Nullable MutableLiveData<String> share) {
        if (share != null) {
            share.setValue(TextViewBindingAdapter.getTextString(edit));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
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
        // 28 is BR.vm, which BaseVMActivity sets.
        if (28 == variableId) {
            // A variable of another type fails this cast with ClassCastException.
            setViewModel((IncomeSettingViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable IncomeSettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x400 makes the next executeBindings re-register all ten LiveData and redraw every
            // view.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only LiveData slots 0-9 with field id 0 (a whole-value change) are accepted; anything
        // else returns false and triggers no rebind.
        if (localFieldId < 0 || localFieldId > 9 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Example: a new shopShare value arrives on slot 6 and sets 1 << 6 = 0x40. Returning
            // true lets ViewDataBinding schedule the rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    private static String text(@Nullable LiveData<String> data) {
        return data == null ? null : data.getValue();
    }

    /**
     * A missing LiveData, a null value and a false value all count as hidden.
     */
    private static boolean shown(@Nullable LiveData<Boolean> data) {
        return data != null && Boolean.TRUE.equals(data.getValue());
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock; changes arriving later set fresh bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no view model every LiveData below is null, so each row's shown() is false and each
        // text is set to null.
        IncomeSettingViewModel vm = this.mViewModel;
        LiveData<Boolean> partnerEnabled = vm == null ? null : vm.getPartnerEnabled();
        LiveData<Boolean> shopManagerEnabled = vm == null ? null : vm.getShopManagerEnabled();
        LiveData<Boolean> distributorEnabled = vm == null ? null : vm.getDistributorEnabled();
        LiveData<IncomeSettingBean> partnerProfit = vm == null ? null : vm.getPartnerProfit();
        LiveData<IncomeSettingBean> shopManagerProfit = vm == null ? null : vm.getShopManagerProfit();
        LiveData<IncomeSettingBean> distributorProfit = vm == null ? null : vm.getDistributorProfit();
        LiveData<String> shopShare = vm == null ? null : vm.getShopShare();
        LiveData<String> partnerShare = vm == null ? null : vm.getPartnerShare();
        LiveData<String> distributorShare = vm == null ? null : vm.getDistributorShare();
        LiveData<String> shopShareLabel = vm == null ? null : vm.getShopShareLabel();
        // A new view model or a full rebind moves every registration to the current LiveData.
        if ((dirtyFlags & 0xc00L) != 0) {
            updateLiveDataRegistration(0, partnerEnabled);
            updateLiveDataRegistration(1, shopManagerEnabled);
            updateLiveDataRegistration(2, distributorEnabled);
            updateLiveDataRegistration(3, partnerProfit);
            updateLiveDataRegistration(4, shopManagerProfit);
            updateLiveDataRegistration(5, distributorProfit);
            updateLiveDataRegistration(6, shopShare);
            updateLiveDataRegistration(7, partnerShare);
            updateLiveDataRegistration(8, distributorShare);
            updateLiveDataRegistration(9, shopShareLabel);
        }
        // Each mask is the field's own bit plus 0xc00. For example, 0xc01 redraws the partner row
        // on a change in slot 0, or on any view-model or full rebind.
        if ((dirtyFlags & 0xc01L) != 0) {
            BindingAdapters.setVisGone(this.partnerFrame, shown(partnerEnabled));
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            BindingAdapters.setVisGone(this.shopManagerFrame, shown(shopManagerEnabled));
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            BindingAdapters.setVisGone(this.distributorFrame, shown(distributorEnabled));
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // A null LiveData and a null value both give null text.
            IncomeSettingBean bean = partnerProfit == null ? null : partnerProfit.getValue();
            TextViewBindingAdapter.setText(this.partnerRatioText, bean == null ? null : bean.getPartnerRatioStr());
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            IncomeSettingBean bean = shopManagerProfit == null ? null : shopManagerProfit.getValue();
            TextViewBindingAdapter.setText(this.shopManagerRatioText, bean == null ? null : bean.getShopManagerRatioStr());
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            IncomeSettingBean bean = distributorProfit == null ? null : distributorProfit.getValue();
            TextViewBindingAdapter.setText(this.distributorRatioText, bean == null ? null : bean.getDistributorRatioStr());
        }
        // Continuing the example: 0x40 & 0xc40 is non-zero, so only shopShareEdit is rewritten;
        // every other mask misses bit 0x40.
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.shopShareEdit, text(shopShare));
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.partnerShareEdit, text(partnerShare));
        }
        // 0xd00 is 0x800 | 0x400 | 0x100, where 0x100 is slot 8's bit.
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.distributorShareEdit, text(distributorShare));
        }
        // 0xe00 is 0x800 | 0x400 | 0x200, where 0x200 is slot 9's bit.
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.shopShareLabelText, text(shopShareLabel));
        }
        // The text watchers are set once, on the first full rebind.
        if ((dirtyFlags & 0x800L) != 0) {
            // The three null arguments leave the before, on and after text-change callbacks unset;
            // only the inverse listener is attached.
            TextViewBindingAdapter.setTextWatcher(this.partnerShareEdit, null, null, null, partnerShareChanged);
            TextViewBindingAdapter.setTextWatcher(this.shopShareEdit, null, null, null, shopShareChanged);
            TextViewBindingAdapter.setTextWatcher(this.distributorShareEdit, null, null, null, distributorShareChanged);
        }
    }
}
