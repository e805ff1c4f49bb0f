/*
 * Binds a wallet layout: the constructor maps the layout's views into a 19-slot array, hands slots
 * 1 to 18 to the base binding and keeps slot 0 as the root. Only variable id 28, a
 * PlaceholderViewModel, is accepted and stored, and executeBindings writes nothing to views, only
 * clearing the dirty flags so hasPendingBindings turns false.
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

import com.zentarex.yj.R;

public class WalletBinding extends BaseWalletBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id'd view to its slot in the bindings array; slot 0, the root, is not listed.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.id_money_tv, 1);
        sViewsWithIds.put(R.id.id_recharge_tv, 2);
        sViewsWithIds.put(R.id.rl_freeze, 3);
        sViewsWithIds.put(R.id.id_money_tv2, 4);
        sViewsWithIds.put(R.id.y2, 5);
        sViewsWithIds.put(R.id.id_deposit_tv, 6);
        sViewsWithIds.put(R.id.useful_num, 7);
        sViewsWithIds.put(R.id.y1, 8);
        sViewsWithIds.put(R.id.id_consumption_margin, 9);
        sViewsWithIds.put(R.id.id_bond_tv, 10);
        sViewsWithIds.put(R.id.y3, 11);
        sViewsWithIds.put(R.id.id_payment_security, 12);
        sViewsWithIds.put(R.id.id_balance_details, 13);
        sViewsWithIds.put(R.id.withdraw_bank_card, 14);
        sViewsWithIds.put(R.id.bn_coupon, 15);
        sViewsWithIds.put(R.id.id_freeze_details, 16);
        sViewsWithIds.put(R.id.id_wrz_layout, 17);
        sViewsWithIds.put(R.id.id_yrz_layout, 18);
    }

    @NonNull
    public final LinearLayout rootLayout;
    // 待重新绑定的标志位
    public long dirtyFlags = -1;

    public WalletBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: the root plus the eighteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public WalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The base constructor takes the views in
        // its own parameter order, not slot order, so bindings[15] (bn_coupon) comes first; slots
        // and this order must stay matched when the layout changes.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[13]
                , (TextView) bindings[10]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[16]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[12]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[17]
                , (RelativeLayout) bindings[18]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[7]
 , (RelativeLayout) bindings[14], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[11]);
        // Slot 0 is the root LinearLayout, which has no id entry.
        rootLayout = ((LinearLayout) bindings[0]);
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false and leave the model unchanged.
        if (28 == variableId) {
            setWalletViewModel((com.chuanglan.shanyan_sdk.PlaceholderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWalletViewModel(@Nullable com.chuanglan.shanyan_sdk.PlaceholderViewModel walletViewModel) {
        // Only stores the model; no dirty bit or rebind is requested, so views are not updated by
        // this call.
        this.mViewModel = walletViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked observables, no field change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock is the whole binding pass here.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
