package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.zentarex.yj.common.bean.NewOrderDetailBean;
import com.zentarex.yj.common.bean.ShippingAddressBean;

/**
 * Binding of act_alter_addr: shows the order's current address and the picked new one, and sends
 * taps on the pick and submit buttons to the model (AlterAddressVM); submit is enabled once an
 * address is picked.
 */
public class b9 extends a9 {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_old_addr, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_new_addr, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_choose, 3);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_submit, 4);
    }
    public final TextView oldAddressText;
    public final TextView newAddressText;
    public final View chooseButton;
    public final View submitButton;
    @Nullable
    public AlterAddressVM mViewModel;
    public long mDirtyFlags = -1L;

    public b9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public b9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        oldAddressText = (TextView) bindings[1];
        newAddressText = (TextView) bindings[2];
        chooseButton = (View) bindings[3];
        submitButton = (View) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable AlterAddressVM viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        if (t60.c == variableId) {
            setViewModel((AlterAddressVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Either address changed: show it again.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        AlterAddressVM vm = mViewModel;
        LiveData<NewOrderDetailBean.AddressInfo> current = vm != null ? vm.getSelectedAddress() : null;
        LiveData<ShippingAddressBean> picked = vm != null ? vm.getShippingAddress() : null;
        LiveData<Boolean> hasAddress = vm != null ? vm.getHasAddress() : null;
        updateLiveDataRegistration(0, current);
        updateLiveDataRegistration(1, picked);
        updateLiveDataRegistration(2, hasAddress);
        NewOrderDetailBean.AddressInfo old = current != null ? current.getValue() : null;
        ShippingAddressBean chosen = picked != null ? picked.getValue() : null;
        oldAddressText.setText(old != null ? old.getUserName() + " " + old.getPhone() + "\n" + old.getFullAddress() : "");
        newAddressText.setText(chosen != null ? chosen.getUserName() + " " + chosen.getPhone() + "\n" + chosen.getFullAddress() : "");
        submitButton.setEnabled(hasAddress != null && Boolean.TRUE.equals(hasAddress.getValue()));
        chooseButton.setOnClickListener(vm != null ? vm.getChooseAddressClickListener() : null);
        submitButton.setOnClickListener(vm != null ? vm.getConfirmClickListener() : null);
    }
}
