/*
 * Binds the batch payment layout to an OrderConfirmViewModel through three observable fields. Each
 * pass re-registers the address, amount and discount fields in local slots 0 to 2, reads their
 * values into the text views and attaches the model's click listeners. A change in any of those
 * fields reaches onFieldChange, which marks the binding dirty so the next pass rereads all three.
 * Of the views found by id, four go to the base and five are kept here.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.common.bean.NewOrderDetailBean;

/**
 * Binding of act_batch_pay: shows the address, the sum to pay and the discount from the model
 * (OrderConfirmViewModel), and sends taps on the address, the pay button, the discount line and the
 * panel's backdrop to it.
 */
public class ActBatchPayBindingImpl extends BatchPayBinding {
    /**
     * Nine ids fill slots 1 to 9; slot 0 is the root, which gives the 10 passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.discount_panel, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.panel_backdrop, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.rv_orders, 3);
        sViewsWithIds.put(com.zentarex.yj.R.id.rv_discounts, 4);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_address, 5);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_pay_amount, 6);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_discount, 7);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_pay, 8);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_copy, 9);
    }
    public final TextView addressText;
    public final TextView payAmountText;
    public final TextView discountText;
    public final View payButton;
    public final View copyButton;
    @Nullable
    public OrderConfirmViewModel mViewModel;
    public long mDirtyFlags = -1L;

    public ActBatchPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    public ActBatchPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots that executeBindings fills through
        // updateRegistration.
        super(bindingComponent, root, 3, (View) bindings[1], (View) bindings[2],
                (RecyclerView) bindings[3], (RecyclerView) bindings[4]);
        addressText = (TextView) bindings[5];
        payAmountText = (TextView) bindings[6];
        discountText = (TextView) bindings[7];
        payButton = (View) bindings[8];
        copyButton = (View) bindings[9];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable OrderConfirmViewModel viewModel) {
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
        if (BaseModuleBR.c == variableId) {
            setViewModel((OrderConfirmViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field change sets the single dirty bit, whichever field or property changed, and
        // returning true makes the base schedule a pass.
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
        OrderConfirmViewModel vm = mViewModel;
        ObservableField<NewOrderDetailBean.AddressInfo> address = vm != null ? vm.getAddressInfo() : null;
        ObservableField<String> pay = vm != null ? vm.getNeedPayText() : null;
        ObservableField<String> discount = vm != null ? vm.getDiscountText() : null;
        // Registering on each pass moves the listener when the model or one of its field objects
        // changes; a null field clears that slot.
        updateRegistration(0, address);
        updateRegistration(1, pay);
        updateRegistration(2, discount);
        NewOrderDetailBean.AddressInfo addr = address != null ? address.get() : null;
        // Builds two lines: name N, phone P and address A show as "N P" above "A". With no address
        // the text is empty.
        addressText.setText(addr != null ? addr.getUserName() + " " + addr.getPhone() + "\n" + addr.getFullAddress() : "");
        payAmountText.setText(pay != null ? pay.get() : null);
        String discountValue = discount != null ? discount.get() : null;
        // A discount of "5.00" shows as "-5.00"; a missing value clears the text.
        discountText.setText(discountValue != null ? "-" + discountValue : null);
        // Each listener from here down is cleared when there is no model.
        addressText.setOnClickListener(vm != null ? vm.getAddressClickListener() : null);
        copyButton.setOnClickListener(vm != null ? vm.getCopyAddressClickListener() : null);
        payButton.setOnClickListener(vm != null ? vm.getSubmitClicker() : null);
        discountText.setOnClickListener(vm != null ? vm.getCalculateDiscountClickListener() : null);
        d.setOnClickListener(vm != null ? vm.getCloseDiscountClickListener() : null);
    }
}
